/*
 * Shows a form for requesting a report: the user picks a report type, a file format, a date range
 * and vehicles, and the submit button hands those choices to the injected presenter. Each row's
 * tap is forwarded to the presenter, and the fragment implements the matching view methods that
 * open bottom sheets and dialogs. The choices live in plain fields. The pickers update them, as do
 * the date dialog's callback installed in onAttachFragment and the vehicle list result in
 * onActivityResult. onCreate must inject the presenter before onViewCreated uses it, and views are
 * bound in onViewCreated before any of them is touched.
 */
package com.dalvilia.jotrack.views.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.ReportContract;
import com.dalvilia.jotrack.di.components.DaggerFragmentComponent;
import com.dalvilia.jotrack.di.modules.FragmentModule;
import com.dalvilia.jotrack.models.AssignedVehicle;
import com.dalvilia.jotrack.models.FileFormats;
import com.dalvilia.jotrack.models.ReportTypes;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.utils.DateUtils;
import com.dalvilia.jotrack.utils.LanguageUtil;
import com.dalvilia.jotrack.views.fragments.dialogs.DateDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.FailedExportReportDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.FailedSelectDateTimeDialogFragment;

import java.util.List;

import javax.inject.Inject;

import org.michaelbel.bottomsheet.BottomSheet;

public class ReportFragment extends CommonFragment implements ReportContract.View {

    /**
     * onActivityResult only handles a result whose request code equals this value, so the screen
     * returning the vehicle selection must be started with the same code.
     */
    public static int VEHICLE_LIST_REQUEST_CODE = 5;

