/* Stand-in for the company's internal list library (not to be had here): pages of a list, numbered from 1. */
package com.cisco.servicesales.list;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Paginator implements Serializable {
    private final EnhancedList list;
    private int linesPerPage;
    private int current = 1;

    Paginator(EnhancedList list, int linesPerPage) {
        this.list = list;
        this.linesPerPage = linesPerPage;
    }

    public void setLinesPerPage(int linesPerPage) {
        this.linesPerPage = linesPerPage;
    }

    public int pageCount() {
        return (list.getSize() + linesPerPage - 1) / linesPerPage;
    }

    public int currentPageNumber() {
        return current;
    }

    /** The page asked for; a number out of range gives the first or the last page. */
    public Collection getPage(int pageNumber) {
        current = Math.max(1, Math.min(pageNumber, pageCount()));
        List rows = list.rows();
        int from = (current - 1) * linesPerPage;
        return new ArrayList(rows.subList(Math.min(from, rows.size()), Math.min(from + linesPerPage, rows.size())));
    }

    public Collection first() {
        return getPage(1);
    }

    public Collection next() {
        return getPage(current + 1);
    }

    public Collection previous() {
        return getPage(current - 1);
    }

    public Collection last() {
        return getPage(pageCount());
    }
}
