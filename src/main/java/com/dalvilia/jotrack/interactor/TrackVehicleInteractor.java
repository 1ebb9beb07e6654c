package com.dalvilia.jotrack.interactor;

import com.dalvilia.jotrack.contracts.TrackVehicleContract;

/**
 * اینترکتور مربوط به صفحه ردیابی خودروها
 */
public class TrackVehicleInteractor implements TrackVehicleContract.Interactor {

}
