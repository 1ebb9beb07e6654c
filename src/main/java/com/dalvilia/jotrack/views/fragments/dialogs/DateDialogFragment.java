/*
 * Lets the user pick a start and end date-time, either through presets (today, yesterday, or the
 * last few hours) or through a custom pair of date and time pickers. Arguments set by newInstance
 * decide whether the hours option is visible and which preset starts selected. onViewCreated binds
 * the views, reads those flags and then wires everything in setupListeners. The two text fields
 * hold the formatted values, and they accept clicks only in custom mode. OK validates the range
 * with DateUtils before passing it to the caller-assigned result, and Cancel passes two nulls.
 */
package com.dalvilia.jotrack.views.fragments.dialogs;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.DateDialogContract;
import com.dalvilia.jotrack.models.Hours;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.utils.DateUtils;
import com.dalvilia.jotrack.utils.LanguageUtil;
import com.dalvilia.jotrack.views.fragments.dialogs.base.RoundedDialogFragment;

import java.util.Calendar;
import java.util.Date;

import org.michaelbel.bottomsheet.BottomSheet;

public class DateDialogFragment extends RoundedDialogFragment implements DateDialogContract.View {

    @BindView(R.id.radio_group_date)
    RadioGroup radioGroupDate;

    @BindView(R.id.ed_start_time)
    EditText edStartTime;

    @BindView(R.id.ed_end_time)
    EditText edEndTime;

    @BindView(R.id.btn_cancel)
    Button btnCancel;

    @BindView(R.id.btn_ok)
    Button btnOk;

    @BindView(R.id.radio_today)
    RadioButton radioToday;

    @BindView(R.id.radio_yesterday)
    RadioButton radioYesterday;

    @BindView(R.id.radio_custom)
    RadioButton radioCustom;

    @BindView(R.id.radio_hours)
    RadioButton radioHours;

    /**
     * Read from the arguments; when true, the hours preset radio is made visible.
     */
    private boolean showHours;

    /**
     * Read from the arguments; true preselects today and false preselects yesterday.
     */
    private boolean isSelectToday;

    /**
     * Callback assigned by the caller; it receives the chosen start and end strings, or null for
     * both on cancel.
     */
    public DateDialogContract.Result result;

    public static DateDialogFragment newInstance(boolean showHours, boolean isSelectToday) {
        Bundle args = new Bundle();
        args.putBoolean(Constants.SHOW_HOURS.getValue(), showHours);
        args.putBoolean(Constants.IS_SELECT_TODAY.getValue(), isSelectToday);
        DateDialogFragment fragment = new DateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        showHours = requireArguments().getBoolean(Constants.SHOW_HOURS.getValue());
        isSelectToday = requireArguments().getBoolean(Constants.IS_SELECT_TODAY.getValue());
        // Must come after the flags are read, because setupListeners branches on them.
        setupListeners();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.date_dialog_fragment;
    }

    @Override
    public void setupListeners() {
        //show the radio hours
        if (showHours) {
            radioHours.setVisibility(View.VISIBLE);
        }

        //set the default date
        if (isSelectToday) {
            edStartTime.setText(DateUtils.getTodayDateString(true));
            edEndTime.setText(DateUtils.getTodayDateString(false));
            // The radio is checked before onCheckedChangeListener is registered, so no callback
            // fires here; that is why the texts are set explicitly just above.
            radioToday.setChecked(true);

        } else {
            edStartTime.setText(DateUtils.getYesterdayDateString(true));
            edEndTime.setText(DateUtils.getYesterdayDateString(false));
            radioYesterday.setChecked(true);

        }
        // Disabled fields ignore clicks, so the picker listeners below only take effect once the
        // custom option enables them.
        edStartTime.setClickable(false);
        edStartTime.setEnabled(false);
        edEndTime.setEnabled(false);
        edEndTime.setClickable(false);
        onCheckedChangeListener();


        edStartTime.setOnClickListener(v -> showDateTimePicker(true));
        edEndTime.setOnClickListener(v -> showDateTimePicker(false));

        btnOk.setOnClickListener(v -> {
            String startDate = edStartTime.getText().toString();
            String endDate = edEndTime.getText().toString();
            // If either field is empty, OK does nothing and the dialog stays open.
            if (!startDate.isEmpty() && !endDate.isEmpty()) {
                // When the range fails DateUtils.isValidDate, the dialog stays open and a separate
                // error dialog explains the problem.
                if (DateUtils.isValidDate(startDate, endDate)) {
                    result.set(startDate, endDate);
                    dismiss();
                } else {
                    showErrorSelectedDateDialog();
                }
            }
        });

        btnCancel.setOnClickListener(v -> {
            // The result is reported before dismissing, the reverse of the OK path; both orders
            // give the caller the values.
            result.set(null, null);
            dismiss();
        });
    }

