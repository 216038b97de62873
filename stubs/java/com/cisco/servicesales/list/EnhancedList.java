/* Stand-in for the company's internal list library (not to be had here): the rows of a named list, filtered, sorted and paged. */
package com.cisco.servicesales.list;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class EnhancedList implements Serializable {
    private final String key;
    private final List<Map<String, Object>> allRows;
    private final List<Filter> filters = new ArrayList<Filter>();
    private String sortProperty;
    private boolean ascending = true;
    private Paginator paginator;

    EnhancedList(String key, List<Map<String, Object>> rows) {
        this.key = key;
        this.allRows = rows;
    }

    public String getKey() {
        return key;
    }

    /** The rows that pass the filters, in the current order. */
    List<Map<String, Object>> rows() {
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        for (Map<String, Object> row : allRows) {
            boolean passes = true;
            for (Filter filter : filters) {
                passes = passes && filter.accepts(row);
            }
            if (passes) {
                rows.add(row);
            }
        }
        if (sortProperty != null && sortProperty.length() > 0) {
            Collections.sort(rows, new Comparator<Map<String, Object>>() {
                public int compare(Map<String, Object> a, Map<String, Object> b) {
                    int order = compareValues(a.get(sortProperty), b.get(sortProperty));
                    return ascending ? order : -order;
                }
            });
        }
        return rows;
    }

    private static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        if (a instanceof String && b instanceof String) {
            return ((String) a).compareToIgnoreCase((String) b);
        }
        return ((Comparable) a).compareTo(b);
    }

    public int getSize() {
        return rows().size();
    }

    /** Sorts ascending by a new property; the same property again reverses the order; "" gives the natural order. */
    public void sort(String property) {
        ascending = property == null || !property.equals(sortProperty) || !ascending;
        sortProperty = property;
    }

    public void sort(String property, String order) {
        sortProperty = property;
        ascending = "ASC".equalsIgnoreCase(order);
    }

    public String getSortProperty() {
        return sortProperty;
    }

    public void andFilter(Filter filter) {
        filters.add(filter);
    }

    public void clearAllFilters() {
        filters.clear();
    }

    /** The one paginator of this list, 25 lines a page until set. */
    public Paginator getPaginator() {
        if (paginator == null) {
            paginator = new Paginator(this, 25);
        }
        return paginator;
    }

    public Paginator getPaginator(int linesPerPage) {
        getPaginator().setLinesPerPage(linesPerPage);
        return paginator;
    }
}
