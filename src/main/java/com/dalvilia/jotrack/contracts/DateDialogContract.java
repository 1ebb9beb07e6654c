package com.dalvilia.jotrack.contracts;

public interface DateDialogContract {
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
    @FunctionalInterface
    interface Result {
        /**
         * Both parameters are Strings, so swapped arguments still compile; keep the formatted date
         * first and the original format second.
         */
        void set(String formattedDate, String originalFormatDate);
    }
}
