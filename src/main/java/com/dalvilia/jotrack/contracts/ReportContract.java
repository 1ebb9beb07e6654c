package com.dalvilia.jotrack.contracts;

import com.dalvilia.jotrack.api.ApiService;
import com.dalvilia.jotrack.models.AssignedVehicle;
import com.dalvilia.jotrack.models.ExportingTripReportsRequest;
import com.dalvilia.jotrack.models.ExportingTripReportsResponse;
import com.dalvilia.jotrack.models.User;

import java.util.List;

public interface ReportContract {

    /**
     * Also gets loading, finishView and the no-connectivity dialog from CommonContract.View.
     */
    interface View extends CommonContract.View{

        // method to setup listener
        void setupListeners();
        // method to show error message
        void showAssignedVehiclesError();
        // method to set error message for reportType
        void showReportTypeError();
        // method to set error message for fileFormat
        void showFileFormatError();
        // method to launch date view
        void onFromTimeClicked();
        // method to launch date view
        void onToTimeClicked();
        // method to open selection dialog to select report type
        void onReportTypeClicked();
        // method to open selection dialog to select file format
        void onFileFormatClicked();
        // method to show export report error message
        void showExportReportErrorDialog(String message);
    }

    /**
     * In onBtnSubmitClicked, reportType and fileType are boxed Integers and may be null.
     * fromDate and toDate are both Strings, so keep their order.
     */
    interface Presenter extends BackToolbarContract.Presenter{

        // this method will be called from view created (on create view) to initialize view
        void onViewCreated(User user);
        // this method will be called from load old selected assigned vehicle
        List<AssignedVehicle> loadOldSelectedAssignedVehicle();
        // user selected assigned vehicles and we want to save it for the future
        void saveAssignedSelectedVehicles(List<AssignedVehicle> selectedAssignedVehicles);
        // this method will be called from view vehicles field click listener
        void onVehiclesClicked();
        // this method will be called from view from time field click listener
        void onFromTimeClicked();
        // this method will be called from view to time field click listener
        void onToTimeClicked();
        // this method will be called from view report type field click listener
        void onReportTypeClicked();
        // this method will be called from view file format field click listener
        void onFileFormatClicked();
        // this method will be called from view send button click listener
        void onBtnSubmitClicked(Integer reportType, List<AssignedVehicle> assignedVehicles, String fromDate, String toDate, Integer fileType);
    }

    /**
     * onVehiclesClicked here opens the selection screen; the presenter's method of the same name
     * only reacts to the click.
     */
    interface Router{
        // method to launch trip report activity
        void launchTripReportActivity(User user, ExportingTripReportsResponse response);
        // method to launch vehicles selection
        void onVehiclesClicked(User user);
    }

    /**
     * tokenType and token are both Strings; keep their order.
     */
    interface Interactor{
        // method to get response from server
        void exportingTripReports(String tokenType, String token, ExportingTripReportsRequest request, ExportingTripReportsResult exportingTripReportsResult);
    }

    /*
     * Result interface to retrieve response received from Interactor to Presenter
     **/
    @FunctionalInterface
    interface ExportingTripReportsResult {
        /**
         * object is typed as Object; check result and its runtime type before casting.
         */
        void result(ApiService.API_RESULT result, Object object);
    }
}
