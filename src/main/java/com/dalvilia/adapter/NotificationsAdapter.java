/*
 * Rows come from the shared Utilities.AppNotifications list. Each row reuses the platform's
 * single-TextView layout and replaces its default text with the message and the record date on two
 * lines.
 */
package com.dalvilia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dalvilia.model.AppNotification;
import com.dalvilia.utilities.Utilities;

/**
 * Lists Utilities.AppNotifications: each row shows the message and its record date.
 */
public class NotificationsAdapter extends ArrayAdapter<AppNotification> {

    public NotificationsAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1, Utilities.AppNotifications);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        AppNotification notification = getItem(position);
        row.setText(notification.Message + "\n" + notification.RecordDate);
        return row;
    }
}