    private void onCheckedChangeListener() {
        radioGroupDate.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                // The today and yesterday presets lock both fields and grey them out after filling
                // in the preset range.
                case R.id.radio_today:
                    edStartTime.setClickable(false);
                    edStartTime.setEnabled(false);
                    edEndTime.setEnabled(false);
                    edEndTime.setClickable(false);

                    edStartTime.setText(DateUtils.getTodayDateString(true));
                    edEndTime.setText(DateUtils.getTodayDateString(false));
                    edStartTime.setTextColor(getResources().getColor(R.color.light_gray));
                    edEndTime.setTextColor(getResources().getColor(R.color.light_gray));
                    edStartTime.setBackground(getResources().getDrawable(R.drawable.un_selected_edit_text_date));
                    edEndTime.setBackground(getResources().getDrawable(R.drawable.un_selected_edit_text_date));
                    break;
                case R.id.radio_yesterday:
                    edStartTime.setClickable(false);
                    edStartTime.setEnabled(false);
                    edEndTime.setEnabled(false);
                    edEndTime.setClickable(false);

                    edStartTime.setText(DateUtils.getYesterdayDateString(true));
                    edEndTime.setText(DateUtils.getYesterdayDateString(false));
                    edStartTime.setTextColor(getResources().getColor(R.color.light_gray));
                    edEndTime.setTextColor(getResources().getColor(R.color.light_gray));
                    edStartTime.setBackground(getResources().getDrawable(R.drawable.un_selected_edit_text_date));
                    edEndTime.setBackground(getResources().getDrawable(R.drawable.un_selected_edit_text_date));
                    break;
                // Custom mode starts from yesterday's range as editable defaults, then enables
                // both fields so that tapping them opens the pickers.
                case R.id.radio_custom:
                    edStartTime.setText(DateUtils.getYesterdayDateString(true));
                    edEndTime.setText(DateUtils.getYesterdayDateString(false));
                    edStartTime.setClickable(true);
                    edStartTime.setEnabled(true);
                    edEndTime.setEnabled(true);
                    edEndTime.setClickable(true);
                    edStartTime.setTextColor(getResources().getColor(R.color.black));
                    edEndTime.setTextColor(getResources().getColor(R.color.black));
                    edStartTime.setBackground(getResources().getDrawable(R.drawable.selected_edittext_date));
                    edEndTime.setBackground(getResources().getDrawable(R.drawable.selected_edittext_date));
                    break;
                // The hours preset locks the fields; the start value is filled in only later, when
                // an item is picked in the bottom sheet.
                case R.id.radio_hours:
                    edStartTime.setClickable(false);
                    edStartTime.setEnabled(false);
                    edEndTime.setEnabled(false);
                    edEndTime.setClickable(false);

                    showHoursDialog();
                    edStartTime.setTextColor(getResources().getColor(R.color.light_gray));
                    edEndTime.setTextColor(getResources().getColor(R.color.light_gray));
                    edStartTime.setBackground(getResources().getDrawable(R.drawable.un_selected_edit_text_date));
                    edEndTime.setBackground(getResources().getDrawable(R.drawable.un_selected_edit_text_date));
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Builds the six hour options in the current UI language and shows them in a bottom sheet;
     * picking one sets the start field to DateUtils.backHours(n) and leaves the end field at the
     * current time.
     */
    private void showHoursDialog() {
        String[] hours;
        // The language is checked again inside the click callback, so each label is compared
        // against the same language set the array was built from.
        if (LanguageUtil.checkIsLanguageArabic(getContext())) {
            hours = new String[]{
                    Hours.ONE_HOURS.getUiArabicLabel(),
                    Hours.TWO_HOURS.getUiArabicLabel(),
                    Hours.THREE_HOURS.getUiArabicLabel(),
                    Hours.SEX_HOURS.getUiArabicLabel(),
                    Hours.NINE_HOURS.getUiArabicLabel(),
                    Hours.TWELVE_HOURS.getUiArabicLabel()};
        } else {
            hours = new String[]{
                    Hours.ONE_HOURS.getUiEnglishLabel(),
                    Hours.TWO_HOURS.getUiEnglishLabel(),
                    Hours.THREE_HOURS.getUiEnglishLabel(),
                    Hours.SEX_HOURS.getUiEnglishLabel(),
                    Hours.NINE_HOURS.getUiEnglishLabel(),
                    Hours.TWELVE_HOURS.getUiEnglishLabel()};

        }

        BottomSheet.Builder builder = new BottomSheet.Builder(requireContext());
        builder.setTitle(getString(R.string.select_hours));
        builder.setItems(hours, (dialog, which) -> {
                    if (LanguageUtil.checkIsLanguageArabic(getContext())) {

                        // Matching is done by label text rather than by index. For example,
                        // picking the label of Hours.THREE_HOURS sets the start to backHours(3),
                        // and the SEX_HOURS label maps to 6.
                        if (hours[which].equalsIgnoreCase(Hours.ONE_HOURS.getUiArabicLabel())) {
                            edStartTime.setText(DateUtils.backHours(1));
                        } else if (hours[which]
                                .equalsIgnoreCase(Hours.TWO_HOURS.getUiArabicLabel())) {
                            edStartTime.setText(DateUtils.backHours(2));

                        } else if (hours[which]
                                .equalsIgnoreCase(Hours.THREE_HOURS.getUiArabicLabel())) {
                            edStartTime.setText(DateUtils.backHours(3));

                        } else if (hours[which]
                                .equalsIgnoreCase(Hours.SEX_HOURS.getUiArabicLabel())) {
                            edStartTime.setText(DateUtils.backHours(6));

                        } else if (hours[which]
                                .equalsIgnoreCase(Hours.NINE_HOURS.getUiArabicLabel())) {
                            edStartTime.setText(DateUtils.backHours(9));

                        } else if (hours[which]
                                .equalsIgnoreCase(Hours.TWELVE_HOURS.getUiArabicLabel())) {
                            edStartTime.setText(DateUtils.backHours(12));
                        }
                    } else {
                        if (hours[which].equalsIgnoreCase(Hours.ONE_HOURS.getUiEnglishLabel())) {
                            edStartTime.setText(DateUtils.backHours(1));
                        } else if (hours[which]
                                .equalsIgnoreCase(Hours.TWO_HOURS.getUiEnglishLabel())) {
                            edStartTime.setText(DateUtils.backHours(2));

                        } else if (hours[which]
                                .equalsIgnoreCase(Hours.THREE_HOURS.getUiEnglishLabel())) {
                            edStartTime.setText(DateUtils.backHours(3));

                        } else if (hours[which]
                                .equalsIgnoreCase(Hours.SEX_HOURS.getUiEnglishLabel())) {
                            edStartTime.setText(DateUtils.backHours(6));

                        } else if (hours[which]
                                .equalsIgnoreCase(Hours.NINE_HOURS.getUiEnglishLabel())) {
                            edStartTime.setText(DateUtils.backHours(9));

                        } else if (hours[which]
                                .equalsIgnoreCase(Hours.TWELVE_HOURS.getUiEnglishLabel())) {
                            edStartTime.setText(DateUtils.backHours(12));
                        }

                    }


                }).show();
        //set the end time automatically which is the current time
        edEndTime.setText(DateUtils.formatDate(new Date()));
    }

    /**
     * Hosts the error dialog in the child fragment manager so it belongs to this dialog, and
     * passes the message under the DATE_TIME_ERROR key.
     */
    private void showErrorSelectedDateDialog() {
        FailedSelectDateTimeDialogFragment fragment = new FailedSelectDateTimeDialogFragment();
        Bundle args = new Bundle();
        args.putString(Constants.DATE_TIME_ERROR.getValue(),
                getString(R.string.end_date_cannot_be_earlier_than_start_date));
        fragment.setArguments(args);
        fragment.show(getChildFragmentManager(), fragment.getTag());
    }

    /**
     * Chains a date picker into a time picker and writes the combined value into the start or end
     * field. Both pickers open at the current date and time, and the time picker uses the 12-hour
     * clock (the false argument).
     */
    private void showDateTimePicker(boolean isStartTime) {
        Calendar currentDate = Calendar.getInstance();
        Calendar chooseDate = Calendar.getInstance();

        new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) -> {
            // DatePickerDialog delivers a zero-based month, matching Calendar's own numbering, so
            // it is set without adjustment.
            chooseDate.set(year, month, dayOfMonth);
            new TimePickerDialog(getContext(), (timePicker, hourOfDay, minute) -> {
                chooseDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
                // Only the date, hour and minute are replaced; seconds and milliseconds keep the
                // values from when chooseDate was created.
                chooseDate.set(Calendar.MINUTE, minute);
                //convert calendar => date
                Date selectedDate = chooseDate.getTime();
                if (isStartTime) {
                    edStartTime.setText(DateUtils.formatDate(selectedDate));
                    //add one day to start date time
                    Calendar c = Calendar.getInstance();
                    c.setTime(selectedDate);
                    // Choosing a start also moves the end to exactly one day later; for example, a
                    // start of 10 March 14:30 makes the end 11 March 14:30.
                    c.add(Calendar.DATE, 1);
                    edEndTime.setText(DateUtils.formatDate(c));
                } else {
                    edEndTime.setText(DateUtils.formatDate(selectedDate));
                }
                Log.v(DateDialogFragment.class.getName(), "The choose one " + selectedDate);
            }, currentDate.get(Calendar.HOUR_OF_DAY), currentDate.get(Calendar.MINUTE), false).show();
        }, currentDate.get(Calendar.YEAR), currentDate.get(Calendar.MONTH), currentDate.get(Calendar.DATE)).show();
    }
}
