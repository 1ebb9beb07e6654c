/*
 * Gathers a trip report request from the report screen, checks it, sends it to the interactor and
 * opens the trip report screen with the response. Clicks on the file format, report type and time
 * pickers go back to the view, while vehicle selection goes through the router with the stored
 * user. The selected vehicles are saved to and loaded from shared preferences, and they are
 * cleared there after an export that does not succeed. onViewCreated must run first, because
 * submitting, choosing vehicles and building the request all read the user field.
 */
package com.dalvilia.jotrack.presenters;

import android.text.TextUtils;

import com.dalvilia.jotrack.contracts.ReportContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.models.AssignedVehicle;
import com.dalvilia.jotrack.models.ExportingTripReportsErrorResponse;
import com.dalvilia.jotrack.models.ExportingTripReportsRequest;
import com.dalvilia.jotrack.models.ExportingTripReportsResponse;
import com.dalvilia.jotrack.models.User;

import java.util.ArrayList;
import java.util.List;

public class ReportPresenter implements ReportContract.Presenter {

    private final ReportContract.View mView;
    private final ReportContract.Router mRouter;
    private final ReportContract.Interactor mInteractor;
    private final SharedPreferencesContract sharedPreferencesContract;
    /**
     * Set in onViewCreated and read by every request and vehicle-selection navigation.
     */
    private User user;

    public ReportPresenter(ReportContract.View mView
            , ReportContract.Router mRouter
            , ReportContract.Interactor mInteractor
            , SharedPreferencesContract sharedPreferencesContract) {

        this.mView = mView;
        this.mRouter = mRouter;
        this.mInteractor = mInteractor;
        this.sharedPreferencesContract = sharedPreferencesContract;
    }

    @Override
    public void onViewCreated(User user) {
        this.user = user;
        mView.setupListeners();
    }

    @Override
    public void onFileFormatClicked() {
        mView.onFileFormatClicked();
    }

    @Override
    public void onReportTypeClicked() {
        mView.onReportTypeClicked();
    }

    @Override
    public void onVehiclesClicked() {
        mRouter.onVehiclesClicked(user);

    }


    @Override
    public void onFromTimeClicked() {
        mView.onFromTimeClicked();
    }

    @Override
    public void onToTimeClicked() {
        mView.onToTimeClicked();
    }

    @Override
    public void onBtnSubmitClicked(Integer reportType
            , List<AssignedVehicle> assignedVehicles
            , String fromDate, String toDate, Integer fileType) {
        // The checks run in a fixed order and stop at the first one that fails, so a click shows
        // only one error: report type first, then vehicles, then file format. For example,
        // reportType 1 with an empty vehicle list and a null fileType shows only the vehicles
        // error. The dates are not checked and are passed on as given, null included.
        if (reportType == null) {
            mView.showReportTypeError();
            return;
        }
        if (assignedVehicles == null || assignedVehicles.isEmpty()) {
            mView.showAssignedVehiclesError();
            return;
        }

        if (fileType == null) {
            mView.showFileFormatError();
            return;
        }

        if (reportType != null) {
            // The loader is shown before the request and hidden first thing in the callback, on
            // every result.
            mView.showLoading();
            mInteractor.exportingTripReports(user.getTokenType(),
                    user.getAccessToken(),
                    getExportingTripReportsRequest(reportType, fromDate, toDate, fileType, assignedVehicles),
                    (result, response) -> {
                        mView.hideLoading();
                        switch (result) {

                            case SUCCESS:
                                // the selected vehicles are kept after a successful export
                                mRouter.launchTripReportActivity(user, (ExportingTripReportsResponse) response);
                                return;
                            case FAIL:
                                if (response != null) {
                                    // On FAIL the response is cast to the error type, so a
                                    // response of any other type would throw ClassCastException
                                    // here.
                                    ExportingTripReportsErrorResponse error = (ExportingTripReportsErrorResponse) response;
                                    mView.showExportReportErrorDialog(error.getErrorDescription());
                                } else {
                                    // If the failure carries no response, the dialog is still
                                    // shown, with a null description.
                                    mView.showExportReportErrorDialog(null);
                                }
                                break;
                        }
                        // This line runs only after FAIL or a result the switch does not match,
                        // because SUCCESS returns before reaching it.
                        sharedPreferencesContract.deleteSelectedAssignedVehicles();
                    });
        }
    }

    @Override
    public void saveAssignedSelectedVehicles(List<AssignedVehicle> assignedVehicleList) {
        // The saved list is what loadOldSelectedAssignedVehicle returns until it is deleted after
        // a failed export.
        sharedPreferencesContract.saveSelectedAssignedVehicles(assignedVehicleList);
    }

    @Override
    public List<AssignedVehicle> loadOldSelectedAssignedVehicle() {
        return sharedPreferencesContract.getSelectedAssignedVehicles();
    }

    private ExportingTripReportsRequest getExportingTripReportsRequest(Integer reportType
            , String fromDate
            , String toDate, Integer fileType
            , List<AssignedVehicle> assignedVehicles) {

        // Only the dates, user name, file type, report type and vehicle ids come from the caller;
        // every other field below is a fixed value that is the same on every request.
        ExportingTripReportsRequest request = new ExportingTripReportsRequest();
        request.setStartDate(fromDate);
        request.setEndDate(toDate);
        request.setStrUserName(user.getUserName());
        request.setFileType(fileType);
        request.setReportType(reportType);
        request.setMonth("-1");
        request.setDay("-1");
        request.setYear("-1");
        request.setHour("-1");
        request.setDrivingTime(5);
        request.setSortOrder("ASC");
        request.setStartPage(1);
        request.setEndPage(10000);
        request.setPageSize(50);
        request.setWithAddParam(true);
        request.setStartWorkTime("08:00:00");
        request.setEndWorkTime("18:00:00");
        request.setMinSpeed("0");
        request.setFuelConsumption("10");
        request.setFuelPrice("0.78");
        request.setIsHtmlWebView(1);


        // The vehicle ids are joined with commas in list order, so the ids A and B become "A,B".
        // Duplicate ids are kept.
        List<String> vehiclesIds = new ArrayList<>();
        for (AssignedVehicle assignedVehicle : assignedVehicles) {

            vehiclesIds.add(assignedVehicle.getStrTEID());
        }
        request.setStrTEID(TextUtils.join(",", vehiclesIds));

        return request;

    }

    @Override
    public void homeButtonClicked() {

    }
}
