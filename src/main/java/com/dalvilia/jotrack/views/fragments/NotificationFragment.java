/*
 * Shows a user's notifications in a paged list that can be filtered by type, by priority and by
 * search text, and opens a details dialog for a tapped or pushed notification. Each filter change,
 * search, refresh or resume resets to page 1 and asks the presenter for a request built by
 * getRequest from the shared filter fields, while scrolling to the bottom asks for the next page.
 * The presenter answers through populateUserNotifications, which replaces the list or, when the
 * scroll listener set loading, appends to it. Dependencies are injected in onCreate and views
 * bound in onViewCreated, so both must happen before any listener or load runs.
 */
package com.dalvilia.jotrack.views.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.NotificationContract;
import com.dalvilia.jotrack.di.components.DaggerFragmentComponent;
import com.dalvilia.jotrack.di.modules.FragmentModule;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.UserNotifications;
import com.dalvilia.jotrack.models.UserNotificationsRequest;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.utils.LanguageUtil;
import com.dalvilia.jotrack.views.adapters.NotificationsAdapter;
import com.dalvilia.jotrack.views.fragments.dialogs.NotificationDetailsDialogFragment;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class NotificationFragment extends ToolbarFragment implements NotificationContract.View, SwipeRefreshLayout.OnRefreshListener, NotificationContract.OnNotificationClickListener {

    @Inject
    NotificationContract.Presenter presenter;

    @Inject
    NotificationsAdapter adapter;

    @BindView(R.id.tool_bar)
    Toolbar toolbar;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.power_spinner)
    PowerSpinnerView powerSpinnerView;

    @BindView(R.id.search_view)
    SearchView searchView;

    @BindView(R.id.btn_red)
    Button btnRed;
    @BindView(R.id.btn_orange)
    Button btnOrange;
    @BindView(R.id.btn_green)
    Button btnGreen;

    @BindView(R.id.idNestedSV)
    NestedScrollView nestedScrollView;

    /**
     * Toggle state of the three priority buttons; each flag decides whether the next click adds
     * its id to pushNotificationPriorityIds or removes it.
     */
    private boolean isRedSelected;
    private boolean isOrangeSelected;
    private boolean isGreenSelected;

    /**
     * Kept so populateUserNotifications can set the same manager back on the list after each
     * result.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Read from the arguments; when present, setupListeners opens its details dialog at once.
     */
    private String pushMessageId;
    /**
     * Last submitted query, or empty after the field is cleared; paging, refresh and filter
     * changes reuse it so they keep the search.
     */
    private String searchText;
    /**
     * Set only by the scroll listener. It tells the next populateUserNotifications call to append
     * the result instead of replacing the list, and no further page is asked for while it is set.
     */
    private boolean loading;
    /**
     * Set when a result holds less than a full page, so no further page is asked for.
     */
    private boolean lastPage;
    /**
     * Items asked for per request; a result shorter than this marks the last page.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Selected priority ids, holding at most one each of "1", "2" and "3"; getRequest sorts this
     * list in place and joins it with commas.
     */
    private final List<String> pushNotificationPriorityIds = new ArrayList<>();
    /**
     * Shown items; replaced by each non-appended result and grown by each appended page.
     */
    private List<UserNotifications> userNotifications = new ArrayList<>();

    /**
     * Position of the chosen type in the spinner, as a string; it starts at "0", the first spinner
     * item.
     */
    private String pushNotificationTypeIds = "0";
    private User user;

    /**
     * One-based page to ask for; only the scroll listener raises it, and every other load resets
     * it to 1.
     */
    private int pageNumber = 1;

    /**
     * Packs the user and the optional push message id into the arguments bundle, which onCreate
     * reads back, so a rebuilt fragment gets the same values.
     */
    public static NotificationFragment newInstance(User user, String pushMessageId) {
        Bundle args = new Bundle();
        args.putParcelable(Constants.USER.getValue(), user);
        args.putString(Constants.PUSH_MESSAGE_ID.getValue(), pushMessageId);
        NotificationFragment fragment = new NotificationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_notification;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The saved language is applied before super.onCreate and before any resource string is
        // read.
        LanguageUtil.loadSavedLanguage(getContext());
        super.onCreate(savedInstanceState);

        // requireArguments throws if the fragment has no arguments bundle.
        user = requireArguments().getParcelable(Constants.USER.getValue());
        pushMessageId = requireArguments().getString(Constants.PUSH_MESSAGE_ID.getValue());
        // Injection runs here, before onViewCreated uses presenter and adapter.
        injectDependency();
    }

    @Override
    public void onViewCreated(
            @NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @BindView fields; every view used below depends on it.
        ButterKnife.bind(this, view);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        presenter.onViewCreated(user);
        // Lets onCreateOptionsMenu add the settings item.
        setHasOptionsMenu(true);
    }

    @Override
    public void setupListeners() {
        // Spinner items go in before the selection listener so the index it reports lines up with
        // the four types.
        preparePushNotificationTypeIds();
        onSpinnerItemSelectedListener();
        onQueryTextListener();
        handleOrangeButton();
        handleGreenButton();
        handleRedButton();

        // load the next page when scrolled down to the bottom
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // The scroll view's last child holds the content; its height minus the
                    // viewport height is the largest scrollY, so with content 3000 px tall in a
                    // 1200 px view the next page is asked for once scrollY reaches 1800 while
                    // moving down.
                    if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null) {
                        if (scrollY >= (nestedScrollView.getChildAt
                                (nestedScrollView.getChildCount() - 1).getMeasuredHeight() -
                                nestedScrollView.getMeasuredHeight()) && scrollY > oldScrollY && !loading && !lastPage) {
                            // loading blocks further requests until the result arrives and makes
                            // populateUserNotifications append instead of replace.
                            loading = true;
                            pageNumber++;
                            presenter.loadUserNotifications(user, getRequest(pageNumber, pushNotificationTypeIds, searchText));
                        }
                    }
                });

        // A pushed notification id opens its details dialog straight away, on top of the list.
        if (pushMessageId != null && !pushMessageId.isEmpty())
            onClick(pushMessageId);
    }

    @Override
    public void populateUserNotifications(List<UserNotifications> userNotifications) {
        // An appended page goes onto the current list and clears loading; any other result
        // replaces the list.
        if (loading) {
            this.userNotifications.addAll(userNotifications);
            loading = false;
        } else {
            this.userNotifications = userNotifications;
        }
        // With PAGE_SIZE 20, a result of 20 items keeps paging on, while 7 items, none or null
        // stop it; a final page of exactly 20 costs one more request, which comes back short.
        lastPage = userNotifications == null || userNotifications.size() < PAGE_SIZE;

        // Stops the indicator started by onResume.
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);

        // After the adapter gets the list, the manager, adapter and animator are set again the
        // same way onViewCreated set them.
        recyclerView.setLayoutManager(layoutManager);
        adapter.setUserNotifications(this.userNotifications);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.notification_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        // Only the settings item is handled here; other items go to the superclass, which decides
        // the return value.
        if (item.getItemId() == R.id.action_setting) {
            presenter.onSettingActionClicked();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.notification);
    }

    @Override
    protected boolean shouldShowBackButton() {
        return false;
    }

    @Override
    protected Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onRefresh() {
        // Restarts from page 1 after a 1000 ms delay; the indicator is cleared just before the
        // load is asked for, not when the result comes back.
        pageNumber = 1;
        new Handler().postDelayed(() -> {
            swipeRefreshLayout.setRefreshing(false);
            presenter.loadUserNotifications(user, getRequest(pageNumber, pushNotificationTypeIds, searchText));
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();

        //start from first page
        pageNumber = 1;

        // Setup refresh listener which triggers new data loading
        swipeRefreshLayout.setOnRefreshListener(this);

        // post runs the work from the view's message queue after this lifecycle call returns; the
        // indicator shown here is cleared in populateUserNotifications.
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            presenter.loadUserNotifications(user, getRequest(pageNumber, pushNotificationTypeIds, searchText));
        });
    }

    @Override
    public void onClick(String notificationId) {
        // Reached through OnNotificationClickListener and from setupListeners for a pushed id; the
        // dialog goes on the child fragment manager, so it belongs to this fragment.
        NotificationDetailsDialogFragment
                notificationDetailsDialogFragment = NotificationDetailsDialogFragment.newInstance(user, notificationId);
        notificationDetailsDialogFragment.show(getChildFragmentManager(), notificationDetailsDialogFragment.getTag());
    }

    @Override
    public void onDestroy() {
        // Closes the spinner's popup before the fragment is destroyed.
        powerSpinnerView.dismiss();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Each priority button toggles one id: red "1", orange "2", green "3". A click adds the id and
     * fills the button with white text, or removes it and turns the button white with black text,
     * then reloads page 1 with the new set.
     */
    private void handleRedButton() {
        btnRed.setOnClickListener(view -> {
            // The flag is flipped first, so the branch below acts on the new state.
            isRedSelected = !isRedSelected;
            if (isRedSelected) {
                pushNotificationPriorityIds.add("1");
                btnRed.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.red_button_border));
                btnRed.setTextColor(Color.WHITE);
            } else {
                // Removes the single "1" entry; the flag keeps the list from ever holding it
                // twice.
                pushNotificationPriorityIds.remove("1");
                btnRed.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.white_button_border));
                btnRed.setTextColor(Color.BLACK);
            }

            pageNumber = 1;
            presenter.loadUserNotifications(user, getRequest(pageNumber, pushNotificationTypeIds, searchText));
        });
    }

    /**
     * Same toggle as handleRedButton, for id "2".
     */
    private void handleOrangeButton() {
        btnOrange.setOnClickListener(view -> {
            isOrangeSelected = !isOrangeSelected;
            if (isOrangeSelected) {
                pushNotificationPriorityIds.add("2");
                btnOrange.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.orange_button_border));
                btnOrange.setTextColor(Color.WHITE);
            } else {
                pushNotificationPriorityIds.remove("2");
                btnOrange.setBackgroundColor(Color.WHITE);
                btnOrange.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.white_button_border));
                btnOrange.setTextColor(Color.BLACK);
            }

            pageNumber = 1;
            presenter.loadUserNotifications(user, getRequest(pageNumber, pushNotificationTypeIds, searchText));
        });
    }

    /**
     * Same toggle as handleRedButton, for id "3".
     */
    private void handleGreenButton() {
        btnGreen.setOnClickListener(view -> {
            isGreenSelected = !isGreenSelected;
            if (isGreenSelected) {
                pushNotificationPriorityIds.add("3");
                btnGreen.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.green_button_border));
                btnGreen.setTextColor(Color.WHITE);
            } else {
                pushNotificationPriorityIds.remove("3");
                btnGreen.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.white_button_border));
                btnGreen.setTextColor(Color.BLACK);
            }

            pageNumber = 1;
            presenter.loadUserNotifications(user, getRequest(pageNumber, pushNotificationTypeIds, searchText));
        });
    }

    /**
     * Submitting stores the query and searches from page 1, and returning true means the
     * SearchView does nothing more. Clearing the field resets the search to empty and searches
     * again; other text changes do nothing until submit, and returning false leaves them to the
     * default handling.
     */
    private void onQueryTextListener() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Stored so later pages, refreshes and filter changes keep the same query.
                searchText = query;
                pageNumber = 1;
                presenter.searchNotifications(user,
                        getRequest(pageNumber, pushNotificationTypeIds, query));
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText == null || newText.isEmpty()) {
                    searchText = "";
                    pageNumber = 1;
                    presenter.searchNotifications(user,
                            getRequest(pageNumber, pushNotificationTypeIds, searchText));
                }
                return false;
            }
        });
    }

    private void injectDependency() {
        DaggerFragmentComponent.builder()
                .fragmentModule(new FragmentModule(NotificationFragment.this))
                .build().inject(this);
    }

    /**
     * The four entries take indexes 0 to 3, which onSpinnerItemSelectedListener sends as the type
     * id.
     */
    private void preparePushNotificationTypeIds() {
        List<String> items = new ArrayList<>();
        items.add(getString(R.string.all));
        items.add(getString(R.string.system_alert));
        items.add(getString(R.string.notification_plan));
        items.add(getString(R.string.maintenance_plan));
        powerSpinnerView.setItems(items);
    }

    private void onSpinnerItemSelectedListener() {
        powerSpinnerView.setOnSpinnerItemSelectedListener((oldIndex, oldItem, newIndex, newItem) -> {
            // set push notification type id
            // The index is sent as is. Only one type is ever selected.
            pushNotificationTypeIds = String.valueOf(newIndex);
            // A type change restarts at page 1 and keeps the priority and search filters.
            pageNumber = 1;
            presenter.loadUserNotifications(user, getRequest(pageNumber, pushNotificationTypeIds, searchText));
        });
    }

    /**
     * Builds one request from the page, PAGE_SIZE, the shared priority list, the given type ids
     * and the search text.
     */
    private UserNotificationsRequest getRequest(int page, String ids, String searchingText) {
        UserNotificationsRequest notificationsRequest = new UserNotificationsRequest();
        notificationsRequest.setPageNumber(page);
        notificationsRequest.setPageSize(PAGE_SIZE);

        // sort ids
        Collections.sort(pushNotificationPriorityIds);
        notificationsRequest.setPushNotificationPriorityIds(TextUtils.join(",", pushNotificationPriorityIds));
        notificationsRequest.setPushNotificationTypeIds(ids);

        // A null or empty search leaves the request's search field unset.
        if(searchingText != null && !searchingText.isEmpty())
            notificationsRequest.setSearchingText(searchingText);
        return notificationsRequest;
    }
}
