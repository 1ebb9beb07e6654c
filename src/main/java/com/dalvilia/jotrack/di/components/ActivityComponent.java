/*
 * Declares how the app's screens receive their dependencies: Dagger builds an implementation that
 * takes one of the listed activities and fills that activity's injectable fields from the bindings
 * in ActivityModule. Each screen has its own overload because Dagger picks what to inject by the
 * parameter's declared type. An activity must be passed in before it reads any of those fields.
 */
package com.dalvilia.jotrack.di.components;

import com.dalvilia.jotrack.di.modules.ActivityModule;
import com.dalvilia.jotrack.views.activities.ForgetPasswordActivity;
import com.dalvilia.jotrack.views.activities.InformationCardActivity;
import com.dalvilia.jotrack.views.activities.LauncherActivity;
import com.dalvilia.jotrack.views.activities.LoginActivity;
import com.dalvilia.jotrack.views.activities.MainActivity;
import com.dalvilia.jotrack.views.activities.MaintenanceAndNotificationActivity;
import com.dalvilia.jotrack.views.activities.RegisterDeviceActivity;
import com.dalvilia.jotrack.views.activities.SettingsActivity;
import com.dalvilia.jotrack.views.activities.SupportActivity;
import com.dalvilia.jotrack.views.activities.TrackVehicleActivity;
import com.dalvilia.jotrack.views.activities.TripReportActivity;
import com.dalvilia.jotrack.views.activities.VehicleGroupListActivity;
import com.dalvilia.jotrack.views.activities.VehicleMapActivity;
import com.dalvilia.jotrack.views.activities.VerifyCodeActivity;

import dagger.Component;

/**
 * No dependencies and no scope are declared, so only what ActivityModule provides is reachable
 * here, not the bindings of ApplicationComponent.
 */
@Component(modules = ActivityModule.class)
public interface ActivityComponent
{

    /**
     * A subclass passed here gets only the fields declared on LoginActivity and its supertypes
     * filled.
     */
    void inject(LoginActivity loginActivity);

    void inject(ForgetPasswordActivity forgetPasswordActivity);

    void inject(VerifyCodeActivity verifyCodeActivity);

    void inject(RegisterDeviceActivity registerDeviceActivity);

    void inject(SettingsActivity settingsActivity);

    void inject(SupportActivity supportActivity);

    void inject(MaintenanceAndNotificationActivity maintenanceAndNotificationActivity);

    void inject(LauncherActivity launcherActivity);

    void inject(MainActivity mainActivity);

    void inject(VehicleGroupListActivity vehicleGroupListActivity);

    void inject(VehicleMapActivity vehicleMapActivity);

    void inject(TrackVehicleActivity trackVehicleActivity);

    void inject(InformationCardActivity informationCardActivity);

    void inject(TripReportActivity tripReportActivity);

}
