/* Stand-in for the company's internal list library (not to be had here): one condition on a row property. */
package com.cisco.servicesales.list;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/** Operators: 0 equals, 1 at least, 2 at most, 3 after, 4 before; dates compare by day, given as MM/dd/yyyy. */
public class Filter implements Serializable {
    private final String property;
    private final Object value;
    private final int operator;

    public Filter(String property, Object value, int operator) {
        this.property = property;
        this.value = value;
        this.operator = operator;
    }

    boolean accepts(Map row) {
        Object actual = row.get(property);
        if (actual == null || value == null) {
            return false;
        }
        int order;
        if (actual instanceof Date) {
            order = day((Date) actual).compareTo(day(value));
        } else if (actual instanceof BigDecimal) {
            order = ((BigDecimal) actual).compareTo(new BigDecimal(value.toString()));
        } else {
            order = actual.toString().compareTo(value.toString());
        }
        switch (operator) {
            case 1: return order >= 0;
            case 2: return order <= 0;
            case 3: return order > 0;
            case 4: return order < 0;
            default: return order == 0;
        }
    }

    private static String day(Object date) {
        SimpleDateFormat yearFirst = new SimpleDateFormat("yyyyMMdd");
        if (date instanceof Date) {
            return yearFirst.format((Date) date);
        }
        try {
            return yearFirst.format(new SimpleDateFormat("MM/dd/yyyy").parse(date.toString()));
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date: " + date);
        }
    }
}
