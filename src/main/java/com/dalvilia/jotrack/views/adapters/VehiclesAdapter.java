/*
 * Lists Vehicles as cards. Each card shows the car number, status text, a coloured status icon and
 * the last-update date, time and relative age. Taps on the card and on the info icon go to two
 * separate VehiclesContract callbacks, each receiving the vehicle. As in the trip list, an empty
 * or null list still counts one placeholder row that is left unbound. setVehicles only stores the
 * list, so the caller must notify the adapter.
 */
package com.dalvilia.jotrack.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.widget.IconTextView;
import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.VehiclesContract;
import com.dalvilia.jotrack.models.Vehicles;
import com.dalvilia.jotrack.models.VehiclesFilterType;
import com.dalvilia.jotrack.utils.TimeAgo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class VehiclesAdapter extends RecyclerView.Adapter<VehiclesAdapter.GeneralHolder>{
    private Context context;
    private VehiclesContract.OnCardVehiclesClickListener onCardVehiclesClickListener;
    private VehiclesContract.OnVehiclesInfoClick onVehiclesInfoClick;
    private List<Vehicles> vehicles;
    /**
     * The view types only tell real rows from the placeholder row, and onCreateViewHolder builds
     * the same holder for both.
     */
    private static final int NO_VEHICLES_VIEW_TYPE = 1;
    private static final int VEHICLES_TYPE = 2;

    public VehiclesAdapter(VehiclesContract.OnCardVehiclesClickListener onCardVehiclesClickListener,
                           VehiclesContract.OnVehiclesInfoClick onVehiclesInfoClick,
                           Context context) {
        this.onCardVehiclesClickListener = onCardVehiclesClickListener;
        this.onVehiclesInfoClick = onVehiclesInfoClick;
        this.context = context;
    }

    @Override
    public GeneralHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, so the RecyclerView attaches it.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.vehicles_recycler_view_entry_layout, parent, false);

        return new VehiclesHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VehiclesAdapter.GeneralHolder holder, int position) {
        if (holder instanceof VehiclesHolder){
            // This is the placeholder row, which keeps the layout's defaults because nothing is
            // bound to it.
            if (vehicles == null || vehicles.isEmpty()) {
                return;
            }
            Vehicles vehicle = vehicles.get(position);
            VehiclesHolder itemHolder = (VehiclesHolder) holder;
            // The card is shown again on every bind, so a real row never keeps a hidden state from
            // earlier.
            itemHolder.cardView.setVisibility(View.VISIBLE);
            itemHolder.tvName.setText(vehicle.getStrCarNum());
            itemHolder.tvStatus.setText(vehicle.getStrCarStatus());
            // Handle icon and color status of Vehicles
            handleCarImageStatus(itemHolder,vehicle);
            // Handle date and time
            handleDateTime(itemHolder,vehicle.getLastUpdateDate());
            // Both listeners capture the Vehicles object rather than the position, so a tap
            // reports the vehicle that was bound.
            itemHolder.imgInfo.setOnClickListener(v-> onVehiclesInfoClick.onVehiclesInfoClick(vehicle));
            itemHolder.cardView.setOnClickListener(v->onCardVehiclesClickListener.onCardVehiclesClicked(vehicle));
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (vehicles != null && !vehicles.isEmpty()) {
            return VEHICLES_TYPE;
        }
        return NO_VEHICLES_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        if (vehicles != null && !vehicles.isEmpty()) {
            return vehicles.size();
        }
        return 1;//no vehicles card view
    }

    public void setVehicles(List<Vehicles> vehicles) {
        this.vehicles = vehicles;
    }

    static class VehiclesHolder extends VehiclesAdapter.GeneralHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tx_date)
        TextView txDate;
        @BindView(R.id.tx_time)
        TextView txTime;
        @BindView(R.id.tx_update)
        TextView txUpdate;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.img_info)
        ImageView imgInfo;
        @BindView(R.id.img_status)
        IconTextView imgStatus;
        @BindView(R.id.cv_vehicles)
        CardView cardView;
        VehiclesHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Serves as the common holder type for the adapter's generic parameter. Only VehiclesHolder is
     * ever created.
     */
    static class GeneralHolder extends RecyclerView.ViewHolder{
        GeneralHolder(View view) {
            super(view);
        }
    }

    /**
     * Colours the status icon by the vehicle's status. With no icon type, or a status matching
     * none of the listed filters, no icon is shown. Errors while building the drawable are printed
     * and ignored.
     */
    private void handleCarImageStatus(VehiclesHolder holder,Vehicles vehicle){
        // Clearing the icon first stops a reused row from keeping the previous vehicle's icon when
        // this vehicle has no icon type or no matching status.
        holder.imgStatus.setBackground(null);
        if(vehicle.getIconType() == null){
            return;
        }
        try {
            // The checks are separate ifs, not else-ifs. If two filters shared a status value, the
            // later check would replace the earlier colour.
            if(vehicle.getEnumCarStatus() == VehiclesFilterType.RUNNING.getStatus()){
                holder.imgStatus.setBackground(new IconDrawable(context, vehicle.getIconType())
                        .colorRes(R.color.running_status_color));
            }

            if(vehicle.getEnumCarStatus() == VehiclesFilterType.IDLING.getStatus()){
                holder.imgStatus.setBackground(new IconDrawable(context, vehicle.getIconType())
                        .colorRes(R.color.idling_status_color));
            }

            if(vehicle.getEnumCarStatus() == VehiclesFilterType.ENGINE_OFF.getStatus()){
                holder.imgStatus.setBackground(new IconDrawable(context, vehicle.getIconType())
                        .colorRes(R.color.engine_off_status_color));
            }

            if(vehicle.getEnumCarStatus() == VehiclesFilterType.PARKING.getStatus()){
                holder.imgStatus.setBackground(new IconDrawable(context, vehicle.getIconType())
                        .colorRes(R.color.parking_status_color));
            }

            if(vehicle.getEnumCarStatus() == VehiclesFilterType.ALARM.getStatus()){
                holder.imgStatus.setBackground(new IconDrawable(context, vehicle.getIconType())
                        .colorRes(R.color.alarm_status_color));
            }

            if(vehicle.getEnumCarStatus() == VehiclesFilterType.NO_GPS.getStatus()){
                holder.imgStatus.setBackground(new IconDrawable(context, vehicle.getIconType())
                        .colorRes(R.color.no_gps));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Expects three space-separated parts: date, clock time and AM/PM marker. Part 0 goes to
     * txDate, parts 1 and 2 go to txTime, and the parsed instant goes to TimeAgo for txUpdate. A
     * null or empty value blanks all three fields.
     */
    private void handleDateTime(VehiclesHolder holder,String dateTime){
        if (dateTime == null || dateTime.isEmpty()){
            holder.txDate.setText("");
            holder.txTime.setText("");
            holder.txUpdate.setText("");
            return;
        }
        holder.txDate.setText(dateTime.split(" ")[0]);
        // With fewer than three space-separated parts, the index lookup here throws, and nothing
        // in this method catches it.
        String time = dateTime.split(" ")[1] + " " + dateTime.split(" ")[2];
        holder.txTime.setText(time);
        try {
            String pattern = "MM/dd/yyyy hh:mm:ss a";
            // Locale.ENGLISH makes the AM/PM marker parse the same on any device locale, and the
            // pattern must match the whole layout split above.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
            Date date = format.parse(dateTime);
            String timeAgo = TimeAgo.getTimeAgo(context, Objects.requireNonNull(date).getTime());
            holder.txUpdate.setText(timeAgo);
        } catch (ParseException e) {
            // On a parse failure, txDate and txTime are already set, but txUpdate keeps whatever
            // text the reused row showed before.
            e.printStackTrace();
        }
    }
}
