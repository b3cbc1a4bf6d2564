package com.ixletro.basemodel.net;

/**
 * Base URL of a domain type. The system property "joy.server" (e.g. http://127.0.0.1:8080/),
 * when set, replaces the configured domain so the app talks to a server on this machine.
 */
public class ServerDomain {

    private ServerDomain() {
    }

    public static String get(ServerDomainType type) {
        String local = System.getProperty("joy.server");
        if (local != null && !local.trim().isEmpty()) {
            local = local.trim();
            // Retrofit needs a base URL that ends with "/".
            return local.endsWith("/") ? local : local + "/";
        }
        return JoyDomainConfig.getDomain().get(type);
    }
}
