/*
 * Contract for a notification details dialog. The presenter's onViewCreated receives the user and
 * a notification id, and the interactor's notificationDetails takes the same pair plus a
 * NotificationDetailsResult callback. The view offers populateDetails for the returned details and
 * dismissDialog to close the dialog.
 */
package com.dalvilia.jotrack.contracts;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.models.NotificationDetails;
import com.dalvilia.jotrack.models.User;

public interface NotificationDetailsDialogContract {
    interface View {
        void setupListeners();
        void populateDetails(NotificationDetails notificationDetails);
        void dismissDialog();
    }

    interface Presenter {
        void onViewCreated(User user, String notificationId);
    }

    interface Interactor {
        void notificationDetails(User user, String id, NotificationDetailsResult notificationDetailsResult);
    }

    /**
     * Interface that view result from interactor
     *                                  after call notificationDetails
     */
    @FunctionalInterface
    interface NotificationDetailsResult {
        /**
         * api_result comes with the details, so check it before reading notificationDetails.
         */
        void result(ApiService.API_RESULT api_result, NotificationDetails notificationDetails);
    }
}
