/*
 * Screen for requesting a password reset. The user types a username and picks a server from a
 * spinner built from the Servers list passed in the intent, with an extra "Other" entry that opens
 * a dialog for a custom URL. onCreate reads the Servers extra, injects the presenter through
 * Dagger, then calls its onViewCreated, and setupListeners wires the field, spinner and button.
 * The chosen server is kept as a ListServer plus its index and mobile URL, all sent to the
 * presenter on Next. Errors appear in one shared error TextView.
 */
package com.dalvilia.jotrack.views.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvilia.jotrack.R;
import com.dalvilia.jotrack.contracts.ForgetPasswordContract;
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

public class ForgetPasswordActivity extends CommonActivity  implements ForgetPasswordContract.View{


    @BindView(R.id.spinner_servers)
    NDSpinner spinnerServers;
    @BindView(R.id.ed_username)
    EditText edUsername;
    @BindView(R.id.tv_error)
    TextView tvError;
    @BindView(R.id.btn_next)
    Button btnNext;

    @Inject
    ForgetPasswordContract.Presenter mPresenter;

    /**
     * Counts onItemSelected callbacks; the first one is ignored, so the spinner's initial
     * selection does not count as a choice.
     */
    int check = 0;
    /**
     * serversIndex and serversUrl hold one entry per server, while serversName also has the prompt
     * at 0 and "Other" at the end, so spinner position p maps to list index p - 1.
     */
    private List<Integer> serversIndex = new ArrayList<>();
    private List<String> serversName = new ArrayList<>();
    private List<String> serversUrl = new ArrayList<>();
    private String selectedServerUrl;
    private int selectedServerIndex;
    private Servers servers;
    private ListServer selectedListServer;

    /**
     * Servers goes in as an extra under the SERVERS key; onCreate requires it and throws a
     * NullPointerException if it is absent.
     */
    public static Intent getActivityIntent(Context context, Servers servers) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.putExtra(Constants.SERVERS.getValue(),servers);

        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Read before the presenter is started, since setupListeners builds the spinner from
        // servers.listServers.
        servers = (Servers) Objects.requireNonNull(Objects.requireNonNull(getIntent().getExtras()).get(Constants.SERVERS.getValue()));


