/*
 * Declares the roles of the vehicle list screen. The view shows vehicle groups and forwards the
 * save action. The presenter loads groups for a user and gives back the previously selected
 * vehicles. The interactor fetches groups and reports through a callback.
 */
package com.dalvilia.jotrack.contracts;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.models.AssignedVehicle;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.VehicleGroups;

import java.util.List;

public interface VehicleListContract {

    interface Router {

    }

    interface Presenter extends BackToolbarContract.Presenter {

        void onViewCreated(User user);

        void onSaveActionClicked();

        List<AssignedVehicle> loadOldSelectedAssignedVehicle();

    }

    interface View extends BackToolbarContract.View {

        void setupListeners();

        void populateVehiclesGroup(List<VehicleGroups> vehicleGroups);

        void onSaveActionClicked();

    }

    interface Interactor {
        /**
         * Answers through result instead of a return value.
         */
        void vehicleGroupList(User user, VehicleListResult result);
    }

    @FunctionalInterface
    interface VehicleListResult {
        void result(ApiService.API_RESULT result, List<VehicleGroups> vehicleGroups);
    }

}
