/*
 * Gives activities built on it the BaseContract.View basics: finishView closes the activity, and
 * showNoConnectivityDialog shows a cancelable warning whose positive button calls finishView.
 */
package com.dalvilia.jotrack.views.activities.base;

import androidx.appcompat.app.AppCompatActivity;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeInfoDialog;
import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.BaseContract;

public abstract class BaseActivity extends AppCompatActivity implements BaseContract.View {

    /**
     * Because the dialog below uses this same method as its button action, it closes the activity
     * the same way any BaseContract caller does.
     */
    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void showNoConnectivityDialog() {
        // Same alert as BaseFragment: confirming it closes this activity through finishView.
        new AwesomeInfoDialog(this)
                .setTitle(R.string.alert)
                .setMessage(R.string.no_internet)
                .setColoredCircle(R.color.red)
                .setDialogIconAndColor(R.drawable.ic_dialog_warning, R.color.white)
                .setCancelable(true)
                .setPositiveButtonText(getString(R.string.dialog_yes_button))
                .setPositiveButtonbackgroundColor(R.color.dialogInfoBackgroundColor)
                .setPositiveButtonTextColor(R.color.white)
                .setPositiveButtonClick(this::finishView)
                .show();
    }
}
