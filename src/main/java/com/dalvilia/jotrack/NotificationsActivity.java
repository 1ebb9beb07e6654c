package com.dalvilia.jotrack;

import android.app.Activity;
import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvilia.AsncTask.FetchNotifications;
import com.dalvilia.utilities.Utilities;

/**
 * Notifications list. FetchNotifications fills the static list view page by page; the next page
 * is asked for when the last row shows, unless a page is loading (loadMore) or the server had no
 * more (endOfList).
 */
public class NotificationsActivity extends Activity {

    public static boolean endOfList = false;
    public static boolean loadMore = false;
    public static ListView mNotificationsListView;
    public static TextView mEmptyList;

    int pageSize = 30;
    int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notifications_screen);
        mNotificationsListView = findViewById(R.id.Notifications_List);
        mEmptyList = findViewById(R.id.EmptyList_Text);

        endOfList = false;
        new FetchNotifications(this, pageSize, pageIndex).execute(Utilities.authenticationObject.Username);

        mNotificationsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && !loadMore && !endOfList) {
                    pageIndex++;
                    new FetchNotifications(NotificationsActivity.this, pageSize, pageIndex).execute(Utilities.authenticationObject.Username);
                }
            }
        });
    }
}
