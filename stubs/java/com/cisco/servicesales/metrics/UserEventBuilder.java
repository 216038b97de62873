/* Stand-in for the company's internal usage-metrics service (not to be had here): an event is written to the log. */
package com.cisco.servicesales.metrics;

import org.apache.log4j.Logger;

import com.cisco.css.il.dao.XxcssIlLogmsgObj;

public class UserEventBuilder {
    private static final Logger LOG = Logger.getLogger(UserEventBuilder.class);

    public void log(XxcssIlLogmsgObj message) {
        LOG.info("user event: " + message);
    }
}
