/*
 * Backs the vehicle list screen: it loads the user's vehicles, keeps them, and derives views of
 * them for a text search, a sort by last update and five status filters. The full list arrives
 * only through getVehicles; until a successful reply stores it, every filter returns 0 and the
 * search does nothing. The search and filters share one filteredVehicles list that each call
 * clears and refills, so it holds only the latest result. Card, info and settings taps go to the
 * router with the user from onViewCreated, and an expired session deletes the stored login data
 * before returning to the launcher.
 */
package com.dalvilia.jotrack.presenters;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.contracts.VehiclesContract;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.Vehicles;
import com.dalvilia.jotrack.models.VehiclesFilterType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VehiclesPresenter implements VehiclesContract.Presenter {

    private final VehiclesContract.View mView;
    private final VehiclesContract.Router mRouter;
    private final VehiclesContract.Interactor mInteractor;
    private final SharedPreferencesContract sharedPreferencesContract;
    private User user;
    /**
     * Null until getVehicles succeeds; replaced by each successful reply and reordered in place by
     * onClickTimeButton.
     */
    private List<Vehicles> vehicles;
    /**
     * The same list object is handed to the view by the search and every filter, and is cleared at
     * the start of each one.
     */
    private final List<Vehicles> filteredVehicles = new ArrayList<>();

    public VehiclesPresenter(VehiclesContract.View view,
                             VehiclesContract.Router router,
                             VehiclesContract.Interactor interactor,
                             SharedPreferencesContract sharedPreferencesContract) {
        mView = view;
        mRouter = router;
        mInteractor = interactor;
        this.sharedPreferencesContract = sharedPreferencesContract;
    }

    @Override
    public void onViewCreated(User user) {
        this.user = user;
        mView.setupListeners();
    }

    @Override
    public void onClickSetting() {
        mRouter.launchSettingsActivity(user);
    }

    @Override
    public void onVehiclesInfoClicked(Vehicles vehicles) {
        mRouter.launchInformationCardActivity(user,vehicles);
    }

    @Override
    public void onCardVehiclesClicked(Vehicles vehicles) {
        mRouter.launchVehicleMapActivity(user,vehicles);
    }


    @Override
    public void onTextSearchChangedListener(String text) {
        if (vehicles == null) return;
        filteredVehicles.clear();
        for (Vehicles vehicle : vehicles) {
            // The text is quoted, so characters such as '.' or '*' match literally; the match is
            // case-insensitive and may sit anywhere in getStrCarNum, so "ab" keeps a car number
            // "XAB12", and an empty text keeps every vehicle.
            Pattern pattern = Pattern.compile(Pattern.quote(text), Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(vehicle.getStrCarNum());
            if (matcher.find()) {
                filteredVehicles.add(vehicle);
            }
        }
        mView.populateVehiclesList(filteredVehicles);
    }

    @Override
    public int onClickTimeButton(boolean isClicked) {
        if (vehicles == null) return 0;
        filteredVehicles.clear();
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a",Locale.ENGLISH);
        for (Vehicles vehicle : vehicles) {
            try {
                // The text must fit "MM/dd/yyyy hh:mm:ss a" in English, a 12-hour clock with an
                // AM/PM marker; when parsing fails the vehicle keeps whatever manual date it
                // already had.
                vehicle.setManualUpdateDate(format.parse(vehicle.getLastUpdateDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Newest update first; vehicles whose date could not be read go last
        Collections.sort(vehicles, (vehicle, other) -> {
            if (vehicle.getManualUpdateDate() == null || other.getManualUpdateDate() == null)
                return Boolean.compare(vehicle.getManualUpdateDate() == null, other.getManualUpdateDate() == null);
            return other.getManualUpdateDate().compareTo(vehicle.getManualUpdateDate());
        });
        // The full list is reordered even when isClicked is false, and the count returned is that
        // of all vehicles, not of a subset.
        if (isClicked) mView.populateVehiclesList(vehicles);
        return vehicles.size();
    }

    /**
     * This and the next four filters differ only in the VehiclesFilterType status they keep.
     */
    @Override
    public int onClickRunningButton(boolean isClicked) {
        if (vehicles == null) return 0;
        filteredVehicles.clear();
        for (Vehicles vehicle : vehicles) {
            if (vehicle.getEnumCarStatus() == VehiclesFilterType.RUNNING.getStatus()) {
                filteredVehicles.add(vehicle);
            }
        }
        // With isClicked false the count is returned without refreshing the view, though
        // filteredVehicles has still been refilled.
        if (isClicked) mView.populateVehiclesList(filteredVehicles);
        return filteredVehicles.size();
    }

    @Override
    public int onClickParkingButton(boolean isClicked) {
        if (vehicles == null) return 0;
        filteredVehicles.clear();
        for (Vehicles vehicle : vehicles) {
            if (vehicle.getEnumCarStatus() == VehiclesFilterType.PARKING.getStatus()) {
                filteredVehicles.add(vehicle);
            }
        }
        if (isClicked) mView.populateVehiclesList(filteredVehicles);
        return filteredVehicles.size();
    }

    @Override
    public int onClickIdlingButton(boolean isClicked) {
        if (vehicles == null) return 0;
        filteredVehicles.clear();
        for (Vehicles vehicle : vehicles) {
            if (vehicle.getEnumCarStatus() == VehiclesFilterType.IDLING.getStatus()) {
                filteredVehicles.add(vehicle);
            }
        }
        if (isClicked) mView.populateVehiclesList(filteredVehicles);
        return filteredVehicles.size();
    }

    @Override
    public int onClickAlarmButton(boolean isClicked) {
        if (vehicles == null) return 0;
        filteredVehicles.clear();
        for (Vehicles vehicle : vehicles) {
            if (vehicle.getEnumCarStatus() == VehiclesFilterType.ALARM.getStatus()) {
                filteredVehicles.add(vehicle);
            }
        }
        if (isClicked) mView.populateVehiclesList(filteredVehicles);
        return filteredVehicles.size();
    }

    @Override
    public int onClickNoGPSButton(boolean isClicked) {
        if (vehicles == null) return 0;
        filteredVehicles.clear();
        for (Vehicles vehicle : vehicles) {
            if (vehicle.getEnumCarStatus() == VehiclesFilterType.NO_GPS.getStatus()) {
                filteredVehicles.add(vehicle);
            }
        }
        if (isClicked) mView.populateVehiclesList(filteredVehicles);
        return filteredVehicles.size();
    }

    @Override
    public void getVehicles(User user) {
        mView.showLoading();
        // Uses the user passed in, not the one stored by onViewCreated.
        mInteractor.loadVehicles(user.getTokenType(), user.getAccessToken(), (result, vehicleList) -> {
            switch (result) {
                case SUCCESS:
                    mView.hideLoading();
                    vehicles = vehicleList;
                    mView.populateVehiclesList(vehicleList);
                    // The list is stored before populateVehiclesList and handleFilterSize run, so
                    // any filter called from them sees the new vehicles.
                    mView.handleFilterSize();
                    break;
                case FAIL:
                    // On failure the previous list, if any, stays in place.
                    mView.hideLoading();
                    break;
                case UNAUTHORIZED:
                    // UNAUTHORIZED shows the dialog without hiding the loading indicator.
                    mView.showUnauthorizedDialog();
                    break;
            }
        });
    }

    @Override
    public void handleSessionExpired(boolean isSessionExpired) {
        if (isSessionExpired) {
            // Runs only when isSessionExpired is true; the API base URL is reset and each stored
            // login item deleted before the launcher is opened.
            ApiService.setBaseURl(null);
            sharedPreferencesContract.deleteBaseUrl();
            sharedPreferencesContract.deleteWebViewUrl();
            sharedPreferencesContract.deleteAccessToken();
            sharedPreferencesContract.deletePassword();
            sharedPreferencesContract.deleteInstallationId();
            sharedPreferencesContract.deleteUser();
            sharedPreferencesContract.deleteAddressUrl();
            sharedPreferencesContract.deleteSelectedAssignedVehicles();
            mRouter.launchLauncherActivity();
        }
    }

    @Override
    public void homeButtonClicked() {

    }
}
