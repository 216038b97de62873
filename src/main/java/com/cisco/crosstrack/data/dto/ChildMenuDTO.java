/*
 * Holds one child menu entry: its tab name, its position index, a help context and a secondary
 * display menu string. The compareTo method orders entries by childIndex alone, so sorting a list
 * of them yields ascending index order no matter what the names are.
 */
package com.cisco.crosstrack.data.dto;

/**
 * This class holds information for the ChildMenu DTO
 */
public class ChildMenuDTO implements Comparable {

    String tabName;

    /**
     * The only key used by compareTo; entries with equal indexes compare as 0 and keep no defined
     * order between them.
     */
    int childIndex;

    String helpContext;

    String secondaryDisplayMenu;

    public ChildMenuDTO() {

    }

    public ChildMenuDTO(String tabName, int childIndex, String helpContext,
            String secondaryDisplayMenu) {

        this.tabName = tabName;
        this.childIndex = childIndex;
        this.helpContext = helpContext;
        this.secondaryDisplayMenu = secondaryDisplayMenu;

    }

    public String getSecondaryDisplayMenu() {
        return secondaryDisplayMenu;
    }

    public void setSecondaryDisplayMenu(String secondaryDisplayMenu) {
        this.secondaryDisplayMenu = secondaryDisplayMenu;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public int getChildIndex() {
        return childIndex;
    }

    public void setChildIndex(int childIndex) {
        this.childIndex = childIndex;
    }

    public String getHelpContext() {
        return helpContext;
    }

    public void setHelpContext(String helpContext) {
        this.helpContext = helpContext;
    }

    /**
     * Casts its argument, so comparing with anything other than a ChildMenuDTO throws
     * ClassCastException. For example, indexes 2 and 5 give -1.
     */
    public int compareTo(Object obj) {
        if (this.childIndex < ((ChildMenuDTO) obj).childIndex) {
            return -1;
        } else if (this.childIndex == ((ChildMenuDTO) obj).childIndex) {
            return 0;
        } else if (this.childIndex > ((ChildMenuDTO) obj).childIndex) {
            return 1;
        }
        return 0;
    }
}
