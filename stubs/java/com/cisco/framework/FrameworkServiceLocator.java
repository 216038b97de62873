/* Stand-in for the company's service framework (not to be had here): finds a registered service by name. */
package com.cisco.framework;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FrameworkServiceLocator {
    private static final FrameworkServiceLocator INSTANCE = new FrameworkServiceLocator();

    private final Map<String, Object> services = new ConcurrentHashMap<String, Object>();

    public static FrameworkServiceLocator getInstance() {
        return INSTANCE;
    }

    public Object getService(String name) {
        Object service = services.get(name);
        if (service == null) {
            throw new IllegalArgumentException("no service named " + name);
        }
        return service;
    }
}
