/*
 * Loads and shows driver information for one vehicle, and builds an expiring share link for it. It
 * extends the back-toolbar presenter so the home button finishes the same view. Both network calls
 * show loading first and hide it in their callbacks. The remaining button handlers hand their
 * coordinates or phone number straight back to the view, which performs the action.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.InformationCardContract;
import com.dalvilia.jotrack.models.User;

public class InformationCardPresenter extends BackToolbarPresenter implements InformationCardContract.Presenter {

    /**
     * Kept alongside the base class's copy of the same view, because this type offers the
     * information-card methods.
     */
    private InformationCardContract.View mView;
    private InformationCardContract.Router router;
    private InformationCardContract.Interactor interactor;



    public InformationCardPresenter(InformationCardContract.View view,
                                    InformationCardContract.Router router,
                                    InformationCardContract.Interactor interactor) {
        super(view);
        this.mView = view;
        this.router = router;
        this.interactor = interactor;
    }

    @Override
    public void onViewCreated(String vehicleId,User user) {
        mView.setupListeners();
        mView.setupToolbar();

        // Loading stays visible until the driverInfo callback runs.
        mView.showLoading();

        interactor.driverInfo(user.getTokenType(),
                user.getAccessToken(),
                vehicleId,
                (result, responseModel) -> {
                    mView.hideLoading();
                    switch (result){
                        case SUCCESS:
                            mView.populateDriverInfo(responseModel);
                            break;

                        case FAIL:
                            // On failure the view receives null, so populateDriverInfo has to
                            // handle an empty result.
                            mView.populateDriverInfo(null);
                            break;
                    }

        });
    }

    @Override
    public void shareLinkClicked(User user,int expire, Integer vehicleId) {
        mView.showLoading();
        interactor.shareLink(user.getTokenType(),
                user.getAccessToken(),
                String.valueOf(vehicleId),
                expire, (result, responseModel) -> {
                    mView.hideLoading();
                    switch (result){
                        case SUCCESS:
                            // A link opens only on SUCCESS with a model. On FAIL, or with a null
                            // model, loading is hidden and nothing else happens.
                            if(responseModel!=null) {
                                mView.openShareLink(responseModel.getSharedLink());
                            }
                            break;
                        case FAIL:
                            break;
                    }
        });
    }

    @Override
    public void onShareButtonClicked(Double latitude, Double longitude) {
        mView.onShareButtonClicked(latitude,longitude);
    }

    @Override
    public void onDriveButtonClicked(Double latitude, Double longitude) {
        mView.onDriveButtonClicked(latitude,longitude);
    }

    @Override
    public void onCallButtonClicked(String phoneNumber) {
        mView.onCallButtonClicked(phoneNumber);
    }

    @Override
    public void onTraceVehicleButtonClicked() {
        mView.onTraceVehicleButtonClicked();
    }
}
