/*
 * Shows Trip records in a RecyclerView, one card per trip, and draws a single tapped card with
 * inverted colours. setTrips only stores the list and never notifies, so the caller must trigger a
 * refresh. With no trips, getItemCount still reports one placeholder row, and onBindViewHolder
 * leaves that row with the layout's defaults. Every row uses the same layout and holder whatever
 * its view type. A tap stores the position, rebinds every row and then passes the position to
 * OnSelectedCardItemClicked.
 */
package com.dalvilia.jotrack.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.models.Trip;

import java.util.List;

public class TrackVehicleAdapter extends RecyclerView.Adapter<TrackVehicleAdapter.GeneralHolder> {
    private Context context;
    private OnSelectedCardItemClicked onSelectedCardItemClicked;
    private List<Trip> trips;
    /**
     * A value of -1 means no card is selected. Positions start at 0, so this value never matches a
     * row.
     */
    private int selectedItemPosition = -1;
    /**
     * The two view-type values only tell a real trip row from the placeholder row, and
     * onCreateViewHolder does not read them.
     */
    private static final int NO_TRIP_VIEW_TYPE = 1;
    private static final int TRIP_TYPE = 2;
    /**
     * trips stays null until setTrips is called, which makes the adapter show the single
     * placeholder row.
     */
    public TrackVehicleAdapter(OnSelectedCardItemClicked onSelectedCardItemClicked, Context context) {
        this.onSelectedCardItemClicked = onSelectedCardItemClicked;
        this.context = context;
    }

    @Override
    public TrackVehicleAdapter.GeneralHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent with attachToRoot false, so the layout params come
        // from the parent while the RecyclerView itself attaches the view.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.trip_recycler_view_entry_layout, parent, false);

