package com.dalvilia.jotrack.contracts;

public interface SessionExpiredDialogContract {
    interface View {
        void setupListeners();
    }

    interface Presenter {
        void onViewCreated();
    }

    /**
     * Interface that contain Activity which create this fragment,
     * to view response result from this fragment(dialog)
     *                                          or retrieve some values
     */
    interface Result {
        /**
         * isCanceled is the only value the dialog reports back to its activity.
         */
        void result(boolean isCanceled);
    }
}
