/*
 * Adds loading show and hide calls to BaseContract.View's finish and connectivity methods.
 */
package com.dalvilia.jotrack.contracts;

public interface CommonContract {

    interface View extends BaseContract.View{
        // loading method
        void showLoading();
        void hideLoading();
    }
}
