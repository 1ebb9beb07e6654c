/*
 * Shows the details of one notification in a rounded dialog. newInstance stores the user and
 * notification id in arguments, onCreate reads them back and injects the presenter, and
 * onViewCreated binds views and passes both to the presenter. populateDetails and dismissDialog
 * are contract methods for the presenter to call. populateDetails keeps the record, reveals the
 * details container, fills each value and hides value–label pairs whose value is NA. The start and
 * end address rows start navigation to the record's coordinates.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.NotificationDetailsDialogContract;
import com.dalvilia.jotrack.di.components.DaggerFragmentComponent;
import com.dalvilia.jotrack.di.modules.FragmentModule;
import com.dalvilia.jotrack.models.NotificationDetails;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.fragments.dialogs.base.RoundedDialogFragment;

import javax.inject.Inject;

public class NotificationDetailsDialogFragment extends RoundedDialogFragment implements NotificationDetailsDialogContract.View {

    @BindView(R.id.img_close)
    ImageView imgClose;

    @BindView(R.id.tv_the_event_of)
    TextView tvTheEventOf;

    @BindView(R.id.tv_event_time)
    TextView tvEventTime;

    @BindView(R.id.tv_value)
    TextView tvValue;

    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;

    @BindView(R.id.tv_notification_type)
    TextView tvNotificationType;

    @BindView(R.id.tv_duration)
    TextView tvDuration;

    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;

    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;

    /**
     * Each label view pairs with a value view above, so checkIfDataContainNA can hide both
     * together.
     */
    @BindView(R.id.tv_the_event_of_label)
    TextView tvTheEventOfLabel;

    @BindView(R.id.tv_event_time_label)
    TextView tvEventTimeLabel;

    @BindView(R.id.tv_value_label)
    TextView tvValueLabel;

    @BindView(R.id.tv_plate_number_label)
    TextView tvPlateNumberLabel;

    @BindView(R.id.tv_notification_type_label)
    TextView tvNotificationTypeLabel;

    @BindView(R.id.tv_duration_label)
    TextView tvDurationLabel;

    @BindView(R.id.tv_start_address_label)
    TextView tvStartAddressLabel;

    @BindView(R.id.tv_end_address_label)
    TextView tvEndAddressLabel;

    /**
     * Made visible by populateDetails. Its starting visibility comes from the layout.
     */
    @BindView(R.id.relative_notification_details)
    RelativeLayout relativeNotificationDetails;

    @BindView(R.id.relative_start_address)
    RelativeLayout relativeStartAddress;

    @BindView(R.id.relative_end_address)
    RelativeLayout relativeEndAddress;

    @Inject
    NotificationDetailsDialogContract.Presenter presenter;

    private User user;

    private String notificationId;

    /**
     * Stays null until populateDetails runs. The address click listeners read their coordinates
     * from it.
     */
    private NotificationDetails notificationDetails;

    /**
     * Inputs go into arguments so onCreate can recover them after the fragment is re-created.
     */
    public static NotificationDetailsDialogFragment newInstance(User user,String notificationId) {
        NotificationDetailsDialogFragment fragment = new NotificationDetailsDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constants.USER.getValue(), user);
        bundle.putString(Constants.NOTIFICATION_DETAILS.getValue(), notificationId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read in onCreate, so user and notificationId are ready when onViewCreated
        // calls the presenter.
        notificationId = requireArguments().getString(Constants.NOTIFICATION_DETAILS.getValue());
        System.out.println("---------------" + notificationId);
        user = requireArguments().getParcelable(Constants.USER.getValue());
        DaggerFragmentComponent.builder()
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound before the presenter call, because populateDetails uses the bound views.
        ButterKnife.bind(this, view);
        presenter.onViewCreated(user, notificationId);
    }

    @Override
    public void setupListeners() {
        imgClose.setOnClickListener(e -> dismiss());
        // Builds a google.navigation: URI as q=latitude,longitude, for example q=24.7,46.6. It
        // sets the maps app package on the intent so no chooser appears, and startActivity throws
        // ActivityNotFoundException if that package is missing.
        relativeStartAddress.setOnClickListener(e -> {
            Uri gmmIntentUri = Uri.parse("google.navigation:q="+ notificationDetails.getLatitude()+","+ notificationDetails.getLongtitude());
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        });
        relativeEndAddress.setOnClickListener(e -> {
            // Same as the start row, but using the end-address coordinates.
            Uri gmmIntentUri = Uri.parse("google.navigation:q="+ notificationDetails.getEndAddreLatitude()+","+ notificationDetails.getEndAddreLongtitude());
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage("com.google.android.apps.maps");
            startActivity(mapIntent);
        });
    }

    @Override
    public void populateDetails(NotificationDetails notificationDetails) {
        this.notificationDetails = notificationDetails;
        // The container is revealed here, once data has arrived.
        relativeNotificationDetails.setVisibility(View.VISIBLE);
        tvTheEventOf.setText(notificationDetails.getMessage());
        tvEventTime.setText(notificationDetails.getEventStartTime());
        tvValue.setText(notificationDetails.getMessage());
        tvPlateNumber.setText(notificationDetails.getPlateNumber());
        tvNotificationType.setText(notificationDetails.getNotificationType());
        tvDuration.setText(notificationDetails.getDuration());
        tvStartAddress.setText(notificationDetails.getAddress());
        tvEndAddress.setText(notificationDetails.getEndAddress());

        // All text is set before any hiding, so hidden rows still hold their values. tvTheEventOf
        // and tvValue both show the message, so they are hidden together.
        checkIfDataContainNA(tvEndAddress,tvEndAddressLabel,notificationDetails.getEndAddress());
        checkIfDataContainNA(tvTheEventOf,tvTheEventOfLabel,notificationDetails.getMessage());
        checkIfDataContainNA(tvEventTime,tvEventTimeLabel,notificationDetails.getEventStartTime());
        checkIfDataContainNA(tvValue,tvValueLabel,notificationDetails.getMessage());
        checkIfDataContainNA(tvPlateNumber,tvPlateNumberLabel,notificationDetails.getPlateNumber());
        checkIfDataContainNA(tvNotificationType,tvNotificationTypeLabel,notificationDetails.getNotificationType());
        checkIfDataContainNA(tvDuration,tvDurationLabel,notificationDetails.getDuration());
        checkIfDataContainNA(tvStartAddress,tvStartAddressLabel,notificationDetails.getAddress());
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    private void checkIfDataContainNA(TextView dataTextView,TextView dataLabelTextView,String data){
        // The check trims and ignores case, so " na " or "Na" hides the pair, while null or any
        // other value leaves it as it was. Views are only hidden here, never made visible.
        if(data != null && data.trim().equalsIgnoreCase("NA")){
            dataTextView.setVisibility(View.GONE);
            dataLabelTextView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.notification_details_dialog_fragment;
    }
}
