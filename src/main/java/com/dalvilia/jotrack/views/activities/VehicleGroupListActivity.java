/*
 * Shows the user's vehicle groups in a RecyclerView and keeps a running selection that the Save
 * action returns to the caller as the activity result. onCreate binds views, reads the required
 * User extra, injects the presenter and adapter through Dagger, and only then hands the user to
 * the presenter. setupListeners must run before populateVehiclesGroup, because it replaces both
 * the selection list and the adapter's list. The OnSelectGroupItemClicked callbacks change the
 * shared selection and each vehicle's selected flag together, then redraw the whole list.
 */
package com.dalvilia.jotrack.views.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.BackToolbarContract;
import com.dalvilia.jotrack.contracts.VehicleListContract;
import com.dalvilia.jotrack.di.components.DaggerActivityComponent;
import com.dalvilia.jotrack.di.modules.ActivityModule;
import com.dalvilia.jotrack.models.AssignedVehicle;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.VehicleGroups;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.activities.base.BackToolbarActivity;
import com.dalvilia.jotrack.views.adapters.OnSelectGroupItemClicked;
import com.dalvilia.jotrack.views.adapters.VehicleGroupListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Lists the user's vehicle groups so vehicles can be picked for a report. Save returns the picked
 * vehicles to the caller under Constants.SELECTED_VEHICLES_LIST.
 */
public class VehicleGroupListActivity extends BackToolbarActivity implements VehicleListContract.View, OnSelectGroupItemClicked {

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    VehicleListContract.Presenter presenter;
    @Inject
    VehicleGroupListAdapter adapter;

    /**
     * Starts from the saved selection; AssignedVehicle.equals compares ids only.
     */
    private ArrayList<AssignedVehicle> selectedVehicles = new ArrayList<>();

    /**
     * User must be Parcelable or Serializable for this putExtra overload to compile; onCreate
     * reads it back under the same Constants.USER key.
     */
    public static Intent getActivityIntent(Context context, User user) {
        Intent intent = new Intent(context, VehicleGroupListActivity.class);
        intent.putExtra(Constants.USER.getValue(), user);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and injection both come before onViewCreated, so any presenter callback that
        // reaches toolBar, recyclerView or adapter finds them set.
        ButterKnife.bind(this);
        // A missing extras bundle or a missing user throws NullPointerException here rather than
        // later inside the presenter.
        User user = (User) Objects.requireNonNull(Objects.requireNonNull(getIntent().getExtras()).get(Constants.USER.getValue()));
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.onViewCreated(user);
    }

    @Override
    protected BackToolbarContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.vehicle_group_list_title);
    }

    @Override
    protected Toolbar getToolbar() {
        return toolBar;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_vehicle_group_list;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.vehicle_group_list_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save goes to the presenter, not straight to onSaveActionClicked; every other item, the
        // up arrow among them, falls through to BackToolbarActivity.
        if (item.getItemId() == R.id.action_save) {
            presenter.onSaveActionClicked();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setupListeners() {
        // The copy lets add and remove work on the result whatever list type the presenter
        // returns, and it replaces any selection made before this call.
        selectedVehicles = new ArrayList<>(presenter.loadOldSelectedAssignedVehicle());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reads its list without a null check, so it gets an empty one until the
        // groups arrive.
        adapter.setVehicleGroups(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void populateVehiclesGroup(List<VehicleGroups> vehicleGroups) {
        // Vehicles picked earlier show as selected again.
        for (VehicleGroups vehicleGroup : vehicleGroups) {
            for (AssignedVehicle assignedVehicle : vehicleGroup.getAssignedVehicles()) {
                // Every vehicle's flag is set, not just the matching ones, so a vehicle outside
                // the selection shows unselected even if it arrived flagged; contains matches
                // through equals, not object identity.
                assignedVehicle.setSelected(selectedVehicles.contains(assignedVehicle));
            }
        }
        adapter.setVehicleGroups(vehicleGroups);
        // The adapter gets a new list instance, so the whole list is redrawn.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSaveActionClicked() {
        Bundle bundle = new Bundle();
        // putParcelableArrayList needs AssignedVehicle to be Parcelable; an empty selection is
        // still returned with RESULT_OK.
        bundle.putParcelableArrayList(Constants.SELECTED_VEHICLES_LIST.getValue(), selectedVehicles);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A tap on a vehicle selects it, or deselects it when it is already selected.
     */
    @Override
    public void add(AssignedVehicle vehicle) {
        // Example: with selection [A], tapping A leaves [] and clears A's flag, while tapping B
        // gives [A, B] with B flagged.
        if (selectedVehicles.contains(vehicle)) {
            selectedVehicles.remove(vehicle);
            vehicle.setSelected(false);
        } else {
            selectedVehicles.add(vehicle);
            vehicle.setSelected(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addAll(int groupId, List<AssignedVehicle> groupVehicles) {
        // Only vehicles not already in the selection are added, which keeps each vehicle in it
        // once, but every vehicle in the group is flagged, including ones selected earlier.
        for (AssignedVehicle assignedVehicle : groupVehicles) {
            if (!selectedVehicles.contains(assignedVehicle)) {
                selectedVehicles.add(assignedVehicle);
            }
            assignedVehicle.setSelected(true);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeAll(int groupId, List<AssignedVehicle> groupVehicles) {
        for (AssignedVehicle assignedVehicle : groupVehicles) {
            // Each remove takes out one equal entry, and a vehicle that was never selected is
            // simply skipped, so clearing a partly selected group works.
            selectedVehicles.remove(assignedVehicle);
            assignedVehicle.setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }
}
