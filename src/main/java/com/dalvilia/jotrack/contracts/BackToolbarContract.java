/*
 * Pairs a toolbar view with a presenter that handles home-button clicks.
 */
package com.dalvilia.jotrack.contracts;

public interface BackToolbarContract {

    interface View extends ToolbarContract.View {

    }

    interface Presenter {

        void homeButtonClicked();
    }
}
