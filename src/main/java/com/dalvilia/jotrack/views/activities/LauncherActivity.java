/*
 * Splash screen. It loads the saved language, sets the launcher layout, binds views, injects its
 * presenter and asks for ACCESS_NETWORK_STATE if that permission is missing. It then slides the
 * welcome text to the right and, after three seconds, tells the presenter the view is ready. A
 * denied permission closes the screen through finishView. onDestroy cancels the pending delayed
 * callback.
 */
package com.dalvilia.jotrack.views.activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.LauncherContract;
import com.dalvilia.jotrack.di.components.DaggerActivityComponent;
import com.dalvilia.jotrack.di.modules.ActivityModule;
import com.dalvilia.jotrack.utils.CheckIfHavePermission;
import com.dalvilia.jotrack.utils.LanguageUtil;
import com.dalvilia.jotrack.views.activities.base.BaseActivity;

import javax.inject.Inject;

public class LauncherActivity extends BaseActivity implements LauncherContract.View {

    /**
     * Matched in onRequestPermissionsResult so only this permission request can close the screen.
     */
    private static final int REQUEST_CODE_APP_PERMISSIONS = 2;

    @BindView(R.id.tv_welcome_message)
    TextView tvWelcomeMessage;
    @Inject
    LauncherContract.Presenter mPresenter;
    /**
     * Created while the activity is built on the main thread, so its callbacks run on the main
     * looper.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtil.loadSavedLanguage(this);
        setContentView(R.layout.activity_launcher);
        ButterKnife.bind(this);
        // Must precede the delayed callback below, which uses mPresenter.
        injectDependency();
        checkAppPermissions();
        tvWelcomeMessage.startAnimation(outToRightAnimation());

        // Fires after 3000 ms on this thread's looper, whether or not the permission dialog has
        // been answered, unless the screen is destroyed first.
        handler.postDelayed(() -> mPresenter.onViewCreated(), 3000);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message, so the delayed presenter call
        // cannot run after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void checkAppPermissions() {
        String[] permission = {Manifest.permission.ACCESS_NETWORK_STATE};
        if (!CheckIfHavePermission.hasPermissions(this, permission)) {
            ActivityCompat.requestPermissions(this, permission, REQUEST_CODE_APP_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_APP_PERMISSIONS) {
            // Only the first result is read. A denial, or an empty array from a cancelled request,
            // ends the screen.
            if (!isPermissionGranted(grantResults)) {
                finishView();
            }
        }
    }

    private boolean isPermissionGranted(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    private void injectDependency() {
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }


    /**
     * Moves the view from its own position to one full width to the right over 1000 ms, speeding
     * up as it goes, with no vertical movement.
     */
    private Animation outToRightAnimation() {
        Animation outToRight = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        outToRight.setDuration(1000);
        outToRight.setInterpolator(new AccelerateInterpolator());
        return outToRight;
    }

}
