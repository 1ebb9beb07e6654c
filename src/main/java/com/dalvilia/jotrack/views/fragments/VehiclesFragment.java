/*
 * Shows a user's vehicles in a swipe-to-refresh list with a search box and six status filter
 * buttons, acting as the view side of a presenter contract. The User comes in through the
 * arguments set by newInstance, is read in onCreate, and is passed to the presenter when the view
 * is created, on every resume and on every manual refresh. The presenter calls back into
 * populateVehiclesList, handleFilterSize, setupListeners and showUnauthorizedDialog, while clicks
 * and search edits are forwarded to it. A filter click marks one button selected with white text
 * and the rest black; a refresh or a search edit clears all six. handleSelectedButton and
 * handleSelectedButtonColor are always called as a pair to keep those two states in step.
 */
package com.dalvilia.jotrack.views.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.VehiclesContract;
import com.dalvilia.jotrack.di.components.DaggerFragmentComponent;
import com.dalvilia.jotrack.di.modules.FragmentModule;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.Vehicles;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.utils.LanguageUtil;
import com.dalvilia.jotrack.views.adapters.VehiclesAdapter;
import com.dalvilia.jotrack.views.fragments.dialogs.SessionExpiredDialogFragment;

import java.util.List;

import javax.inject.Inject;

