/*
 * Lists one of three kinds of on/off settings (maintenance plans, notification plans or preferred
 * settings) as rows with a label and a switch, and reports each switch change to the listener for
 * that kind. The caller picks the kind with setSettingType and hands over that kind's list.
 * settingType must be set before the RecyclerView asks for a count, view type or binding, since
 * all three switch on it. An empty or missing list for the current kind becomes a single
 * placeholder row. Flipping a switch sends the item and its new state to the matching contract
 * listener.
 */
package com.dalvilia.jotrack.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.MaintenanceAndNotificationContract;
import com.dalvilia.jotrack.models.MaintenacePlan;
import com.dalvilia.jotrack.models.NotificationsPlan;
import com.dalvilia.jotrack.models.PreferredSettingType;
import com.dalvilia.jotrack.models.SettingType;
import com.dalvilia.jotrack.models.UserPrefSetting;

import java.util.List;

public class MaintenanceAndNotificationAdapter extends RecyclerView.Adapter<MaintenanceAndNotificationAdapter.GeneralHolder> {
    private final Context context;
    private final MaintenanceAndNotificationContract.OnPreferredSettingClickListener onPreferredSettingClickListener;
    private final MaintenanceAndNotificationContract.OnNotificationClickListener onNotificationClickListener;
    private final MaintenanceAndNotificationContract.OnMaintenanceClickListener onMaintenanceClickListener;
    /**
     * Each of the three lists is read only while settingType names its kind, so the other two may
     * stay null.
     */
    private List<UserPrefSetting> userPrefSettings;
    private List<NotificationsPlan> notificationsPlans;
    private List<MaintenacePlan> maintenancePlans;
    private SettingType settingType;

    /**
     * View type 1 draws the placeholder row for an empty or missing list; type 2 draws a setting
     * row with a label and a switch.
     */
    private static final int NO_MAINTENANCE_NOTIFICATION_TYPE = 1;
    private static final int MAINTENANCE_NOTIFICATION_TYPE = 2;

    public MaintenanceAndNotificationAdapter(MaintenanceAndNotificationContract.OnMaintenanceClickListener onMaintenanceClickListener,
                                             MaintenanceAndNotificationContract.OnNotificationClickListener onNotificationClickListener,
                                             MaintenanceAndNotificationContract.OnPreferredSettingClickListener onPreferredSettingClickListener,
                                             Context context) {
        this.onPreferredSettingClickListener = onPreferredSettingClickListener;
        this.onNotificationClickListener = onNotificationClickListener;
        this.onMaintenanceClickListener = onMaintenanceClickListener;
        this.context = context;
    }


