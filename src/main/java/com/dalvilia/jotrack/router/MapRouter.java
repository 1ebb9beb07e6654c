/*
 * Stores the context given at construction; it declares no navigation methods of its own.
 */
package com.dalvilia.jotrack.router;

import android.content.Context;

import com.dalvilia.jotrack.contracts.MapContract;

public class MapRouter implements MapContract.Router {
    private Context context;

    public MapRouter(Context context) {
        this.context = context;
    }
}