        // Injection must happen before onViewCreated, as mPresenter is null until then.
        DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        mPresenter.onViewCreated();

    }

    @Override
    public void setupListeners() {

        // The presenter's result, possibly null, becomes the starting selection and is what Next
        // submits until another server is chosen.
        selectedListServer = mPresenter.loadIfOldSelectedListServerExist();

        btnNext.setOnClickListener(v -> {
            // The server object held (saved, picked or custom) is what gets submitted.
            checkOldSelectedServer();
            mPresenter.nextButtonClicked(Objects.requireNonNull(edUsername.getText()).toString(), selectedServerIndex, selectedServerUrl,selectedListServer);
        });

        addTextChangedListener();

        onFocusChangeListener();

        onEditorActionListener();

        ArrayAdapter<String> serversArrayAdapter = getStringServersArrayAdapter();

        serversArrayAdapter.setDropDownViewResource(R.layout.spinner_item);

        spinnerServers.setAdapter(serversArrayAdapter);

        // The listener is set after the adapter, and the restore below calls setSelection, which
        // NDSpinner reports even when the position is unchanged.
        spinnerOnItemSelected();

        if (selectedListServer != null) {
            // A held custom server is matched by the "Other" label; any other held name is matched
            // case-insensitively against the spinner labels, so a held "main" selects the label
            // "Main".
            if (selectedListServer.getServerName().equalsIgnoreCase("Other")) {

                spinnerServers.setSelection(serversName.indexOf("Other"));
            }else{
                for(String name : serversName){
                    if (name.equalsIgnoreCase(selectedListServer.getServerName())){
                        spinnerServers.setSelection(serversName.indexOf(name));
                    }
                }
            }
        }

    }

    @Override
    public void showFailedResetPasswordDialog(String errorMessage) {
        tvError.setVisibility(android.view.View.VISIBLE);
        tvError.setText(errorMessage);
    }


    @Override
    public void removeUsernameErrorMessage() {
        handleInVisibilityForErrorTextView();
    }

    @Override
    public void removeServerSpinnerErrorMessage() {
        handleInVisibilityForErrorTextView();
    }

    @Override
    public void showSpinnerErrorMessage() {
        tvError.setVisibility(android.view.View.VISIBLE);
        tvError.setText(getString(R.string.server_spinner_is_required));
    }

    @Override
    public void showUserNameErrorMessage() {
        tvError.setVisibility(android.view.View.VISIBLE);
        tvError.setText(getString(R.string.username_field_is_required));
    }

    @Override
    public void showAddCustomUrlDialog(ListServer listServer) {
        CustomUrlDialogFragment addCustomUrlDialogFragment;
        // Only a custom server pre-fills the dialog, using its saved website base URL; otherwise
        // the dialog opens empty.
        if (listServer != null && listServer.getServerName().equalsIgnoreCase("other")) {
            addCustomUrlDialogFragment = CustomUrlDialogFragment.newInstance(listServer.getBaseUrlWebSite());
        } else {
            addCustomUrlDialogFragment = CustomUrlDialogFragment.newInstance("");
        }

        addCustomUrlDialogFragment.show(getSupportFragmentManager(), addCustomUrlDialogFragment.getTag());

    }


    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // The callback is set when the dialog attaches, so a dialog restored after recreation
        // reports to the current activity.
        if (fragment instanceof CustomUrlDialogFragment) {
            CustomUrlDialogFragment addCustomUrlDialogFragment = (CustomUrlDialogFragment) fragment;
            addCustomUrlDialogFragment.result = url -> {
                // A null URL leaves the current selection untouched.
                if (url == null) return;

                ListServer listServer = new ListServer();
                listServer.setServerName("Other");
                listServer.setAddressingUrlService(PortRemoval.removePort(url) + "/addressing/api/home?userName={0}&Longt={1}&lat={2}");
                listServer.setBaseMobileUrl(url + "/MobileServiceNew/");
                if (url.endsWith("/"))
                    listServer.setBaseUrlWebSite(PortRemoval.removePort(url));
                else
                    listServer.setBaseUrlWebSite(PortRemoval.removePort(url) + "/");
                // A custom server always carries index 1.
                listServer.setServerIndex(1);

                selectedListServer = listServer;
                // Copied into the fields that Next submits, so the custom server takes effect
                // without another spinner event.
                selectedServerIndex = selectedListServer.getServerIndex();
                selectedServerUrl = selectedListServer.getBaseMobileUrl();

            };
        }
    }

    private void addTextChangedListener() {
        edUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit is passed on as the full current text.
                mPresenter.usernameTextChanged(s.toString());
            }
        });
    }

    private void onFocusChangeListener() {
        edUsername.setOnFocusChangeListener((v, hasFocused) -> {
            mPresenter.usernameFocusChanged(Objects.requireNonNull(edUsername.getText()).toString(), hasFocused);
        });
    }

    private void onEditorActionListener() {
        edUsername.setOnEditorActionListener((v, actionId, event) -> {
            // Defaults to true, so any IME action other than Next is consumed here.
            boolean handled = true;
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // When usernameNext returns true, the event is left unhandled, letting the system
                // run its default Next behavior.
                handled = !mPresenter.usernameNext(Objects.requireNonNull(edUsername.getText()).toString());
            }
            return handled;
        });
    }

    private void spinnerOnItemSelected() {

        spinnerServers.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {

                check = check + 1;
                // The first callback is skipped (see check), and position 0, the disabled prompt,
                // is ignored.
                if (check > 1) {
                    if (position != 0) {

                        if (serversName.get(position).equalsIgnoreCase("Other")) {
                            // Choosing Other opens the dialog; the selection changes only when the
                            // dialog's result callback fires.
                            showAddCustomUrlDialog(selectedListServer);
                        } else {
                            // The position is offset by one for the prompt: with servers A and B
                            // the labels are [prompt, A, B, Other], and position 2 reads index 1,
                            // which is server B.
                            selectedServerIndex = serversIndex.get(position - 1);
                            selectedServerUrl = serversUrl.get(position - 1);
                            selectedListServer = servers.listServers.get(position - 1);
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void handleInVisibilityForErrorTextView() {
        tvError.setVisibility(android.view.View.GONE);
        tvError.setText(null);
    }

    private void checkOldSelectedServer() {
        // Without a held server, the index and URL keep whatever values they last had.
        if (selectedListServer == null) return;
        selectedServerIndex = selectedListServer.getServerIndex();
        selectedServerUrl = selectedListServer.getBaseMobileUrl();
    }

    private ArrayAdapter<String> getStringServersArrayAdapter() {
        // The lists are only appended to, so each call adds a full new set; setupListeners calls
        // this once.
        serversName.add(getString(R.string.please_select_server));
        for (ListServer listServer:servers.listServers){
            serversName.add(listServer.getServerName());
            serversIndex.add(listServer.getServerIndex());
            serversUrl.add(listServer.getBaseMobileUrl());
        }
        serversName.add("Other");

        return new ArrayAdapter<String>(this, R.layout.spinner_item, serversName) {
            @Override
            public boolean isEnabled(int position) {
                // Disabling position 0 keeps the prompt from being picked in the dropdown.
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public android.view.View getDropDownView(int position, android.view.View convertView, ViewGroup parent) {
                android.view.View mView = super.getDropDownView(position, convertView, parent);
                // The cast requires the root of the spinner_item layout to be a TextView.
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray));
                } else {
                    mTextView.setTextColor(Color.BLACK);
                }
                return mView;
            }
        };
    }
}
