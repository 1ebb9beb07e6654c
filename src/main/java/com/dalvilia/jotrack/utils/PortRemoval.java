package com.dalvilia.jotrack.utils;

/**
 * Drops the ":port" part of a URL's authority, keeping the scheme, host and path, e.g.
 * "http://127.0.0.1:8080/x" gives "http://127.0.0.1/x". A URL without a port comes back unchanged.
 */
public class PortRemoval {

    public static String removePort(String url) {
        return url.replaceFirst("^([A-Za-z][A-Za-z0-9+.-]*://[^/?#:]+):\\d+", "$1");
    }
}
