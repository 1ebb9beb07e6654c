/*
 * IOException subtype whose message is always a fixed no-connection text.
 */
package com.dalvilia.jotrack.api;

import java.io.IOException;

public class NoConnectivityException extends IOException {
    @Override
    public String getMessage() {
        return "No Internet Connection";
    }
}
