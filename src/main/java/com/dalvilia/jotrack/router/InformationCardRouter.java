/*
 * Stores the context given at construction; it declares no navigation methods of its own.
 */
package com.dalvilia.jotrack.router;

import android.content.Context;

import com.dalvilia.jotrack.contracts.InformationCardContract;

public class InformationCardRouter implements InformationCardContract.Router {
    private Context mContext;

    public InformationCardRouter(Context context) {
        mContext = context;
    }
}