public class VehiclesFragment extends CommonFragment implements VehiclesContract.View,
        VehiclesContract.OnCardVehiclesClickListener, VehiclesContract.OnVehiclesInfoClick,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.btn_time)
    Button btnTime;
    @BindView(R.id.btn_running)
    Button btnRunning;
    @BindView(R.id.btn_parking)
    Button btnParking;
    @BindView(R.id.btn_idling)
    Button btnIdling;
    @BindView(R.id.btn_alarm)
    Button btnAlarm;
    @BindView(R.id.btn_no_gps)
    Button btnNoGps;
    @BindView(R.id.tv_vehicles)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.btn_left)
    ImageButton btnLeft;
    @BindView(R.id.btn_right)
    ImageButton btnRight;
    @BindView(R.id.scrollView)
    HorizontalScrollView horizontalScrollView;
    @Inject
    VehiclesAdapter vehiclesAdapter;
    @Inject
    VehiclesContract.Presenter presenter;

    /**
     * Set once in onCreate from the arguments; every presenter load and the welcome text read it.
     */
    private User user;


    /**
     * The user is stored as a Parcelable under the Constants.USER key, because arguments survive
     * the system recreating the fragment while constructor parameters would not.
     */
    public static VehiclesFragment newInstance(User user) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constants.USER.getValue(), user);
        VehiclesFragment fragment = new VehiclesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, so the fragment has to be created
        // through newInstance.
        user = requireArguments().getParcelable(Constants.USER.getValue());
        // Injection has to happen here, before onViewCreated hands the adapter to the list and
        // calls the presenter.
        injectDependency();
        // Pans the whole activity window, not just this fragment, so the focused search box stays
        // visible when the keyboard opens.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before anything below touches a @BindView field, since they are null
        // until then.
        ButterKnife.bind(this, view);
        requireActivity().runOnUiThread(() -> {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(vehiclesAdapter);
        });
        // Called after binding, so any callback the presenter makes from here can reach the bound
        // views.
        presenter.onViewCreated(user);
    }

    /**
     * Stops the spinner started by onResume or a swipe. It then installs a fresh layout manager
     * and re-sets the adapter, which makes the list rebuild all its rows from the new data.
     */
    @Override
    public void populateVehiclesList(List<Vehicles> vehiclesList) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        vehiclesAdapter.setVehicles(vehiclesList);
        recyclerView.setAdapter(vehiclesAdapter);
    }

    @Override
    public void onCardVehiclesClicked(Vehicles vehicle) {
        presenter.onCardVehiclesClicked(vehicle);
    }

    /**
     * Starts a reload and resets the screen. Clearing a non-empty search box fires the
     * TextWatcher, which also sends an empty query to the presenter. No filter is left selected
     * after a refresh.
     */
    @Override
    public void onRefresh() {
        presenter.getVehicles(user);
        edSearch.getText().clear();
        handleSelectedButton(false, false, false, false, false, false);
        handleSelectedButtonColor(Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK);
    }

    /**
     * The listener is registered again on every resume. post defers showing the spinner and
     * starting the load until the view's queue runs, so a load starts on each resume, the first
     * one included.
     */
    @Override
    public void onResume() {
        super.onResume();
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.post(() -> {
            swipeRefreshLayout.setRefreshing(true);
            presenter.getVehicles(user);
        });
    }

    /**
     * Rewrites the six button labels as label plus count, e.g. a returned 12 gives the Running
     * label followed by " (12)". Time is called with true, as its click does, and its button is
     * shown as selected. The other five are called with false, unlike their click listeners. The
     * guard skips the work when the fragment is detached, where getString would throw.
     */
    @Override
    public void handleFilterSize() {
        if (getActivity() != null && isAdded()) {
            edSearch.getText().clear();
            String textTime = getString(R.string.time) + " (" + presenter.onClickTimeButton(true) + ")";
            btnTime.setText(textTime);
            handleSelectedButton(true, false, false, false, false, false);
            handleSelectedButtonColor(Color.WHITE, Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK);

            String textRunning = getString(R.string.running) + " (" + presenter.onClickRunningButton(false) + ")";
            btnRunning.setText(textRunning);

            String textParking = getString(R.string.parking) + " (" + presenter.onClickParkingButton(false) + ")";
            btnParking.setText(textParking);

            String textIdling = getString(R.string.idling) + " (" + presenter.onClickIdlingButton(false) + ")";
            btnIdling.setText(textIdling);

            String textAlarm = getString(R.string.btn_alarm) + " (" + presenter.onClickAlarmButton(false) + ")";
            btnAlarm.setText(textAlarm);

            String textNoGPS = getString(R.string.no_gps) + " (" + presenter.onClickNoGPSButton(false) + ")";
            btnNoGps.setText(textNoGPS);
        }
    }

    /**
     * Uses the child fragment manager so the dialog attaches under this fragment and reaches
     * onAttachFragment below.
     */
    @Override
    public void showUnauthorizedDialog() {
        SessionExpiredDialogFragment dialogFragment = new SessionExpiredDialogFragment();
        dialogFragment.show(getChildFragmentManager(), dialogFragment.getTag());
    }

    /**
     * The result callback is set on attach rather than at show time. Attach also happens when the
     * system re-creates the dialog, so the lambda, which is not saved with it, gets restored. The
     * expiry flag goes straight to the presenter.
     */
    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        if (childFragment instanceof SessionExpiredDialogFragment) {
            SessionExpiredDialogFragment fragment = (SessionExpiredDialogFragment) childFragment;
            fragment.result = isExpired -> presenter.handleSessionExpired(isExpired);
        }
    }

    @Override
    public void onVehiclesInfoClick(Vehicles vehicle) {
        presenter.onVehiclesInfoClicked(vehicle);
    }

    /**
     * Wires the header, the search box and the filter bar; the guard skips it if the fragment is
     * detached. setOnClickListener replaces an earlier listener, but onTextChangedListener adds
     * another watcher on every call, so calling this twice makes each edit reach the presenter
     * twice. For Arabic, both arrow images are turned 180 degrees so they point the right way in a
     * right-to-left layout.
     */
    @Override
    public void setupListeners() {
        if (getActivity() != null && isAdded()) {
            if (LanguageUtil.checkIsLanguageArabic(getContext())) {
                btnLeft.setRotation(180);
                btnRight.setRotation(180);
            }

            String welcomeText = getString(R.string.welcome) + " " + user.getUserName();
            tvName.setText(welcomeText);

            imgSetting.setOnClickListener(v -> presenter.onClickSetting());

            onTextChangedListener();

            btnTime.setOnClickListener(v -> onClickTime());

            btnRunning.setOnClickListener(v -> {
                // The box is cleared before the button is selected. Clearing fires onTextChanged,
                // which deselects every button, so the reverse order would undo this selection.
                // The same order holds in every filter listener and in onClickTime.
                edSearch.getText().clear();
                presenter.onClickRunningButton(true);
                handleSelectedButton(false, true, false, false, false, false);
                handleSelectedButtonColor(Color.BLACK, Color.WHITE, Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK);
            });

            btnParking.setOnClickListener(v -> {
                edSearch.getText().clear();
                presenter.onClickParkingButton(true);
                handleSelectedButton(false, false, true, false, false, false);
                handleSelectedButtonColor(Color.BLACK, Color.BLACK, Color.WHITE, Color.BLACK, Color.BLACK, Color.BLACK);
            });

            btnIdling.setOnClickListener(v -> {
                edSearch.getText().clear();
                presenter.onClickIdlingButton(true);
                handleSelectedButton(false, false, false, true, false, false);
                handleSelectedButtonColor(Color.BLACK, Color.BLACK, Color.BLACK, Color.WHITE, Color.BLACK, Color.BLACK);

            });

            btnAlarm.setOnClickListener(v -> {
                edSearch.getText().clear();
                presenter.onClickAlarmButton(true);
                handleSelectedButton(false, false, false, false, true, false);
                handleSelectedButtonColor(Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK, Color.WHITE, Color.BLACK);

            });

            btnNoGps.setOnClickListener(v -> {
                edSearch.getText().clear();
                presenter.onClickNoGPSButton(true);
                handleSelectedButton(false, false, false, false, false, true);
                handleSelectedButtonColor(Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK, Color.WHITE);

            });


            // Scroll the filter bar sideways by a fixed step
            btnLeft.setOnClickListener(v -> horizontalScrollView.scrollTo(horizontalScrollView.getScrollX() - 800, horizontalScrollView.getScrollY()));
            // scrollTo on a HorizontalScrollView is clamped to its content. With scrollX at 300, a
            // left tap asks for -500 and lands at 0.
            btnRight.setOnClickListener(v -> horizontalScrollView.scrollTo(horizontalScrollView.getScrollX() + 800, horizontalScrollView.getScrollY()));
        }
    }

    /**
     * Same steps as the other filter listeners; the count returned by onClickTimeButton is not
     * used here.
     */
    private void onClickTime() {
        edSearch.getText().clear();
        presenter.onClickTimeButton(true);
        handleSelectedButton(true, false, false, false, false, false);
        handleSelectedButtonColor(Color.WHITE, Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK);
    }

    /**
     * Every character change deselects all filters and sends the full current text to the
     * presenter, so search and button filters never stay active together. The before and after
     * hooks are unused.
     */
    private void onTextChangedListener() {
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                handleSelectedButton(false, false, false, false, false, false);
                handleSelectedButtonColor(Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK);
                presenter.onTextSearchChangedListener(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Arguments go in the fixed order time, running, parking, idling, alarm, no GPS; the colour
     * method below takes the same order. The selected flag is view state for the buttons'
     * drawables, and the text colour is set separately.
     */
    private void handleSelectedButton(boolean isTimeSelected, boolean isRunningSelected,
                                      boolean isParkingSelected, boolean isIdlingSelected,
                                      boolean isAlarmSelected, boolean isNoGpsSelected) {
        btnTime.setSelected(isTimeSelected);
        btnRunning.setSelected(isRunningSelected);
        btnParking.setSelected(isParkingSelected);
        btnIdling.setSelected(isIdlingSelected);
        btnAlarm.setSelected(isAlarmSelected);
        btnNoGps.setSelected(isNoGpsSelected);
    }

    private void handleSelectedButtonColor(int timeColor, int runningColor, int parkingColor,
                                           int idlingColor,
                                           int alarmColor,
                                           int noGpsColor) {
        btnTime.setTextColor(timeColor);
        btnRunning.setTextColor(runningColor);
        btnParking.setTextColor(parkingColor);
        btnIdling.setTextColor(idlingColor);
        btnAlarm.setTextColor(alarmColor);
        btnNoGps.setTextColor(noGpsColor);
    }

    private void injectDependency() {
        DaggerFragmentComponent.builder()
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_vehicles;
    }
}
