/*
 * Shows a web map page for the user passed in the arguments and plots that user's vehicles on it.
 * onCreate reads the user and injects the presenter; onViewCreated binds views, enables JavaScript
 * and DOM storage, then hands control to the presenter. The other MapContract.View methods are
 * entry points called from outside this class. Once setupListeners has installed the
 * WebViewClient, each finished page load hides the loading dialog and requests the vehicles. The
 * vehicle list is then serialized to JSON and passed to the page's DrawMarkers function. The share
 * button saves a screenshot of the content area once storage permissions are held.
 */
package com.dalvilia.jotrack.views.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.MapContract;
import com.dalvilia.jotrack.di.components.DaggerFragmentComponent;
import com.dalvilia.jotrack.di.modules.FragmentModule;
import com.dalvilia.jotrack.models.User;
import com.dalvilia.jotrack.models.Vehicles;
import com.dalvilia.jotrack.utils.CheckIfHavePermission;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.utils.ShareImageUtility;

import java.util.List;

import javax.inject.Inject;

public class MapFragment extends CommonFragment implements MapContract.View {


    /**
     * Set by injectDependency in onCreate, which runs before onViewCreated first uses it.
     */
    @Inject
    MapContract.Presenter presenter;

    @BindView(R.id.img_refresh)
    ImageView imgRefresh;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;

    /**
     * Read back from the arguments in onCreate; it supplies the screenshot file name and the
     * argument to getVehicles.
     */
    private User user;


    /**
     * Lets onRequestPermissionsResult recognise the result of the share permission request.
     */
    private static final int REQUEST_CODE_SHARE_FROM_GALLERY = 10;


    /**
     * The user goes into the arguments bundle rather than a field, so it survives the fragment
     * being recreated; onCreate reads it back under the same key.
     */
    public static MapFragment newInstance(User user) {

        Bundle args = new Bundle();
        args.putParcelable(Constants.USER.getValue(), user);
        MapFragment fragment = new MapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without newInstance.
        user = requireArguments().getParcelable(Constants.USER.getValue());
        injectDependency();
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before any use of webView, imgRefresh or imgShare below.
        ButterKnife.bind(this, view);

        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the DrawMarkers call to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Called last, so the views and WebView settings are ready before the presenter acts on
        // them.
        presenter.onViewCreated();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_SHARE_FROM_GALLERY) {
            // A denial, or an empty result from an interrupted request, does nothing.
            if (isPermissionGranted(grantResults)) {
               presenter.onImageShareClicked();
            }
        }
    }


    @Override
    public void onImageShareClicked() {
        // unique file name for the stored screenshot
        String fileName = ShareImageUtility.uniqueCurrentTimeMS() +
                user.getUserName() +".png";

        // create bitmap screen capture
        android.view.View view = getActivity().getWindow().getDecorView();
        // Narrows the capture from the whole decor view to the activity's content frame.
        view = view.findViewById(android.R.id.content);
        Bitmap bitmap = ShareImageUtility.getScreenShot(view);
        ShareImageUtility.store(bitmap, fileName, getActivity());
    }

    @Override
    public void onImageRefreshClicked() {
        presenter.getVehicles(user);
    }

    @Override
    public void setupListeners() {
        if (getActivity() != null && isAdded()) {
            imgRefresh.setOnClickListener(view -> presenter.onImageRefreshClicked());
            imgShare.setOnClickListener(view -> checkShareImagePermissions());

            // The page-finished hook is installed only here, so no page load triggers getVehicles
            // until setupListeners has run.
            onPageFinished();
        }

    }

    @Override
    public void checkShareImagePermissions() {
        // Both permissions are requested, but isPermissionGranted checks only the first result.
        final String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        boolean hasPermission = CheckIfHavePermission.hasPermissions(getContext(), permissions);
        if (!hasPermission) {
            requestPermissions(permissions, REQUEST_CODE_SHARE_FROM_GALLERY);
        } else {
            presenter.onImageShareClicked();
        }
    }

    @Override
    public void convertVehiclesListToJsonString(List<Vehicles> allVehicles) {
        Gson gson = new GsonBuilder().create();

        // toJsonTree on a list yields a JsonArray whose string form is JSON text: two vehicles
        // give DrawMarkers([{...},{...}]), and an empty list gives DrawMarkers([]).
        JsonArray vehiclesJsonArray = gson.toJsonTree(allVehicles).getAsJsonArray();

        // The null callback discards whatever the script returns.
        webView.evaluateJavascript("DrawMarkers(" + vehiclesJsonArray + ")", null);

    }

    @Override
    public void loadUrl(String url, String token) {
        // Loading is shown before the request and hidden in the WebViewClient's onPageFinished.
        presenter.showLoading();
        // "MapView" is appended directly, so the base url must already end with a slash: base X/
        // and token t give X/MapView?accessToken=t. The token is inserted unencoded.
        webView.loadUrl(url + "MapView?accessToken=" + token);
    }

    private void onPageFinished(){
        if (getActivity() != null && isAdded()) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {

                    // Fires on each finished load, including reloads, so every one hides the
                    // loading dialog and fetches the vehicles again.
                    super.onPageFinished(view, url);
                    presenter.hideLoading();
                    presenter.getVehicles(user);
                }


            });
        }
    }

    private boolean isPermissionGranted(@NonNull int[] grantResults) {
        // Only the first entry counts; with the share request that is READ_EXTERNAL_STORAGE. An
        // empty array gives false.
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }

    private void injectDependency() {
        // Builds a component around a FragmentModule holding this fragment and writes its @Inject
        // fields, here the presenter.
        DaggerFragmentComponent
                .builder()
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_map;
    }


}
