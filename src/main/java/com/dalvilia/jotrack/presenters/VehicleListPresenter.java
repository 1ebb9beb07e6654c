/*
 * Presents the vehicle-group selection screen: on creation it sets up the view, shows a loading
 * indicator and asks the interactor for the user's vehicle groups, then hands the groups to the
 * view when the reply arrives. Saving is passed straight back to the view, and the earlier
 * selection is read from shared preferences so the view can compare against it.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.contracts.VehicleListContract;
import com.dalvilia.jotrack.models.AssignedVehicle;
import com.dalvilia.jotrack.models.User;

import java.util.ArrayList;
import java.util.List;

public class VehicleListPresenter extends BackToolbarPresenter implements VehicleListContract.Presenter {

    private VehicleListContract.View mView;
    private VehicleListContract.Router router;
    private VehicleListContract.Interactor interactor;
    private SharedPreferencesContract sharedPreferencesContract;

    public VehicleListPresenter(VehicleListContract.View view,VehicleListContract.Router router,
                                VehicleListContract.Interactor interactor, SharedPreferencesContract sharedPreferencesContract) {
        super(view);
        mView = view;
        this.router = router;
        this.interactor = interactor;
        this.sharedPreferencesContract = sharedPreferencesContract;
    }

    @Override
    public void onViewCreated(User user) {
        mView.setupListeners();
        mView.setupToolbar();
        mView.showLoading();
        interactor.vehicleGroupList(user, (result, vehicleGroupList) -> {
            // Hidden before the switch so every result, UNAUTHORIZED included, clears the
            // indicator.
            mView.hideLoading();
            switch (result){
                case SUCCESS:
                    mView.populateVehiclesGroup(vehicleGroupList);
                    break;
                case FAIL:
                    // A failed load still hands the view a list, an empty one; UNAUTHORIZED does
                    // nothing beyond hiding the indicator.
                    mView.populateVehiclesGroup(new ArrayList<>());
                case UNAUTHORIZED:
            }

        });
    }

    @Override
    public void onSaveActionClicked() {
        mView.onSaveActionClicked();
    }

    @Override
    public List<AssignedVehicle> loadOldSelectedAssignedVehicle() {
        return sharedPreferencesContract.getSelectedAssignedVehicles();
    }

}
