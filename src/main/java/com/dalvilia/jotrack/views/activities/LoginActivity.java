/*
 * Sign-in screen that takes a username, password and server choice and hands them to an injected
 * LoginContract.Presenter, which answers through the View methods here. onCreate reads the Servers
 * list from the launching intent, injects the presenter and only then calls
 * presenter.onViewCreated. The spinner adapter, the listeners and any restored selection are set
 * up in setupListeners. Spinner position 0 is a hint, the configured servers follow it, and a last
 * "Other" entry opens a dialog whose URL callback builds a custom ListServer. The chosen server
 * lives in selectedListServer and the selected* fields, which the sign-in click copies again
 * before calling the presenter.
 */
package com.dalvilia.jotrack.views.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.LoginContract;
import com.dalvilia.jotrack.di.components.DaggerActivityComponent;
import com.dalvilia.jotrack.di.modules.ActivityModule;
import com.dalvilia.jotrack.models.ListServer;
import com.dalvilia.jotrack.models.Servers;
import com.dalvilia.jotrack.utils.Constants;
import com.dalvilia.jotrack.utils.NDSpinner;
import com.dalvilia.jotrack.utils.PortRemoval;
import com.dalvilia.jotrack.views.activities.base.CommonActivity;
import com.dalvilia.jotrack.views.fragments.dialogs.CustomUrlDialogFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class LoginActivity extends CommonActivity implements LoginContract.View {

    @BindView(R.id.ed_username)
    EditText edUsername;

    @BindView(R.id.ed_password)
    EditText edPassword;

    @BindView(R.id.spinner_servers)
    NDSpinner spinnerServers;

    @BindView(R.id.btn_start_tracking)
    Button btnStartTracking;

    @BindView(R.id.tv_error)
    TextView tvError;

    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;

    @Inject
    LoginContract.Presenter mPresenter;

    /**
     * Server list passed in the launching intent; it stays null if that extra is missing.
     */
    private Servers servers;
    /**
     * Parallel lists filled in server order by getStringServersArrayAdapter. Entry i belongs to
     * spinner position i + 1, because only serversName also holds the hint at position 0 and
     * "Other" at the end.
     */
    private List<Integer> serversIndex = new ArrayList<>();
    private List<String> serversName = new ArrayList<>();
    private List<String> serversUrl = new ArrayList<>();
    private List<String> webViewUrl = new ArrayList<>();
    private List<String> addressUrl = new ArrayList<>();

    /**
     * Values sent to the presenter on sign-in. They are set by a spinner pick, by the custom URL
     * callback, and again from selectedListServer on each click.
     */
    private int selectedServerIndex;
    private String selectedServerUrl;
    private String selectedWebViewUrl;
    private String selectedAddressUrl;
    private ListServer selectedListServer;

    /**
     * Counts spinner selection callbacks so that the first one can be ignored.
     */
    int check = 0;

    /**
     * Builds the intent that starts this screen, carrying the server list under the SERVERS key
     * that onCreate reads back.
     */
    public static Intent getActivityIntent(Context context, Servers servers){
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(Constants.SERVERS.getValue(), servers);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Missing extras or a missing SERVERS entry throw NullPointerException here, which is
        // logged and leaves servers null.
        try{
            servers =  (Servers) Objects.requireNonNull(Objects.requireNonNull(getIntent().getExtras()).get(Constants.SERVERS.getValue()));
        }catch (NullPointerException e){
            Log.d("LoginActivity", Objects.requireNonNull(e.getMessage()));
        }

        // Injection has to come before onViewCreated, because mPresenter is null until then.
        injectDependency();

        mPresenter.onViewCreated();
    }

    @Override
    public void setupListeners() {
        // The selection saved earlier, or null, is loaded first so that the click handler and the
        // restore code below can use it.
        selectedListServer = mPresenter.loadIfOldSelectedListServerExist();

        btnStartTracking.setOnClickListener(view->{
            // Copies the selected* fields from selectedListServer again, so a restored selection
            // is sent even if the spinner never reported a pick.
            checkOldSelectedServer();
            mPresenter.signInButtonClicked(
                    Objects.requireNonNull(edUsername.getText()).toString(),
                    Objects.requireNonNull(edPassword.getText()).toString(),
                    selectedServerIndex,
                    selectedServerUrl,
                    selectedWebViewUrl,
                    selectedAddressUrl,
                    selectedListServer);
        });

        tvForgetPassword.setOnClickListener(view-> mPresenter.onForgetPasswordClicked(servers));

        addTextChangedListener();
        onFocusChangeListener();
        onEditorActionListener();

        // The adapter must be built before the restore below, since building it fills serversName,
        // which the lookups search.
        ArrayAdapter<String> stringServersArrayAdapter = getStringServersArrayAdapter();
        stringServersArrayAdapter.setDropDownViewResource(R.layout.spinner_item);
        spinnerServers.setAdapter(stringServersArrayAdapter);
        spinnerOnItemSelected();

        // Restores the saved server by name, ignoring case, and "Other" maps to the last entry.
        // Example: with names [hint, Alpha, Beta, Other], a saved "beta" selects position 2. A
        // name that is not in the list leaves the spinner on the hint.
        if(selectedListServer != null){
            if(selectedListServer.getServerName().equalsIgnoreCase("Other"))
                spinnerServers.setSelection(serversName.indexOf("Other"));
            else {
                for (String sName: serversName){
                    if(sName.equalsIgnoreCase(selectedListServer.getServerName()))
                        spinnerServers.setSelection(serversName.indexOf(sName));
                }
            }
        }
    }

    @Override
    public void showAddCustomUrlDialog(ListServer listServer) {

        // A saved custom "Other" server prefills its website URL; no server yet, or any other
        // server, opens the dialog empty.
        CustomUrlDialogFragment customUrlDialogFragment;
        if(selectedListServer != null && selectedListServer.getServerName().equalsIgnoreCase("Other"))
            customUrlDialogFragment = CustomUrlDialogFragment.newInstance(selectedListServer.getBaseUrlWebSite());
        else
            customUrlDialogFragment = CustomUrlDialogFragment.newInstance("");

        customUrlDialogFragment.show(getSupportFragmentManager(), customUrlDialogFragment.getTag());
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // The result callback is set each time the dialog attaches, which also covers a dialog
        // restored into a recreated activity.
        if (fragment instanceof CustomUrlDialogFragment) {
            ((CustomUrlDialogFragment) fragment).result = (url) -> {
                // A null url leaves the current selection unchanged.
                if(url == null) return;

                selectedListServer = new ListServer();
                selectedListServer.setServerName("Other");
                // For a custom server, the mobile URL is the entered url plus
                // "/MobileServiceNew/". The addressing and website URLs are built from
                // PortRemoval.removePort(url). The website always gets exactly one appended
                // trailing slash when the input lacks one.
                selectedListServer.setAddressingUrlService(PortRemoval.removePort(url) + "/addressing/api/home?userName={0}&Longt={1}&lat={2}");
                selectedListServer.setBaseMobileUrl(url + "/MobileServiceNew/");
                String website;
                if(url.endsWith("/"))
                {
                    website = PortRemoval.removePort(url);
                }else
                {
                    website = PortRemoval.removePort(url) + "/";
                }
                selectedListServer.setBaseUrlWebSite(website);
                // A custom server always gets index 1. The copies below put the custom URLs into
                // the values that the next sign-in sends.
                selectedListServer.setServerIndex(1);

                selectedServerIndex = selectedListServer.getServerIndex();
                selectedServerUrl = selectedListServer.getBaseMobileUrl();
                selectedWebViewUrl = selectedListServer.getBaseUrlWebSite();
                selectedAddressUrl = selectedListServer.getAddressingUrlService();
            };
        }
    }

    @Override
    public void showFailedSignInDialog(String errorCode) {
        tvError.setVisibility(View.VISIBLE);
        // A null or empty code falls back to the generic sign-in error string.
        tvError.setText(errorCode == null || errorCode.isEmpty()? getString(R.string.error_signing_in) : errorCode);
    }

    /**
     * All error messages share one TextView, so each remove method hides whatever message is
     * showing, not just the one for its own field.
     */
    @Override
    public void removeUsernameErrorMessage() { handleInVisibilityForErrorTextView(); }

    @Override
    public void removePasswordErrorMessage() {
        handleInVisibilityForErrorTextView();
    }

    @Override
    public void removeServerSpinnerErrorMessage() { handleInVisibilityForErrorTextView(); }

    @Override
    public void showSpinnerErrorMessage() {
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(getString(R.string.server_spinner_is_required));
    }

    @Override
    public void showUserNameErrorMessage() {
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(getString(R.string.username_field_is_required));
    }

    @Override
    public void showPasswordErrorMessage() {
        tvError.setVisibility(View.VISIBLE);
        tvError.setText(getString(R.string.password_field_is_required));
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Does nothing when no view has focus or the input method service is not available.
        if(getCurrentFocus() != null && imm != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            imm.showSoftInputFromInputMethod(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * After each edit, the field's full current text is reported to the presenter.
     */
    private void addTextChangedListener(){
        edUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.usernameTextChanged(s.toString());
            }
        });

        edPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.passwordTextChanged(s.toString());
            }
        });
    }

    private void onFocusChangeListener(){
        // Both gaining and losing focus report the current text together with the new focus state.
        edUsername.setOnFocusChangeListener((view, haseFocus) -> mPresenter.usernameFocusChanged(Objects.requireNonNull(edUsername.getText()).toString(), haseFocus));

        edPassword.setOnFocusChangeListener((view, haseFocus) -> mPresenter.passwordFocusChanged(Objects.requireNonNull(edPassword.getText()).toString(), haseFocus));
    }

    private void onEditorActionListener(){
        // Returning true consumes the action. Any action other than NEXT is always consumed. For
        // NEXT the result is the inverse of usernameNext: true from the presenter lets the default
        // move to the next field happen, and false keeps focus here.
        edUsername.setOnEditorActionListener((textView, actionId, keyEvent) -> actionId != EditorInfo.IME_ACTION_NEXT || !mPresenter.usernameNext(Objects.requireNonNull(edUsername.getText()).toString()));

        // Same rule for the password field, using passwordNext.
        edPassword.setOnEditorActionListener((textView, actionId, keyEvent) -> actionId != EditorInfo.IME_ACTION_NEXT || !mPresenter.passwordNext(Objects.requireNonNull(edPassword.getText()).toString()));
    }

    private void spinnerOnItemSelected() {
        spinnerServers.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Example: the first callback (check = 1) is ignored whatever its position. Later
                // callbacks act unless they report the hint at position 0.
                check++;
                if(check > 1 && position != 0){
                    // Picking "Other" only opens the dialog; the selected* values change when its
                    // callback returns a URL.
                    if(serversName.get(position).equalsIgnoreCase("Other")){
                        showAddCustomUrlDialog(selectedListServer);
                    }
                    else
                    {
                        // Spinner positions are one ahead of the list indexes because of the hint,
                        // so position 1 reads index 0.
                        selectedServerIndex = serversIndex.get(position - 1);
                        selectedServerUrl = serversUrl.get(position - 1);
                        selectedWebViewUrl = webViewUrl.get(position - 1);
                        selectedAddressUrl = addressUrl.get(position - 1);
                        selectedListServer = servers.getListServers().get(position - 1);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void handleInVisibilityForErrorTextView() {
        tvError.setVisibility(View.GONE);
        tvError.setText(null);
    }

    private ArrayAdapter<String> getStringServersArrayAdapter() {

        // The hint goes first, so the n configured servers take positions 1 to n and "Other" takes
        // position n + 1.
        serversName.add(getString(R.string.please_select_server));

        for(ListServer listServer: servers.getListServers()){
            serversName.add(listServer.getServerName());
            serversIndex.add(listServer.getServerIndex());
            serversUrl.add(listServer.getBaseMobileUrl());
            webViewUrl.add(listServer.getBaseUrlWebSite());
            addressUrl.add(listServer.getAddressingUrlService());
        }
        serversName.add("Other");

        return new ArrayAdapter<String>(this, R.layout.spinner_item, serversName){
            @Override
            public boolean isEnabled(int position){
                // Disable the first item from Spinner
                // First item will be use for hint
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent){
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if(position == 0){
                    // Set the hint text color gray
                    tv.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
                }
                else {
                    // Rows are recycled, so a non-hint row must reset the gray color that a reused
                    // hint row may still carry.
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
    }

    private void checkOldSelectedServer() {
        // With no chosen or restored server nothing is copied, and the selected* values already
        // held (defaults at first) are sent.
        if(selectedListServer == null) return;

        selectedServerIndex = selectedListServer.getServerIndex();
        selectedServerUrl = selectedListServer.getBaseMobileUrl();
        selectedWebViewUrl = selectedListServer.getBaseUrlWebSite();
        selectedAddressUrl = selectedListServer.getAddressingUrlService();
    }

    private void injectDependency() {
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }
}
