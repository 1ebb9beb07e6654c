/*
 * Runs the notifications list screen. It keeps the user given at creation, loads or searches
 * notifications through the interactor, and opens settings through the router for the stored user.
 * Loading and searching both send their results to the same populate method. A failure populates
 * an empty list, so the view is sent an empty list in place of the earlier items.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.NotificationContract;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.UserNotificationsRequest;

import java.util.ArrayList;

public class NotificationPresenter extends ToolbarPresenter implements NotificationContract.Presenter {

    private User user;
    private final NotificationContract.View mView;
    private final NotificationContract.Router mRouter;
    private final NotificationContract.Interactor mInteractor;

    public NotificationPresenter(NotificationContract.View mView
            , NotificationContract.Router mRouter
            , NotificationContract.Interactor mInteractor) {
        super(mView);
        this.mView = mView;
        this.mRouter = mRouter;
        this.mInteractor = mInteractor;
    }

    @Override
    public void onViewCreated(User user) {
        // onSettingActionClicked launches settings with this field, so this method has to run
        // before that click, or the router receives null.
        this.user = user;
        mView.setupToolbar();
        mView.setupListeners();
    }

    @Override
    public void loadUserNotifications(User user, UserNotificationsRequest userNotificationsRequest) {
        // Unlike searchNotifications, this path wraps the request in the loading indicator, and
        // the indicator is hidden first thing in the callback.
        mView.showLoading();
        mInteractor.userNotifications(user, userNotificationsRequest, (result, notifications) -> {
            mView.hideLoading();
            switch (result) {
                case SUCCESS:
                    mView.populateUserNotifications(notifications);
                    break;
                case FAIL:
                    mView.populateUserNotifications(new ArrayList<>());
                    break;
            }
        });
    }

    @Override
    public void searchNotifications(User user, UserNotificationsRequest request) {
        // Searches show no loading indicator. Their results replace the list in the same way as a
        // full load, and a failure gives an empty list.
        mInteractor.userNotifications(user, request, (result, notificationList) -> {
            switch (result) {
                case SUCCESS:
                    mView.populateUserNotifications(notificationList);
                    break;
                case FAIL:
                    mView.populateUserNotifications(new ArrayList<>());
                    break;
            }
        });
    }

    @Override
    public void onSettingActionClicked() {
        mRouter.launchSettingActivity(user);
    }
}
