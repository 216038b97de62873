/* Stand-in for the company's internal usage-metrics service (not to be had here): starting its agent only notes the application. */
package com.cisco.servicesales.metrics;

import org.apache.log4j.Logger;

public class EventDefinitionCache {
    private static final Logger LOG = Logger.getLogger(EventDefinitionCache.class);

    public static void StartProcessingAgent(String applicationShortName) {
        LOG.info("metrics agent started for " + applicationShortName);
    }
}
