/*
 * Runs the trip report screen: creation stores the user and sets up listeners and then the
 * toolbar, and a download click is handed back to the view.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.TripReportContract;
import com.dalvilia.jotrack.models.User;

public class TripReportPresenter extends BackToolbarPresenter implements TripReportContract.Presenter {

    private TripReportContract.View mView;
    private User user;

    public TripReportPresenter(TripReportContract.View mView) {
        super(mView);
        this.mView = mView;
    }

    @Override
    public void onViewCreated(User user) {
        this.user = user;
        mView.setupListeners();
        mView.setupToolbar();
    }

    @Override
    public void onDownloadReportClicked() {
        mView.onDownloadReportClicked();
    }


}
