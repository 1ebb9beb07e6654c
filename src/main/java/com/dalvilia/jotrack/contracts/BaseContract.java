package com.dalvilia.jotrack.contracts;

public interface BaseContract {

    interface View {

        // method to finish view
        void finishView();
        // show no connectivity dialog
        void showNoConnectivityDialog();
    }
}
