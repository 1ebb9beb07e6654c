/*
 * Shows the user's notifications as colored cards and reports a tapped card's id to the click
 * listener. Until setUserNotifications supplies a non-empty list, the adapter shows a single
 * no-notification placeholder row, chosen through the view type and count overrides.
 */
package com.dalvilia.jotrack.views.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.NotificationContract;
import com.dalvilia.jotrack.models.UserNotifications;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.GeneralHolder> {
    private List<UserNotifications> userNotifications;
    private Context context;
    private NotificationContract.OnNotificationClickListener onNotificationClickListener;

    /**
     * Type 1 marks the placeholder row for a null or empty list; type 2 marks a notification card.
     */
    private static final int NO_NOTIFICATION_VIEW_TYPE = 1;
    private static final int NOTIFICATION_TYPE = 2;

    public NotificationsAdapter(Context context, NotificationContract.OnNotificationClickListener onNotificationClickListener) {
        this.context = context;
        this.onNotificationClickListener = onNotificationClickListener;
    }

    @Override
    public GeneralHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NO_NOTIFICATION_VIEW_TYPE) {
            return new NoNotificationsViewHolder(LayoutInflater.from(context).inflate(R.layout.no_notification_found_layout,parent,false));
        }else {
            return new NotificationsHolder(LayoutInflater.from(context).inflate(R.layout.notification_recycler_view_entry_layout,parent,false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GeneralHolder holder, int position) {
        if (holder instanceof NotificationsHolder){
            // Guards a card holder reached while the list is null or empty, a case that
            // getItemViewType does not produce.
            if (userNotifications == null || userNotifications.isEmpty()) return;

            // The card color comes from the item's priority hex code through Color.parseColor,
            // which throws IllegalArgumentException for a string it cannot parse; a code such as
            // #FF9800 is accepted.
            UserNotifications userNotification = userNotifications.get(position);

            ((NotificationsHolder) holder).cvNotification.setVisibility(View.VISIBLE);
            ((NotificationsHolder) holder).tvDate.setText(userNotification.getRecordDate());
            ((NotificationsHolder) holder).tvMessage.setText(userNotification.getMessage());
            ((NotificationsHolder) holder).tvTitle.setText(userNotification.getMessageTitle());
            ((NotificationsHolder) holder).cvNotification.setCardBackgroundColor(Color.parseColor(userNotification.getPriorityColorHexCode()));
            ((NotificationsHolder) holder).cvNotification.setCardElevation(5f);
            ((NotificationsHolder) holder).cvNotification.setRadius(5f);

            ((NotificationsHolder) holder).cvNotification.setOnClickListener(v -> {
                // The id is sent as text, so an id of 42 reaches the listener as 42 in string
                // form; the lambda holds the item bound here, not a position.
                onNotificationClickListener.onClick(String.valueOf(userNotification.getId()));
            });
        }
    }

    /**
     * Every position gets the same type: 1 while the list is null or empty, 2 otherwise.
     */
    @Override
    public int getItemViewType(int position) {
        return userNotifications == null || userNotifications.isEmpty()
                ? NO_NOTIFICATION_VIEW_TYPE
                : NOTIFICATION_TYPE;
    }

    /**
     * A null or empty list still counts as one row so the placeholder appears; for example, 0
     * items give 1 and 3 items give 3.
     */
    @Override
    public int getItemCount() {
        return userNotifications == null || userNotifications.isEmpty() ? 1 : userNotifications.size();
    }

    /**
     * Stores the list by reference and does not refresh the RecyclerView; the caller must trigger
     * that.
     */
    public void setUserNotifications(List<UserNotifications> userNotifications) {
        this.userNotifications = userNotifications;
    }
    static class GeneralHolder extends RecyclerView.ViewHolder{
        GeneralHolder(View itemView) {
            super(itemView);
        }
    }

    static class NoNotificationsViewHolder extends GeneralHolder {
        NoNotificationsViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class NotificationsHolder extends GeneralHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_message)
        TextView tvMessage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.cv_notification)
        CardView cvNotification;

        NotificationsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
