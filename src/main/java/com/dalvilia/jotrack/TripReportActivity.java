/*
 * Sets the title from the "VehicleName" extra, binds the four static views that FetchTripReport
 * writes into, then starts the fetch. The views are assigned before execute because the task
 * reaches them through these static fields.
 */
package com.dalvilia.jotrack;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvilia.AsncTask.FetchTripReport;
import com.dalvilia.utilities.Utilities;

/**
 * Trip report of the vehicle named by the "VehicleId" and "VehicleName" extras. FetchTripReport
 * fills the static list and total mileage views.
 */
public class TripReportActivity extends Activity {

    public static ListView mTripReportListView;
    public static TextView mEmptyList;
    public static TextView mTotalMileageTextView;
    public static LinearLayout mTotalMileageLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trip_report_screen);
        setTitle(getIntent().getExtras().getString("VehicleName"));

        mTripReportListView = findViewById(R.id.TripReport_List);
        mEmptyList = findViewById(R.id.EmptyList_Text);
        mTotalMileageTextView = findViewById(R.id.TotalMileage_Text);
        mTotalMileageLayout = findViewById(R.id.TotalMileage_Layout);

        // Parameter order: data[0] is the vehicle id and data[1] is the token.
        new FetchTripReport(this).execute(getIntent().getExtras().getString("VehicleId"), Utilities.authenticationObject.token);
    }
}
