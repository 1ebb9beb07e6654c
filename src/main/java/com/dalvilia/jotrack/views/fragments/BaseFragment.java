/*
 * Gives every fragment view the shared BaseContract.View behaviour: closing the host activity, an
 * alert for lost connectivity whose positive button closes that activity, and reapplying the saved
 * language each time the fragment resumes.
 */
package com.dalvilia.jotrack.views.fragments;

import androidx.fragment.app.Fragment;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeInfoDialog;
import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.BaseContract;
import com.dalvilia.jotrack.utils.LanguageUtil;

public abstract class BaseFragment extends Fragment implements BaseContract.View {

    @Override
    public void finishView() {

        // The isAdded check matters because requireActivity throws when the fragment has no host
        // activity.
        if(isAdded())requireActivity().finish();
    }

    @Override
    public void showNoConnectivityDialog() {
        new AwesomeInfoDialog(getContext())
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

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, after super.onResume, so a language saved while the fragment was
        // in the background is applied when it returns.
        LanguageUtil.loadSavedLanguage(getContext());
    }

}