    /**
     * Any view type other than 1, including the 0 that getItemViewType returns for a kind outside
     * its three cases, inflates a setting row.
     */
    @Override
    public GeneralHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NO_MAINTENANCE_NOTIFICATION_TYPE) {
            return new NoMaintenanceAndNotificationHolder(LayoutInflater.from(context).inflate(R.layout.no_setting_found_layout,parent,false));
        }else {
            return new MaintenanceAndNotificationHolder(LayoutInflater.from(context).inflate(R.layout.maintenance_notification_recycler_view_entry_layout,parent,false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull GeneralHolder holder, int position) {
        // Placeholder holders are left as inflated; only setting rows get text, state and a
        // listener.
        if (holder instanceof MaintenanceAndNotificationHolder) {
            // A reused row keeps the listener of its previous item, which setChecked would fire.
            ((MaintenanceAndNotificationHolder) holder).switchButton.setOnCheckedChangeListener(null);
            switch (getSettingType()) {
                case MAINTENACE_PLAN:
                    // An empty list yields only the placeholder type, so this guard returns before
                    // touching the row or attaching a listener.
                    if (maintenancePlans.isEmpty()) return;

                    ((MaintenanceAndNotificationHolder) holder).relative.setVisibility(View.VISIBLE);

                    // position indexes the current kind's list directly, because getItemCount
                    // returns that list's size whenever it has items.
                    MaintenacePlan item = maintenancePlans.get(position);
                    ((MaintenanceAndNotificationHolder) holder).tvLabel.setText(item.getName());
                    ((MaintenanceAndNotificationHolder) holder).switchButton.setChecked(item.isValue());

                    break;
                case NOTIFICATIONS_PLAN:
                    if (notificationsPlans.isEmpty()) return;

                    ((MaintenanceAndNotificationHolder) holder).relative.setVisibility(View.VISIBLE);

                    NotificationsPlan notifcationItem = notificationsPlans.get(position);
                    ((MaintenanceAndNotificationHolder) holder).tvLabel.setText(notifcationItem.getName());
                    ((MaintenanceAndNotificationHolder) holder).switchButton.setChecked(notifcationItem.isValue());
                    break;
                case PREFERRED_SETTINGS:
                    if (userPrefSettings.isEmpty()) return;

                    ((MaintenanceAndNotificationHolder) holder).relative.setVisibility(View.VISIBLE);

                    UserPrefSetting prefItem = userPrefSettings.get(position);

                    // The key is matched case-insensitively against six PreferredSettingType keys,
                    // and the row shows that type's UI label rather than the raw key. For example,
                    // a key equal to the SOS key, ignoring case, shows the SOS label and the
                    // item's value. A key matching none of the six leaves the label and switch as
                    // the reused row last had them.
                    if (prefItem.getKey().equalsIgnoreCase(PreferredSettingType.ENGINE_ONN.getKey())) {
                        ((MaintenanceAndNotificationHolder) holder).tvLabel.setText(PreferredSettingType.ENGINE_ONN.getUiLabel());
                        ((MaintenanceAndNotificationHolder) holder).switchButton.setChecked(prefItem.isValue());
                    }

                    if (prefItem.getKey().equalsIgnoreCase(PreferredSettingType.ENGINE_OFF.getKey())) {
                        ((MaintenanceAndNotificationHolder) holder).tvLabel.setText(PreferredSettingType.ENGINE_OFF.getUiLabel());
                        ((MaintenanceAndNotificationHolder) holder).switchButton.setChecked(prefItem.isValue());
                    }

                    if (prefItem.getKey().equalsIgnoreCase(PreferredSettingType.POWER_CUT.getKey())) {
                        ((MaintenanceAndNotificationHolder) holder).tvLabel.setText(PreferredSettingType.POWER_CUT.getUiLabel());
                        ((MaintenanceAndNotificationHolder) holder).switchButton.setChecked(prefItem.isValue());
                    }

                    if (prefItem.getKey().equalsIgnoreCase(PreferredSettingType.OVER_SPEED.getKey())) {
                        ((MaintenanceAndNotificationHolder) holder).tvLabel.setText(PreferredSettingType.OVER_SPEED.getUiLabel());
                        ((MaintenanceAndNotificationHolder) holder).switchButton.setChecked(prefItem.isValue());
                    }

                    if (prefItem.getKey().equalsIgnoreCase(PreferredSettingType.SOS.getKey())) {
                        ((MaintenanceAndNotificationHolder) holder).tvLabel.setText(PreferredSettingType.SOS.getUiLabel());
                        ((MaintenanceAndNotificationHolder) holder).switchButton.setChecked(prefItem.isValue());
                    }

                    if (prefItem.getKey().equalsIgnoreCase(PreferredSettingType.GEO_FENCE.getKey())) {
                        ((MaintenanceAndNotificationHolder) holder).tvLabel.setText(PreferredSettingType.GEO_FENCE.getUiLabel());
                        ((MaintenanceAndNotificationHolder) holder).switchButton.setChecked(prefItem.isValue());
                    }

                    break;
            }

            ((MaintenanceAndNotificationHolder) holder).switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The kind is read again when the switch flips, and the item is fetched from that
                // kind's list at the position captured during binding. Because the listener is
                // attached only after setChecked above, binding itself reports no change.
                switch (getSettingType()) {
                    case MAINTENACE_PLAN:
                        onMaintenanceClickListener.onMaintenanceClickListener(maintenancePlans.get(position), isChecked);
                        break;
                    case NOTIFICATIONS_PLAN:
                        onNotificationClickListener.onNotificationClickListener(notificationsPlans.get(position), isChecked);
                        break;
                    case PREFERRED_SETTINGS:
                        onPreferredSettingClickListener.onPreferredSettingClickListener(userPrefSettings.get(position), isChecked);
                        break;
                }
            });
        }
    }

    public SettingType getSettingType() {
        return settingType;
    }

    /**
     * Neither this setter nor the list setters notify the RecyclerView, so rows change only after
     * the caller triggers a refresh.
     */
    public void setSettingType(SettingType settingType) {
        this.settingType = settingType;
    }

    /**
     * Stores the list by reference; later edits to it show on the next bind.
     */
    public void setMaintenancePlans(List<MaintenacePlan> maintenancePlans) {
        this.maintenancePlans = maintenancePlans;
    }

    public void setNotificationsPlans(List<NotificationsPlan> notificationsPlans) {
        this.notificationsPlans = notificationsPlans;
    }

    public void setUserPrefSettings(List<UserPrefSetting> userPrefSettings) {
        this.userPrefSettings = userPrefSettings;
    }

    /**
     * Chooses by kind, not by position: every position gets type 1 when the current kind's list is
     * null or empty and type 2 otherwise, and a kind outside the three cases gives 0.
     */
    @Override
    public int getItemViewType(int position) {
        switch (getSettingType()) {
            case MAINTENACE_PLAN:
                if (maintenancePlans == null || maintenancePlans.isEmpty()){
                   return NO_MAINTENANCE_NOTIFICATION_TYPE;
                }else
                    return MAINTENANCE_NOTIFICATION_TYPE;
            case NOTIFICATIONS_PLAN:
                if (notificationsPlans == null || notificationsPlans.isEmpty()){
                    return NO_MAINTENANCE_NOTIFICATION_TYPE;
                }else
                    return MAINTENANCE_NOTIFICATION_TYPE;
            case PREFERRED_SETTINGS:
                if (userPrefSettings == null || userPrefSettings.isEmpty()){
                    return NO_MAINTENANCE_NOTIFICATION_TYPE;
                }else
                    return MAINTENANCE_NOTIFICATION_TYPE;
            default:
                return 0;
        }
    }

    /**
     * Counts one placeholder row for a null or empty list, so a kind with no entries still shows
     * one row. For example, an empty maintenance list gives 1 and a list of 4 gives 4; a kind
     * outside the three cases gives 0 rows.
     */
    @Override
    public int getItemCount() {
        switch (getSettingType()) {
            case MAINTENACE_PLAN:
                return maintenancePlans == null || maintenancePlans.isEmpty() ? 1 : maintenancePlans.size();
            case NOTIFICATIONS_PLAN:
                return notificationsPlans == null || notificationsPlans.isEmpty() ? 1 : notificationsPlans.size();
            case PREFERRED_SETTINGS:
                return userPrefSettings == null || userPrefSettings.isEmpty() ? 1 : userPrefSettings.size();
        }

        return 0;
    }

    /**
     * Common base type, so one adapter can return both row kinds.
     */
    static class GeneralHolder extends RecyclerView.ViewHolder{
        GeneralHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Placeholder row; it has no fields and nothing is bound to it.
     */
    static class NoMaintenanceAndNotificationHolder extends GeneralHolder {
        NoMaintenanceAndNotificationHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Setting row; ButterKnife.bind in the constructor fills the three annotated views by id
     * before onBindViewHolder reads them.
     */
    static class MaintenanceAndNotificationHolder extends GeneralHolder {
        @BindView(R.id.tv_label)
        TextView tvLabel;
        @BindView(R.id.sw_enable)
        SwitchCompat switchButton;
        @BindView(R.id.relative)
        RelativeLayout relative;

        MaintenanceAndNotificationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
