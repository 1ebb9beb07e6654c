/*
 * Loads one notification for a details dialog. It stores the user, sets up listeners, then asks
 * the interactor for the notification by id, and either fills the dialog or closes it.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.NotificationDetailsDialogContract;
import com.dalvilia.jotrack.models.User;

public class NotificationDetailsDialogPresenter implements NotificationDetailsDialogContract.Presenter {

    private NotificationDetailsDialogContract.View view;
    private User user;
    private NotificationDetailsDialogContract.Interactor interactor;

    public NotificationDetailsDialogPresenter(NotificationDetailsDialogContract.View view
            , NotificationDetailsDialogContract.Interactor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void onViewCreated(User user, String notificationId) {

        // Stored before the request starts and kept for the life of the presenter.
        this.user = user;

        view.setupListeners();
        interactor.notificationDetails(user, notificationId, (result, notificationDetails) -> {
            switch (result) {

                case SUCCESS:
                    view.populateDetails(notificationDetails);
                    break;
                // A failed lookup closes the dialog instead of leaving it open and empty.
                case FAIL:
                    view.dismissDialog();
                    break;
            }
        });

    }
}
