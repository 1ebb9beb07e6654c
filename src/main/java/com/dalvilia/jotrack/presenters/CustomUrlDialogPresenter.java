/*
 * Checks a custom server URL typed into a dialog and reports the outcome to the view. Text, focus
 * and done events keep the isValidUrl flag in step with whether the field holds any text, and they
 * clear the error once it does. A confirm click then needs that flag, unless the server is
 * temporary, and a full-string pattern match before the URL is passed to onSuccessAddUrl.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.CustomUrlDialogContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;

import java.util.regex.Pattern;

public class CustomUrlDialogPresenter implements CustomUrlDialogContract.Presenter {

    private CustomUrlDialogContract.View view;
    private SharedPreferencesContract sharedPreferencesContract;

    /**
     * True once the latest text, focus-loss or done event saw a non-empty URL. It starts false, so
     * confirming before any event fails unless isTempServer is set.
     */
    private boolean isValidUrl;

    public CustomUrlDialogPresenter(CustomUrlDialogContract.View view,
                                    SharedPreferencesContract sharedPreferencesContract) {
        this.view = view;
        this.sharedPreferencesContract = sharedPreferencesContract;
    }

    private static boolean isValidUrl(CharSequence target) {
        Pattern shortUrl = Pattern.compile("\\b(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]");
        return shortUrl.matcher(target).matches();
    }

    @Override
    public void onViewCreated() {
        view.setupListeners();
    }

    @Override
    public void onConfirmButtonClicked(String url, boolean isTempServer) {
        // A temporary server skips the non-empty flag check but must still pass the pattern below.
        if (!isValidUrl && !isTempServer) {
            view.showUrlErrorMessage();
            return;
        }

        if (!isValidUrl(url.toLowerCase())) {
            view.showUrlErrorMessage();
            return;
        }

        view.onSuccessAddUrl(url);
    }

    @Override
    public void urlTextChanged(String url) {
        // An empty field shows the error at once; a non-empty one has its error cleared through
        // updateUrlFields.
        if (url.isEmpty())
            view.showUrlErrorMessage();

        isValidUrl = !url.isEmpty();
        updateUrlFields();
    }

    @Override
    public void urlFocusChanged(String url, boolean hasFocus) {
        // Only losing focus re-evaluates the field; gaining focus leaves the flag as it was.
        if (!hasFocus) {
            if (url.isEmpty()) {
                isValidUrl = false;
                view.showUrlErrorMessage();
            } else {
                isValidUrl = true;
                view.removeUrlErrorMessage();
            }
        }
        updateUrlFields();
    }

    @Override
    public boolean urlDone(String url) {
        boolean isValidUrl;
        if (url.isEmpty()) {
            view.showUrlErrorMessage();
            this.isValidUrl = isValidUrl = false;
        } else {
            this.isValidUrl = isValidUrl = true;
            view.removeUrlErrorMessage();
        }
        updateUrlFields();
        // Returns the same verdict that was stored in the field, so the caller learns whether the
        // done action was accepted.
        return isValidUrl;
    }

    private void updateUrlFields() {
        if (isValidUrl) {
            view.removeUrlErrorMessage();
        }
    }

}
