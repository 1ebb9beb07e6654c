package com.dalvilia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalvilia.model.VehicleModel;
import com.dalvilia.utilities.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Lists Utilities.vehicleObject.Data whose plate number contains word, sorted by sortType: 1 last
 * update (newest first), 2 plate A-Z, 3 plate Z-A, 4 engine on first. A long press on a row makes
 * it Utilities.selectedVehicle before the list's context menu opens.
 */
public class VehiclesAdapter extends ArrayAdapter<VehicleModel> {

    public VehiclesAdapter(Context context, final int sortType, String word) {
        super(context, android.R.layout.simple_list_item_1);
        ArrayList<VehicleModel> vehicles = new ArrayList<VehicleModel>();
        for (VehicleModel vehicle : Utilities.vehicleObject.Data) {
            if (vehicle.PlateNumber.toLowerCase().contains(word.toLowerCase()))
                vehicles.add(vehicle);
        }
        Collections.sort(vehicles, new Comparator<VehicleModel>() {
            @Override
            public int compare(VehicleModel a, VehicleModel b) {
                switch (sortType) {
                    case 2: return a.PlateNumber.compareToIgnoreCase(b.PlateNumber);
                    case 3: return b.PlateNumber.compareToIgnoreCase(a.PlateNumber);
                    case 4: return Boolean.compare(Boolean.TRUE.equals(b.lastPosition.EngineStatus), Boolean.TRUE.equals(a.lastPosition.EngineStatus));
                    default: return b.lastPosition.DateTime.compareTo(a.lastPosition.DateTime);
                }
            }
        });
        addAll(vehicles);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        final VehicleModel vehicle = getItem(position);
        row.setText(vehicle.PlateNumber + "\n" + vehicle.lastPosition.DateTime);
        row.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Utilities.selectedVehicle = vehicle;
                // false lets the long press go on to the list's context menu
                return false;
            }
        });
        return row;
    }
}
