/*
 * Receives the user and an exported report as Parcelable extras, builds a new activity component
 * to inject its presenter, and hands the user to the presenter. setupListeners, part of the view
 * contract, loads the report page and wires the button. A tap never downloads directly: it passes
 * a storage-permission check, then goes to the presenter, whether permission was already held or
 * granted later. The view's onDownloadReportClicked enqueues the file with DownloadManager.
 */
package com.dalvilia.jotrack.views.activities;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.BackToolbarContract;
import com.dalvilia.jotrack.contracts.TripReportContract;
import com.dalvilia.jotrack.di.components.DaggerActivityComponent;
import com.dalvilia.jotrack.di.modules.ActivityModule;
import com.dalvilia.jotrack.models.ExportingTripReportsResponse;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.utils.CheckIfHavePermission;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.views.activities.base.BackToolbarActivity;

import java.util.Objects;

import javax.inject.Inject;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Shows an exported report from its ViewReportUrl and downloads the file from its downloadingUrl
 * into the public Downloads folder.
 */
public class TripReportActivity extends BackToolbarActivity implements TripReportContract.View {

    /**
     * The same code is checked in onRequestPermissionsResult to match replies to this request.
     */
    private static final int REQUEST_CODE_DOWNLOAD_REPORT = 6;

    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.btn_download)
    Button btnDownload;

    @Inject
    TripReportContract.Presenter presenter;

    private ExportingTripReportsResponse tripReport;

    /**
     * Keeps the extra keys in one place, so the reads in onCreate use the same keys.
     */
    public static Intent getActivityIntent(Context context, User user, ExportingTripReportsResponse exportingTripReportsResponse) {
        Intent intent = new Intent(context, TripReportActivity.class);
        intent.putExtra(Constants.USER.getValue(), user);
        intent.putExtra(Constants.TRIP_REPORT.getValue(), exportingTripReportsResponse);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks up views in the current content view, so it must run after super.onCreate.
        ButterKnife.bind(this);
        // requireNonNull fails at once with NullPointerException if the extras or the user are
        // missing.
        User user = (User) Objects.requireNonNull(Objects.requireNonNull(getIntent().getExtras()).get(Constants.USER.getValue()));
        tripReport = (ExportingTripReportsResponse) Objects.requireNonNull(getIntent().getExtras().get(Constants.TRIP_REPORT.getValue()));
        // presenter stays null until inject fills the @Inject field, so it is used only after this
        // call.
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.onViewCreated(user);
    }

    @Override
    protected BackToolbarContract.Presenter getPresenter() {
        // Returning the injected presenter compiles only because TripReportContract.Presenter is a
        // BackToolbarContract.Presenter.
        return presenter;
    }

    @Override
    protected String getToolbarTitle() {
        return getString(R.string.report);
    }

    @Override
    protected Toolbar getToolbar() {
        return toolBar;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_trip_report;
    }

    @Override
    public void setupListeners() {
        // JavaScript is enabled before loadUrl so the report page's scripts run.
        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps the report page inside this WebView instead of handing it to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(tripReport.getViewReport());
        btnDownload.setOnClickListener(v -> checkDownloadReportPermissions());
    }

    @Override
    public void checkDownloadReportPermissions() {
        String[] permissions = {WRITE_EXTERNAL_STORAGE};
        // If the permission is missing, the request is asynchronous and the answer arrives in
        // onRequestPermissionsResult. Otherwise the click goes straight to the presenter.
        if (!CheckIfHavePermission.hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE_DOWNLOAD_REPORT);
        } else {
            presenter.onDownloadReportClicked();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is asked for, so only grantResults[0] is checked. An empty result,
        // from an interrupted request, or a denial does nothing and shows no message.
        if (requestCode == REQUEST_CODE_DOWNLOAD_REPORT
                && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.onDownloadReportClicked();
        }
    }

    @Override
    public void onDownloadReportClicked() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(tripReport.getDownloadingUrl()));
        request.setTitle(tripReport.getFileName());
        // The system notification stays visible while the download runs and after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is used both as the notification title and as the saved name in the public
        // Downloads folder.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, tripReport.getFileName());
        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns an id at once, and the system carries on with the download. The id is
        // not kept, so progress is not tracked here.
        downloadManager.enqueue(request);
    }
}
