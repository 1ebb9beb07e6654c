/*
 * Loading show and hide calls for dialogs, without BaseContract.View's finish and connectivity
 * methods.
 */
package com.dalvilia.jotrack.contracts;

public interface BaseDialogCommonContract {

    interface View {

        // loading method
        void showLoading();
        void hideLoading();
    }
}
