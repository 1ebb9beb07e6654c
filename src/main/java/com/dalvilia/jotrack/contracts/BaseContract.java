package com.dalvilia.jotrack.contracts;

public interface BaseContract {

    /**
     * The outer CommonContract declares no methods, so this adds none; the loading pair lives in
     * CommonContract.View, which extends this.
     */
    interface View extends CommonContract {

        // method to finish view
        void finishView();
        // show no connectivity dialog
        void showNoConnectivityDialog();
    }
}
