package com.dalvilia.jotrack.contracts;

public interface CustomUrlDialogContract {
    interface View {
        void setupListeners();

        void showUrlErrorMessage();

        void removeUrlErrorMessage();

        void onSuccessAddUrl(String url);
    }

    interface Presenter {
        void onViewCreated();

        void urlTextChanged(String text);

        void urlFocusChanged(String url, boolean isFocused);

        /**
         * Called on the keyboard action; the boolean goes back to the text field as whether the
         * action was handled.
         */
        boolean urlDone(String serverUrl);

        /**
         * Both values come straight from the dialog; the url is a plain String.
         */
        void onConfirmButtonClicked(String serverUrl, boolean isTempServer);
    }

    /**
     * Interface that contain Activity which create this fragment,
     * to view response result from this fragment(dialog)
     *                                          or retrieve some values
     */
    interface Result {
        void result(String serverUrl);
    }
}
