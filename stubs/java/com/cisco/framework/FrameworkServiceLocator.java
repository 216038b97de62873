/*
 * Stand-in for the company's service framework (not to be had here): finds a service by name. The
 * services here are the stand-ins of the outside search service, one class a name in standin.search.
 */
package com.cisco.framework;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FrameworkServiceLocator {
    private static final FrameworkServiceLocator INSTANCE = new FrameworkServiceLocator();

    private final Map<String, Object> services = new ConcurrentHashMap<String, Object>();

    public static FrameworkServiceLocator getInstance() {
        return INSTANCE;
    }

    public Object getService(String name) throws ReflectiveOperationException {
        Object service = services.get(name);
        if (service == null) {
            service = Class.forName("standin.search." + name).newInstance();
            services.put(name, service);
        }
        return service;
    }
}