    /**
     * Set by injectDependency during onCreate; every later lifecycle method and listener relies on
     * it being non-null.
     */
    @Inject
    ReportContract.Presenter presenter;

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.tv_from_time)
    TextView tvFromTime;
    @BindView(R.id.tv_to_time)
    TextView tvToTime;
    @BindView(R.id.tv_file_format)
    TextView tvFileFormat;

    @BindView(R.id.tv_report_type)
    TextView tvReportType;
    @BindView(R.id.tv_vehicles)
    TextView tvVehicles;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_arrow_date)
    ImageView imgDate;
    @BindView(R.id.img_arrow_type)
    ImageView imgType;
    @BindView(R.id.img_arrow_format)
    ImageView imgFormat;
    @BindView(R.id.img_arrow_vehciles)
    ImageView imgVehciles;

    /**
     * Read from the fragment arguments in onCreate and passed to the presenter in onViewCreated.
     */
    private User user;

    /**
     * Date range sent on submit. Both values start as the yesterday strings that setupListeners
     * puts in the date labels, and are replaced by whatever the date dialog returns.
     */
    private String startDateTime, endDateTime;
    /**
     * Vehicles sent on submit; filled from the vehicle list result or, when that is absent, from
     * the presenter's stored selection.
     */
    private List<AssignedVehicle> assignedVehicles;
    /**
     * Index of the chosen ReportTypes entry; it stays null until the user picks one in the bottom
     * sheet and is passed to the presenter as it is.
     */
    private Integer reportTypeSelected;
    /**
     * Index of the chosen FileFormats entry; setupListeners sets it to EXCEL, so a format is sent
     * even if the user never opens the picker.
     */
    private Integer fileFormatSelected;

    /**
     * Stores the user in the arguments under the USER key, which onCreate reads back; arguments
     * survive the system recreating the fragment, unlike constructor parameters.
     */
    public static ReportFragment newInstance(User user) {
        Bundle args = new Bundle();
        args.putParcelable(Constants.USER.getValue(), user);
        ReportFragment reportFragment = new ReportFragment();
        reportFragment.setArguments(args);
        return reportFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results for other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == VEHICLE_LIST_REQUEST_CODE) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                assignedVehicles = extras.getParcelableArrayList(Constants.SELECTED_VEHICLES_LIST.getValue());
                // A missing list falls back to the selection the presenter already holds, so the
                // label below still shows a count.
                if (assignedVehicles != null)
                    presenter.saveAssignedSelectedVehicles(assignedVehicles);
                else
                    assignedVehicles = presenter.loadOldSelectedAssignedVehicle();

                // Example: if 3 vehicles come back they are saved through the presenter and the
                // label reads "3 " followed by the item_selcted string.
                tvVehicles.setText(assignedVehicles.size() + " " + getString(R.string.item_selcted));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments, so newInstance is the way to build it.
        Bundle args = requireArguments();
        user = args.getParcelable(Constants.USER.getValue());
        // Injection happens here, before the view exists, so presenter is ready when onViewCreated
        // calls it.
        injectDependency();
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first: the view fields used below and in the listeners are null until
        // this runs.
        ButterKnife.bind(this, view);
        presenter.onViewCreated(user);
        // The vehicle label starts from the count of the previously saved selection, before the
        // user opens the vehicle list.
        int vehicleSize = presenter.loadOldSelectedAssignedVehicle().size();
        tvVehicles.setText(vehicleSize + " " + getString(R.string.item_selcted));
    }

    @Override
    public void setupListeners() {
        // In Arabic the four row arrows are turned 180 degrees so they point the opposite way.
        if (LanguageUtil.checkIsLanguageArabic(getContext())) {
            imgDate.setRotation(180);
            imgFormat.setRotation(180);
            imgType.setRotation(180);
            imgVehciles.setRotation(180);
        }
        // get default text that will be shown in tvTitle and fill data in it
        tvTitle.setText(getString(R.string.report));
        // Excel is the default format, both on screen and in fileFormatSelected.
        tvFileFormat.setText(FileFormats.EXCEL.getUiLabel());
        fileFormatSelected = FileFormats.EXCEL.getIndex();
        // Both date labels start from DateUtils.getYesterdayDateString: true for the from label,
        // false for the to label.
        tvFromTime.setText(DateUtils.getYesterdayDateString(true));
        tvToTime.setText(DateUtils.getYesterdayDateString(false));

        // Each row only forwards its tap to the presenter; the pickers themselves are opened by
        // the view methods further down.
        tvFileFormat.setOnClickListener(v -> presenter.onFileFormatClicked());
        tvReportType.setOnClickListener(v -> presenter.onReportTypeClicked());
        tvVehicles.setOnClickListener(v -> presenter.onVehiclesClicked());
        tvFromTime.setOnClickListener(v -> presenter.onFromTimeClicked());
        tvToTime.setOnClickListener(v -> presenter.onToTimeClicked());
        // The fields are seeded from the labels only while still null, so a range already chosen
        // in this instance is not overwritten.
        if (startDateTime == null)
            startDateTime = tvFromTime.getText().toString().trim();
        if (endDateTime == null)
            endDateTime = tvToTime.getText().toString().trim();
        // An empty list counts the same as none and is replaced by the presenter's stored
        // selection.
        if (assignedVehicles == null || assignedVehicles.isEmpty())
            assignedVehicles = presenter.loadOldSelectedAssignedVehicle();

        // The lambda reads the fields when the button is tapped, not when the listener is set, so
        // later picks are included.
        btnSubmit.setOnClickListener(v -> presenter.onBtnSubmitClicked(reportTypeSelected, assignedVehicles,
                startDateTime, endDateTime, fileFormatSelected));
    }

    @Override
    public void onToTimeClicked() {
        // The to-date dialog is built directly, with SHOW_HOURS set to false in its arguments.
        DateDialogFragment dateDialogFragment = new DateDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(Constants.SHOW_HOURS.getValue(), false);
        dateDialogFragment.setArguments(args);
        dateDialogFragment.show(getChildFragmentManager(), dateDialogFragment.getTag());
    }

    @Override
    public void onFromTimeClicked() {
        // The from-date dialog comes from DateDialogFragment.newInstance; both date dialogs report
        // back through the callback installed in onAttachFragment.
        DateDialogFragment dateDialogFragment = DateDialogFragment.newInstance(false, false);
        dateDialogFragment.show(getChildFragmentManager(), dateDialogFragment.getTag());
    }

    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // Each DateDialogFragment shown through getChildFragmentManager passes here when attached,
        // and its result callback is installed here. The callback delivers both ends of the range
        // at once, so either dialog updates both fields and both labels together.
        if (childFragment instanceof DateDialogFragment) {
            ((DateDialogFragment) childFragment).result = (startDateTime, endDateTime) -> {
                this.startDateTime = startDateTime;
                this.endDateTime = endDateTime;
                this.tvFromTime.setText(startDateTime);
                this.tvToTime.setText(endDateTime);
            };
        }
    }

    @Override
    public void onReportTypeClicked() {
        // Labels are built in the app language, and this order is the order of the rows in the
        // sheet.
        String[] reportTypes = LanguageUtil.checkIsLanguageArabic(getContext()) ? new String[]{
                ReportTypes.LAST_POSITION.getUiArabicLabel(),
                ReportTypes.SPEED.getUiArabicLabel(),
                ReportTypes.TEMPERATURE.getUiArabicLabel(),
                ReportTypes.PARKING.getUiArabicLabel(),
                ReportTypes.DRIVING.getUiArabicLabel(),
                ReportTypes.WORKING_HOURS.getUiArabicLabel(),
                ReportTypes.SUMMARY.getUiArabicLabel(),
                ReportTypes.ALARM.getUiArabicLabel(),
                ReportTypes.IDLING.getUiArabicLabel(),
        } : new String[]{
                ReportTypes.LAST_POSITION.getUiEnglishLabel(),
                ReportTypes.SPEED.getUiEnglishLabel(),
                ReportTypes.TEMPERATURE.getUiEnglishLabel(),
                ReportTypes.PARKING.getUiEnglishLabel(),
                ReportTypes.DRIVING.getUiEnglishLabel(),
                ReportTypes.WORKING_HOURS.getUiEnglishLabel(),
                ReportTypes.SUMMARY.getUiEnglishLabel(),
                ReportTypes.ALARM.getUiEnglishLabel(),
                ReportTypes.IDLING.getUiEnglishLabel(),
        };

        BottomSheet.Builder builder = new BottomSheet.Builder(requireContext());
        builder.setTitle(getString(R.string.report_type));
        // which is the position of the tapped row. Its label is compared with every report type,
        // and the match sets reportTypeSelected to that type's index and shows its label. Example:
        // in English, tapping position 1 yields SPEED's label, so reportTypeSelected becomes
        // ReportTypes.SPEED.getIndex().
        builder.setItems(reportTypes, (dialog, which) -> {
            // The language is checked again with the same test that built the array, so the tapped
            // label is compared against labels in the same language.
            if (LanguageUtil.checkIsLanguageArabic(getContext())) {
                if (reportTypes[which].equalsIgnoreCase(ReportTypes.LAST_POSITION.getUiArabicLabel())) {
                    reportTypeSelected = ReportTypes.LAST_POSITION.getIndex();
                    tvReportType.setText(ReportTypes.LAST_POSITION.getUiArabicLabel());
                }
                if (reportTypes[which].equalsIgnoreCase(ReportTypes.SPEED.getUiArabicLabel())) {
                    reportTypeSelected = ReportTypes.SPEED.getIndex();
                    tvReportType.setText(ReportTypes.SPEED.getUiArabicLabel());
                }
                if (reportTypes[which].equalsIgnoreCase(ReportTypes.TEMPERATURE.getUiArabicLabel())) {
                    reportTypeSelected = ReportTypes.TEMPERATURE.getIndex();
                    tvReportType.setText(ReportTypes.TEMPERATURE.getUiArabicLabel());
                }
                if (reportTypes[which].equalsIgnoreCase(ReportTypes.PARKING.getUiArabicLabel())) {
                    reportTypeSelected = ReportTypes.PARKING.getIndex();
                    tvReportType.setText(ReportTypes.PARKING.getUiArabicLabel());
                }
                if (reportTypes[which].equalsIgnoreCase(ReportTypes.DRIVING.getUiArabicLabel())) {
                    reportTypeSelected = ReportTypes.DRIVING.getIndex();
                    tvReportType.setText(ReportTypes.DRIVING.getUiArabicLabel());
                }
                if (reportTypes[which].equalsIgnoreCase(ReportTypes.WORKING_HOURS.getUiArabicLabel())) {
                    reportTypeSelected = ReportTypes.WORKING_HOURS.getIndex();
                    tvReportType.setText(ReportTypes.WORKING_HOURS.getUiArabicLabel());
                }
                if (reportTypes[which].equalsIgnoreCase(ReportTypes.SUMMARY.getUiArabicLabel())) {
                    reportTypeSelected = ReportTypes.SUMMARY.getIndex();
                    tvReportType.setText(ReportTypes.SUMMARY.getUiArabicLabel());
                }
                if (reportTypes[which].equalsIgnoreCase(ReportTypes.ALARM.getUiArabicLabel())) {
                    reportTypeSelected = ReportTypes.ALARM.getIndex();
                    tvReportType.setText(ReportTypes.ALARM.getUiArabicLabel());
                }
                if (reportTypes[which].equalsIgnoreCase(ReportTypes.IDLING.getUiArabicLabel())) {
                    reportTypeSelected = ReportTypes.IDLING.getIndex();
                    tvReportType.setText(ReportTypes.IDLING.getUiArabicLabel());
                }
            } else {
                if (reportTypes[which].equalsIgnoreCase(ReportTypes.LAST_POSITION.getUiEnglishLabel())) {
                    reportTypeSelected = ReportTypes.LAST_POSITION.getIndex();
                    tvReportType.setText(ReportTypes.LAST_POSITION.getUiEnglishLabel());
                }
                if (reportTypes[which].equalsIgnoreCase(ReportTypes.SPEED.getUiEnglishLabel())) {
                    reportTypeSelected = ReportTypes.SPEED.getIndex();
                    tvReportType.setText(ReportTypes.SPEED.getUiEnglishLabel());
                }
                if (reportTypes[which].equalsIgnoreCase(ReportTypes.TEMPERATURE.getUiEnglishLabel())) {
                    reportTypeSelected = ReportTypes.TEMPERATURE.getIndex();
                    tvReportType.setText(ReportTypes.TEMPERATURE.getUiEnglishLabel());
                }
                if (reportTypes[which].equalsIgnoreCase(ReportTypes.PARKING.getUiEnglishLabel())) {
                    reportTypeSelected = ReportTypes.PARKING.getIndex();
                    tvReportType.setText(ReportTypes.PARKING.getUiEnglishLabel());
                }
                if (reportTypes[which].equalsIgnoreCase(ReportTypes.DRIVING.getUiEnglishLabel())) {
                    reportTypeSelected = ReportTypes.DRIVING.getIndex();
                    tvReportType.setText(ReportTypes.DRIVING.getUiEnglishLabel());
                }
                if (reportTypes[which].equalsIgnoreCase(ReportTypes.WORKING_HOURS.getUiEnglishLabel())) {
                    reportTypeSelected = ReportTypes.WORKING_HOURS.getIndex();
                    tvReportType.setText(ReportTypes.WORKING_HOURS.getUiEnglishLabel());
                }
                if (reportTypes[which].equalsIgnoreCase(ReportTypes.SUMMARY.getUiEnglishLabel())) {
                    reportTypeSelected = ReportTypes.SUMMARY.getIndex();
                    tvReportType.setText(ReportTypes.SUMMARY.getUiEnglishLabel());
                }
                if (reportTypes[which].equalsIgnoreCase(ReportTypes.ALARM.getUiEnglishLabel())) {
                    reportTypeSelected = ReportTypes.ALARM.getIndex();
                    tvReportType.setText(ReportTypes.ALARM.getUiEnglishLabel());
                }
                if (reportTypes[which].equalsIgnoreCase(ReportTypes.IDLING.getUiEnglishLabel())) {
                    reportTypeSelected = ReportTypes.IDLING.getIndex();
                    tvReportType.setText(ReportTypes.IDLING.getUiEnglishLabel());
                }
            }


        }).show();

    }

    @Override
    public void onFileFormatClicked() {
        // Three formats in a fixed order: Excel, CSV, PDF.
        String[] fileFormat = new String[]{
                FileFormats.EXCEL.getUiLabel(),
                FileFormats.CSV.getUiLabel(),
                FileFormats.PDF.getUiLabel()
        };
        BottomSheet.Builder builder = new BottomSheet.Builder(requireContext());
        builder.setTitle(getString(R.string.file_format));
        // The tapped label is compared with each format, and the match sets fileFormatSelected to
        // that format's index and shows its label; for example, position 2 gives PDF.
        builder.setItems(fileFormat, (dialog, which) -> {
            if (fileFormat[which].equalsIgnoreCase(FileFormats.EXCEL.getUiLabel())) {
                fileFormatSelected = FileFormats.EXCEL.getIndex();
                tvFileFormat.setText(FileFormats.EXCEL.getUiLabel());
            }
            if (fileFormat[which].equalsIgnoreCase(FileFormats.CSV.getUiLabel())) {
                fileFormatSelected = FileFormats.CSV.getIndex();
                tvFileFormat.setText(FileFormats.CSV.getUiLabel());
            }
            if (fileFormat[which].equalsIgnoreCase(FileFormats.PDF.getUiLabel())) {
                fileFormatSelected = FileFormats.PDF.getIndex();
                tvFileFormat.setText(FileFormats.PDF.getUiLabel());
            }

        }).show();
    }

    /**
     * The three form errors share showErrorFormDialog, each passing its own string resource.
     */
    @Override
    public void showReportTypeError() {
        showErrorFormDialog(getString(R.string.please_select_report_type));
    }

    @Override
    public void showAssignedVehiclesError() {
        showErrorFormDialog(getString(R.string.please_select_vehicles));
    }

    @Override
    public void showFileFormatError() {
        showErrorFormDialog(getString(R.string.please_select_file_format));
    }

    @Override
    public void showExportReportErrorDialog(String message) {
        FailedExportReportDialogFragment dialog = new FailedExportReportDialogFragment();
        // Without a message the dialog is shown with no arguments at all.
        if (message != null) {
            Bundle args = new Bundle();
            args.putString(Constants.EXPORT_REPORT.getValue(), message);
            dialog.setArguments(args);
        }
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    /**
     * Every form error reuses the date-time failure dialog, passing its text under the
     * DATE_TIME_ERROR key.
     */
    private void showErrorFormDialog(String errorMessage) {
        FailedSelectDateTimeDialogFragment dialog = new FailedSelectDateTimeDialogFragment();
        Bundle args = new Bundle();
        args.putString(Constants.DATE_TIME_ERROR.getValue(), errorMessage);
        dialog.setArguments(args);
        dialog.show(getChildFragmentManager(), dialog.getTag());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_report;
    }

    /**
     * Builds a FragmentModule around this fragment and injects presenter; this must run before
     * anything uses presenter.
     */
    private void injectDependency() {
        DaggerFragmentComponent.builder()
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }
}