        return new TrackVehicleAdapter.TrackVehicleHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TrackVehicleAdapter.GeneralHolder holder, int position) {
        if (holder instanceof TrackVehicleHolder){
            // This is the placeholder row. It is counted when the list is null or empty, and it
            // returns before any field is filled.
            if (trips == null || trips.isEmpty()) {
                return;
            }
            Trip trip = trips.get(position);
            // Builds the mileage text by plain string joining, so whatever getRunningMileage
            // returns is followed directly by KM with no space.
            String mile = trip.getRunningMileage() + "KM";
            TrackVehicleHolder itemHolder = (TrackVehicleHolder) holder;
            // The date field is filled from getEnd_Time, while tvStart and tvStop take the trip's
            // start and end times.
            itemHolder.tvDate.setText(trip.getEnd_Time());
            itemHolder.tvStart.setText(trip.getTripStartTime());
            itemHolder.tvStop.setText(trip.getTripEndTime());
            itemHolder.tvDrivingDuration.setText(trip.getTripDuration());
            itemHolder.tvMileage.setText(mile);
            itemHolder.tvStopDuration.setText(trip.getTimeToNextTrip());
            itemHolder.relativeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            // The listener is replaced on every bind and captures this bind's position. That value
            // becomes the selection and is also passed to the callback.
            itemHolder.relativeLayout.setOnClickListener(v->{
                selectedItemPosition = position;
                // Rebinding every row lets the previously selected card fall back to the normal
                // colours, because only a bind sets the colours.
                notifyDataSetChanged();
                onSelectedCardItemClicked.onClick(position);
            });
            // Both branches set the background and all twelve text colours because rows are
            // reused. Any colour left out of one branch would carry over from whichever trip the
            // row showed before.
            if (selectedItemPosition == position) {
                itemHolder.relativeLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.white_gary));
                itemHolder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.black));
                itemHolder.tvStopDuration.setTextColor(ContextCompat.getColor(context, R.color.black));
                itemHolder.tvStop.setTextColor(ContextCompat.getColor(context, R.color.black));
                itemHolder.tvMileage.setTextColor(ContextCompat.getColor(context, R.color.black));
                itemHolder.tvDrivingDuration.setTextColor(ContextCompat.getColor(context, R.color.black));
                itemHolder.tvStart.setTextColor(ContextCompat.getColor(context, R.color.black));
                itemHolder.tvDateLabel.setTextColor(ContextCompat.getColor(context, R.color.black));
                itemHolder.tvDrivingDurationLabel.setTextColor(ContextCompat.getColor(context, R.color.black));
                itemHolder.tvStopLabel.setTextColor(ContextCompat.getColor(context, R.color.black));
                itemHolder.tvMileageLabel.setTextColor(ContextCompat.getColor(context, R.color.black));
                itemHolder.tvStopDurationLabel.setTextColor(ContextCompat.getColor(context, R.color.black));
                itemHolder.tvStartLabel.setTextColor(ContextCompat.getColor(context, R.color.black));
            }
            else{
                itemHolder.relativeLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
                itemHolder.tvDate.setTextColor(ContextCompat.getColor(context, R.color.white_gary));
                itemHolder.tvStopDuration.setTextColor(ContextCompat.getColor(context, R.color.white_gary));
                itemHolder.tvStop.setTextColor(ContextCompat.getColor(context, R.color.white_gary));
                itemHolder.tvMileage.setTextColor(ContextCompat.getColor(context, R.color.white_gary));
                itemHolder.tvDrivingDuration.setTextColor(ContextCompat.getColor(context, R.color.white_gary));
                itemHolder.tvStart.setTextColor(ContextCompat.getColor(context, R.color.white_gary));
                itemHolder.tvDateLabel.setTextColor(ContextCompat.getColor(context, R.color.white_gary));
                itemHolder.tvDrivingDurationLabel.setTextColor(ContextCompat.getColor(context, R.color.white_gary));
                itemHolder.tvStopLabel.setTextColor(ContextCompat.getColor(context, R.color.white_gary));
                itemHolder.tvMileageLabel.setTextColor(ContextCompat.getColor(context, R.color.white_gary));
                itemHolder.tvStopDurationLabel.setTextColor(ContextCompat.getColor(context, R.color.white_gary));
                itemHolder.tvStartLabel.setTextColor(ContextCompat.getColor(context, R.color.white_gary));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 2 for every position while the list has entries, otherwise 1 for the lone
        // placeholder row.
        if (trips != null && !trips.isEmpty()) {
            return TRIP_TYPE;
        }
        return NO_TRIP_VIEW_TYPE;
    }

    @Override
    public int getItemCount()  {
        // For example, three trips give a count of 3, and a null or empty list gives 1.
        if (trips != null && !trips.isEmpty()) {
            return trips.size();
        }
        return 1;//no trips card view
    }

    public void setTrips(List<Trip> trips) {
        this.trips = trips;
    }

    static class TrackVehicleHolder extends TrackVehicleAdapter.GeneralHolder{
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_start)
        TextView tvStart;
        @BindView(R.id.tv_driving_duration)
        TextView tvDrivingDuration;
        @BindView(R.id.tv_mileage)
        TextView tvMileage;
        @BindView(R.id.tv_stop)
        TextView tvStop;
        @BindView(R.id.tv_stop_duration)
        TextView tvStopDuration;
        @BindView(R.id.cv_trip)
        RelativeLayout relativeLayout;
        @BindView(R.id.tv_date_label)
        TextView tvDateLabel;
        @BindView(R.id.tv_start_label)
        TextView tvStartLabel;
        @BindView(R.id.tv_driving_duration_label)
        TextView tvDrivingDurationLabel;
        @BindView(R.id.tv_mileage_label)
        TextView tvMileageLabel;
        @BindView(R.id.tv_stop_label)
        TextView tvStopLabel;
        @BindView(R.id.tv_stop_duration_label)
        TextView tvStopDurationLabel;

        TrackVehicleHolder(View view) {
            super(view);
            // Binds the annotated fields through the matching ViewBinding class, which throws if a
            // required view is missing from the row.
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Serves as the common holder type for the adapter's generic parameter. onCreateViewHolder
     * only ever builds TrackVehicleHolder, so the instanceof check in onBindViewHolder always
     * passes here.
     */
    static class GeneralHolder extends RecyclerView.ViewHolder{
        GeneralHolder(View view) {
            super(view);
        }
    }
}
