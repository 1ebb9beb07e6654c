package com.dalvilia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalvilia.model.TripRecord;
import com.dalvilia.utilities.Utilities;

/**
 * Lists Utilities.TripRecords: start and end time, drive time, mileage in KM and the start and end
 * addresses of each trip.
 */
public class TripReportAdapter extends ArrayAdapter<TripRecord> {

    public TripReportAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1, Utilities.TripRecords);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        TripRecord record = getItem(position);
        row.setText(record.StartTime + " - " + record.EndTime + " (" + record.DriveTime + ")\n"
                + record.TotalMileage / 1000 + " KM\n" + record.StartAddress + "\n" + record.EndAddress);
        return row;
    }
}
