/*
 * Wires each screen's presenter, and for three screens its list adapter, out of one ActivityModule
 * and stores them into the activities through their member injectors. A caller gets a component
 * only through Builder, which demands a non-null module, and then calls the inject overload
 * matching its activity. That overload forwards to a private inject helper, which asks a private
 * provision method for the presenter and, where the screen has one, the adapter. Provision methods
 * call the module's static factory wrappers and compose one another, so a presenter call first
 * builds its own router and preference store. The component keeps no state beyond the module and
 * caches nothing, so each inject call assembles a new object graph as far as this class is
 * concerned.
 */
package com.dalvilia.jotrack.di.components;

import com.dalvilia.jotrack.contracts.ForgetPasswordContract;
import com.dalvilia.jotrack.contracts.InformationCardContract;
import com.dalvilia.jotrack.contracts.LauncherContract;
import com.dalvilia.jotrack.contracts.LoginContract;
import com.dalvilia.jotrack.contracts.MainContract;
import com.dalvilia.jotrack.contracts.MaintenanceAndNotificationContract;
import com.dalvilia.jotrack.contracts.RegisterDeviceContract;
import com.dalvilia.jotrack.contracts.SettingsContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.contracts.SupportContract;
import com.dalvilia.jotrack.contracts.TrackVehicleContract;
import com.dalvilia.jotrack.contracts.TripReportContract;
import com.dalvilia.jotrack.contracts.VehicleListContract;
import com.dalvilia.jotrack.contracts.VehicleMapContract;
import com.dalvilia.jotrack.contracts.VerifyCodeContract;
import com.dalvilia.jotrack.di.modules.ActivityModule;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvideOnMaintenanceClickListenerFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvideOnNotificationClickListenerFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvideOnPreferredSettingClickListenerFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvideOnSelectAllClickedListenerFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvideOnSelectCardClickedListenerFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesAuthenticationSharedPreferencesForForgetPasswordFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesAuthenticationSharedPreferencesForLauncherFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesAuthenticationSharedPreferencesForLoginFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesAuthenticationSharedPreferencesForMainFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesAuthenticationSharedPreferencesForMaintenanceAndNotificationFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesAuthenticationSharedPreferencesForRegisterDeviceFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesAuthenticationSharedPreferencesForSettingsFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesAuthenticationSharedPreferencesForTrackVehicleFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesAuthenticationSharedPreferencesForVehicleListFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesAuthenticationSharedPreferencesForVehicleMapFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesAuthenticationSharedPreferencesForVerifyCodeFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesForgetPasswordContextFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesForgetPasswordInteractorFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesForgetPasswordPresenterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesForgetPasswordRouterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesForgetPasswordViewFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesInformationCardContextFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesInformationCardInteractorFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesInformationCardPresenterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesInformationCardRouterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesInformationCardViewFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesLauncherContextFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesLauncherContractInteractorFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesLauncherPresenterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesLauncherRouterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesLauncherViewFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesLoginContextFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesLoginInteractorFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesLoginPresenterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesLoginRouterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesLoginViewFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesMainContextFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesMainInteractorFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesMainPresenterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesMainViewFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesMaintenanceAndNotificationAdapterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesMaintenanceAndNotificationContextFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesMaintenanceAndNotificationInteractorFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesMaintenanceAndNotificationPresenterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesMaintenanceAndNotificationViewFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesRegisterDeviceContextFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesRegisterDeviceInteractorFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesRegisterDevicePresenterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesRegisterDeviceRouterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesRegisterDeviceViewFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesSettingsContextFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesSettingsInteractorFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesSettingsPresenterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesSettingsRouterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesSettingsViewFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesSupportPresenterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesSupportViewFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesTrackVehicleAdapterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesTrackVehicleContextFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesTrackVehicleFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesTrackVehiclePresenterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesTrackVehicleRouterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesTrackVehicleViewFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesTripReportPresenterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesTripReportViewFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesVehicleGroupListAdapterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesVehicleListContextFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesVehicleListInteractorFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesVehicleListPresenterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesVehicleListRouterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesVehicleListViewFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesVehicleMapContextFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesVehicleMapFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesVehicleMapPresenterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesVehicleMapRouterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesVehicleMapViewFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesVerifyCodeContextFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesVerifyCodeInteractorFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesVerifyCodePresenterFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesVerifyCodeViewFactory;
import com.dalvilia.jotrack.di.modules.ActivityModule_ProvidesVerifyCodedRouterFactory;
import com.dalvilia.jotrack.views.activities.ForgetPasswordActivity;
import com.dalvilia.jotrack.views.activities.ForgetPasswordActivity_MembersInjector;
import com.dalvilia.jotrack.views.activities.InformationCardActivity;
import com.dalvilia.jotrack.views.activities.InformationCardActivity_MembersInjector;
import com.dalvilia.jotrack.views.activities.LauncherActivity;
import com.dalvilia.jotrack.views.activities.LauncherActivity_MembersInjector;
import com.dalvilia.jotrack.views.activities.LoginActivity;
import com.dalvilia.jotrack.views.activities.LoginActivity_MembersInjector;
import com.dalvilia.jotrack.views.activities.MainActivity;
import com.dalvilia.jotrack.views.activities.MainActivity_MembersInjector;
import com.dalvilia.jotrack.views.activities.MaintenanceAndNotificationActivity;
import com.dalvilia.jotrack.views.activities.MaintenanceAndNotificationActivity_MembersInjector;
import com.dalvilia.jotrack.views.activities.RegisterDeviceActivity;
import com.dalvilia.jotrack.views.activities.RegisterDeviceActivity_MembersInjector;
import com.dalvilia.jotrack.views.activities.SettingsActivity;
import com.dalvilia.jotrack.views.activities.SettingsActivity_MembersInjector;
import com.dalvilia.jotrack.views.activities.SupportActivity;
import com.dalvilia.jotrack.views.activities.SupportActivity_MembersInjector;
import com.dalvilia.jotrack.views.activities.TrackVehicleActivity;
import com.dalvilia.jotrack.views.activities.TrackVehicleActivity_MembersInjector;
import com.dalvilia.jotrack.views.activities.TripReportActivity;
import com.dalvilia.jotrack.views.activities.TripReportActivity_MembersInjector;
import com.dalvilia.jotrack.views.activities.VehicleGroupListActivity;
import com.dalvilia.jotrack.views.activities.VehicleGroupListActivity_MembersInjector;
import com.dalvilia.jotrack.views.activities.VehicleMapActivity;
import com.dalvilia.jotrack.views.activities.VehicleMapActivity_MembersInjector;
import com.dalvilia.jotrack.views.activities.VerifyCodeActivity;
import com.dalvilia.jotrack.views.activities.VerifyCodeActivity_MembersInjector;
import com.dalvilia.jotrack.views.adapters.MaintenanceAndNotificationAdapter;
import com.dalvilia.jotrack.views.adapters.TrackVehicleAdapter;
import com.dalvilia.jotrack.views.adapters.VehicleGroupListAdapter;

import dagger.internal.Preconditions;

/**
 * Implements every inject overload of ActivityComponent; the private constructor below means
 * instances come only from Builder.build().
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {


    /**
     * The only state the component holds. Every provision method passes it as the first argument
     * to a factory, so all screens draw their collaborators from this one module; being final, a
     * built component can never be switched to another module.
     */
    private final ActivityModule activityModule;


    /**
     * Stores the module without checking it, because Builder has already rejected a null or
     * missing module before this runs.
     */
    private DaggerActivityComponent(ActivityModule activityModuleParam) {
        this.activityModule = activityModuleParam;
    }


    /**
     * Starting point for callers: returns an empty Builder that must receive activityModule(...)
     * before build(), or build() throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Router for the launcher screen over the launcher context. The context factory is called
     * again in launcherSharedPreferences(), so whether router and store see the same Context
     * object is decided by ActivityModule, not by this class.
     */
    private LauncherContract.Router launcherRouter() {
        return ActivityModule_ProvidesLauncherRouterFactory.providesLauncherRouter(this.activityModule,
                ActivityModule_ProvidesLauncherContextFactory.providesLauncherContext(this.activityModule));
    }

    /**
     * Launcher preference store on the launcher context, typed as SharedPreferencesContract like
     * the store of every other screen.
     */
    private SharedPreferencesContract launcherSharedPreferences() {
        return ActivityModule_ProvidesAuthenticationSharedPreferencesForLauncherFactory.providesAuthenticationSharedPreferencesForLauncher(this.activityModule,
                ActivityModule_ProvidesLauncherContextFactory.providesLauncherContext(this.activityModule));
    }

    /**
     * Launcher presenter. Java evaluates arguments left to right, so the view is fetched first,
     * then launcherRouter() with its own context call, then the interactor, then the store. The
     * order here is view, router, interactor, store, while login and most others pass the
     * interactor before the router; each call must follow its own factory's parameter list, so
     * reordering one does not carry over to the rest.
     */
    private LauncherContract.Presenter launcherPresenter() {
        return ActivityModule_ProvidesLauncherPresenterFactory.providesLauncherPresenter(this.activityModule,
                ActivityModule_ProvidesLauncherViewFactory.providesLauncherView(this.activityModule),
                launcherRouter(),
                ActivityModule_ProvidesLauncherContractInteractorFactory.providesLauncherContractInteractor(this.activityModule),
                launcherSharedPreferences());
    }

    /**
     * Router for the login screen over the login context.
     */
    private LoginContract.Router loginRouter() {
        return ActivityModule_ProvidesLoginRouterFactory.providesLoginRouter(this.activityModule,
                ActivityModule_ProvidesLoginContextFactory.providesLoginContext(this.activityModule));
    }

    /**
     * Login preference store; it calls the login context factory a second time instead of sharing
     * the value used by loginRouter().
     */
    private SharedPreferencesContract loginSharedPreferences() {
        return ActivityModule_ProvidesAuthenticationSharedPreferencesForLoginFactory.providesAuthenticationSharedPreferencesForLogin(this.activityModule,
                ActivityModule_ProvidesLoginContextFactory.providesLoginContext(this.activityModule));
    }

    /**
     * Login presenter built from view, interactor, router and store in that order. A fresh router
     * and store are made on every call because this class keeps no cache.
     */
    private LoginContract.Presenter loginPresenter() {
        return ActivityModule_ProvidesLoginPresenterFactory.providesLoginPresenter(this.activityModule,
                ActivityModule_ProvidesLoginViewFactory.providesLoginView(this.activityModule),
                ActivityModule_ProvidesLoginInteractorFactory.providesLoginInteractor(this.activityModule),
                loginRouter(),
                loginSharedPreferences());
    }

    /**
     * Router for device registration over that screen's own context.
     */
    private RegisterDeviceContract.Router registerDeviceRouter() {
        return ActivityModule_ProvidesRegisterDeviceRouterFactory.providesRegisterDeviceRouter(this.activityModule,
                ActivityModule_ProvidesRegisterDeviceContextFactory.providesRegisterDeviceContext(this.activityModule));
    }

    /**
     * Preference store for device registration, built like the others from the module and the
     * screen's context.
     */
    private SharedPreferencesContract registerDeviceSharedPreferences() {
        return ActivityModule_ProvidesAuthenticationSharedPreferencesForRegisterDeviceFactory.providesAuthenticationSharedPreferencesForRegisterDevice(this.activityModule,
                ActivityModule_ProvidesRegisterDeviceContextFactory.providesRegisterDeviceContext(this.activityModule));
    }

    /**
     * Device registration presenter; the order view, interactor, router, store matches the login
     * factory.
     */
    private RegisterDeviceContract.Presenter registerDevicePresenter() {
        return ActivityModule_ProvidesRegisterDevicePresenterFactory.providesRegisterDevicePresenter(this.activityModule,
                ActivityModule_ProvidesRegisterDeviceViewFactory.providesRegisterDeviceView(this.activityModule),
                ActivityModule_ProvidesRegisterDeviceInteractorFactory.providesRegisterDeviceInteractor(this.activityModule),
                registerDeviceRouter(),
                registerDeviceSharedPreferences());
    }

    /**
     * Preference store for the main screen. No main router method exists, because the main
     * presenter factory takes no router.
     */
    private SharedPreferencesContract mainSharedPreferences() {
        return ActivityModule_ProvidesAuthenticationSharedPreferencesForMainFactory.providesAuthenticationSharedPreferencesForMain(this.activityModule,
                ActivityModule_ProvidesMainContextFactory.providesMainContext(this.activityModule));
    }

    /**
     * Main presenter with three collaborators only: view, interactor and store; this component
     * hands it no router.
     */
    private MainContract.Presenter mainPresenter() {
        return ActivityModule_ProvidesMainPresenterFactory.providesMainPresenter(this.activityModule,
                ActivityModule_ProvidesMainViewFactory.providesMainView(this.activityModule),
                ActivityModule_ProvidesMainInteractorFactory.providesMainInteractor(this.activityModule),
                mainSharedPreferences());
    }

    /**
     * Router for the information card screen over its own context.
     */
    private InformationCardContract.Router informationCardRouter() {
        return ActivityModule_ProvidesInformationCardRouterFactory.providesInformationCardRouter(this.activityModule,
                ActivityModule_ProvidesInformationCardContextFactory.providesInformationCardContext(this.activityModule));
    }

    /**
     * Information card presenter receives view, interactor and router but no preference store,
     * which is why this class has no information card store method.
     */
    private InformationCardContract.Presenter informationCardPresenter() {
        return ActivityModule_ProvidesInformationCardPresenterFactory.providesInformationCardPresenter(this.activityModule,
                ActivityModule_ProvidesInformationCardViewFactory.providesInformationCardView(this.activityModule),
                ActivityModule_ProvidesInformationCardInteractorFactory.providesInformationCardInteractor(this.activityModule),
                informationCardRouter());
    }

    /**
     * Router for the settings screen over the settings context.
     */
    private SettingsContract.Router settingsRouter() {
        return ActivityModule_ProvidesSettingsRouterFactory.providesSettingsRouter(this.activityModule,
                ActivityModule_ProvidesSettingsContextFactory.providesSettingsContext(this.activityModule));
    }

    /**
     * Settings preference store; like the router it comes from the settings context factory, which
     * is called separately for each.
     */
    private SharedPreferencesContract settingsSharedPreferences() {
        return ActivityModule_ProvidesAuthenticationSharedPreferencesForSettingsFactory.providesAuthenticationSharedPreferencesForSettings(this.activityModule,
                ActivityModule_ProvidesSettingsContextFactory.providesSettingsContext(this.activityModule));
    }

    /**
     * Settings presenter with all four collaborators in view, interactor, router, store order.
     */
    private SettingsContract.Presenter settingsPresenter() {
        return ActivityModule_ProvidesSettingsPresenterFactory.providesSettingsPresenter(this.activityModule,
                ActivityModule_ProvidesSettingsViewFactory.providesSettingsView(this.activityModule),
                ActivityModule_ProvidesSettingsInteractorFactory.providesSettingsInteractor(this.activityModule),
                settingsRouter(),
                settingsSharedPreferences());
    }

    /**
     * Smallest graph in the class: the support presenter takes only its view, with no interactor,
     * router, store or context.
     */
    private SupportContract.Presenter supportPresenter() {
        return ActivityModule_ProvidesSupportPresenterFactory.providesSupportPresenter(this.activityModule,
                ActivityModule_ProvidesSupportViewFactory.providesSupportView(this.activityModule));
    }

    /**
     * Preference store for the maintenance and notification screen over that screen's context.
     */
    private SharedPreferencesContract maintenanceAndNotificationSharedPreferences() {
        return ActivityModule_ProvidesAuthenticationSharedPreferencesForMaintenanceAndNotificationFactory.providesAuthenticationSharedPreferencesForMaintenanceAndNotification(this.activityModule,
                ActivityModule_ProvidesMaintenanceAndNotificationContextFactory.providesMaintenanceAndNotificationContext(this.activityModule));
    }

    /**
     * Maintenance and notification presenter gets view, interactor and store but no router.
     */
    private MaintenanceAndNotificationContract.Presenter maintenanceAndNotificationPresenter() {
        return ActivityModule_ProvidesMaintenanceAndNotificationPresenterFactory.providesMaintenanceAndNotificationPresenter(this.activityModule,
                ActivityModule_ProvidesMaintenanceAndNotificationViewFactory.providesMaintenanceAndNotificationView(this.activityModule),
                ActivityModule_ProvidesMaintenanceAndNotificationInteractorFactory.providesMaintenanceAndNotificationInteractor(this.activityModule),
                maintenanceAndNotificationSharedPreferences());
    }

    /**
     * Adapter for the maintenance and notification list, built from the screen context plus three
     * click listeners for maintenance, notification and preferred setting. All three listeners
     * come from the module, so which object receives the clicks is set by ActivityModule, not by
     * the adapter or this component.
     */
    private MaintenanceAndNotificationAdapter maintenanceAndNotificationAdapter() {
        return ActivityModule_ProvidesMaintenanceAndNotificationAdapterFactory.providesMaintenanceAndNotificationAdapter(this.activityModule,
                ActivityModule_ProvidesMaintenanceAndNotificationContextFactory.providesMaintenanceAndNotificationContext(this.activityModule),
                ActivityModule_ProvideOnMaintenanceClickListenerFactory.provideOnMaintenanceClickListener(this.activityModule),
                ActivityModule_ProvideOnNotificationClickListenerFactory.provideOnNotificationClickListener(this.activityModule),
                ActivityModule_ProvideOnPreferredSettingClickListenerFactory.provideOnPreferredSettingClickListener(this.activityModule));
    }

    /**
     * Router for the forget-password screen over the forget-password context.
     */
    private ForgetPasswordContract.Router forgetPasswordRouter() {
        return ActivityModule_ProvidesForgetPasswordRouterFactory.providesForgetPasswordRouter(this.activityModule,
                ActivityModule_ProvidesForgetPasswordContextFactory.providesForgetPasswordContext(this.activityModule));
    }

    /**
     * Forget-password preference store, built on the same context factory as the router above.
     */
    private SharedPreferencesContract forgetPasswordSharedPreferences() {
        return ActivityModule_ProvidesAuthenticationSharedPreferencesForForgetPasswordFactory.providesAuthenticationSharedPreferencesForForgetPassword(this.activityModule,
                ActivityModule_ProvidesForgetPasswordContextFactory.providesForgetPasswordContext(this.activityModule));
    }

    /**
     * Forget-password presenter in view, interactor, router, store order.
     */
    private ForgetPasswordContract.Presenter forgetPasswordPresenter() {
        return ActivityModule_ProvidesForgetPasswordPresenterFactory.providesForgetPasswordPresenter(this.activityModule,
                ActivityModule_ProvidesForgetPasswordViewFactory.providesForgetPasswordView(this.activityModule),
                ActivityModule_ProvidesForgetPasswordInteractorFactory.providesForgetPasswordInteractor(this.activityModule),
                forgetPasswordRouter(),
                forgetPasswordSharedPreferences());
    }

    /**
     * Router for the verify-code screen, built through the module factory named
     * providesVerifyCodedRouter over the verify-code context.
     */
    private VerifyCodeContract.Router verifyCodeRouter() {
        return ActivityModule_ProvidesVerifyCodedRouterFactory.providesVerifyCodedRouter(this.activityModule,
                ActivityModule_ProvidesVerifyCodeContextFactory.providesVerifyCodeContext(this.activityModule));
    }

    /**
     * Verify-code preference store over the same context factory as its router.
     */
    private SharedPreferencesContract verifyCodeSharedPreferences() {
        return ActivityModule_ProvidesAuthenticationSharedPreferencesForVerifyCodeFactory.providesAuthenticationSharedPreferencesForVerifyCode(this.activityModule,
                ActivityModule_ProvidesVerifyCodeContextFactory.providesVerifyCodeContext(this.activityModule));
    }

    /**
     * Verify-code presenter in view, interactor, router, store order.
     */
    private VerifyCodeContract.Presenter verifyCodePresenter() {
        return ActivityModule_ProvidesVerifyCodePresenterFactory.providesVerifyCodePresenter(this.activityModule,
                ActivityModule_ProvidesVerifyCodeViewFactory.providesVerifyCodeView(this.activityModule),
                ActivityModule_ProvidesVerifyCodeInteractorFactory.providesVerifyCodeInteractor(this.activityModule),
                verifyCodeRouter(),
                verifyCodeSharedPreferences());
    }

    /**
     * Router for the vehicle list. The vehicle list context factory also feeds
     * vehicleListSharedPreferences() and vehicleGroupListAdapter(), each through its own call.
     */
    private VehicleListContract.Router vehicleListRouter() {
        return ActivityModule_ProvidesVehicleListRouterFactory.providesVehicleListRouter(this.activityModule,
                ActivityModule_ProvidesVehicleListContextFactory.providesVehicleListContext(this.activityModule));
    }

    /**
     * Vehicle list preference store over the vehicle list context.
     */
    private SharedPreferencesContract vehicleListSharedPreferences() {
        return ActivityModule_ProvidesAuthenticationSharedPreferencesForVehicleListFactory.providesAuthenticationSharedPreferencesForVehicleList(this.activityModule,
                ActivityModule_ProvidesVehicleListContextFactory.providesVehicleListContext(this.activityModule));
    }

    /**
     * Vehicle list presenter; this is the presenter that injectVehicleGroupListActivity stores
     * into VehicleGroupListActivity, so the group list screen runs on the vehicle list graph.
     */
    private VehicleListContract.Presenter vehicleListPresenter() {
        return ActivityModule_ProvidesVehicleListPresenterFactory.providesVehicleListPresenter(this.activityModule,
                ActivityModule_ProvidesVehicleListViewFactory.providesVehicleListView(this.activityModule),
                ActivityModule_ProvidesVehicleListInteractorFactory.providesVehicleListInteractor(this.activityModule),
                vehicleListRouter(),
                vehicleListSharedPreferences());
    }

    /**
     * Adapter for the vehicle group list, built from the vehicle list context and a select-all
     * listener supplied by the module; it is paired with vehicleListPresenter() in the same
     * activity.
     */
    private VehicleGroupListAdapter vehicleGroupListAdapter() {
        return ActivityModule_ProvidesVehicleGroupListAdapterFactory.providesVehicleGroupListAdapter(this.activityModule,
                ActivityModule_ProvidesVehicleListContextFactory.providesVehicleListContext(this.activityModule),
                ActivityModule_ProvideOnSelectAllClickedListenerFactory.provideOnSelectAllClickedListener(this.activityModule));
    }

    /**
     * Router for the vehicle map screen over the vehicle map context.
     */
    private VehicleMapContract.Router vehicleMapRouter() {
        return ActivityModule_ProvidesVehicleMapRouterFactory.providesVehicleMapRouter(this.activityModule,
                ActivityModule_ProvidesVehicleMapContextFactory.providesVehicleMapContext(this.activityModule));
    }

    /**
     * Vehicle map preference store over the same context factory as its router.
     */
    private SharedPreferencesContract vehicleMapSharedPreferences() {
        return ActivityModule_ProvidesAuthenticationSharedPreferencesForVehicleMapFactory.providesAuthenticationSharedPreferencesForVehicleMap(this.activityModule,
                ActivityModule_ProvidesVehicleMapContextFactory.providesVehicleMapContext(this.activityModule));
    }

    /**
     * Vehicle map presenter. Its second argument comes from the module's providesVehicleMap, which
     * takes no context, and the router and store follow in that order.
     */
    private VehicleMapContract.Presenter vehicleMapPresenter() {
        return ActivityModule_ProvidesVehicleMapPresenterFactory.providesVehicleMapPresenter(this.activityModule,
                ActivityModule_ProvidesVehicleMapViewFactory.providesVehicleMapView(this.activityModule),
                ActivityModule_ProvidesVehicleMapFactory.providesVehicleMap(this.activityModule),
                vehicleMapRouter(),
                vehicleMapSharedPreferences());
    }

    /**
     * Router for the track vehicle screen over the track vehicle context.
     */
    private TrackVehicleContract.Router trackVehicleRouter() {
        return ActivityModule_ProvidesTrackVehicleRouterFactory.providesTrackVehicleRouter(this.activityModule,
                ActivityModule_ProvidesTrackVehicleContextFactory.providesTrackVehicleContext(this.activityModule));
    }

    /**
     * Track vehicle preference store over the same context factory as its router.
     */
    private SharedPreferencesContract trackVehicleSharedPreferences() {
        return ActivityModule_ProvidesAuthenticationSharedPreferencesForTrackVehicleFactory.providesAuthenticationSharedPreferencesForTrackVehicle(this.activityModule,
                ActivityModule_ProvidesTrackVehicleContextFactory.providesTrackVehicleContext(this.activityModule));
    }

    /**
     * Track vehicle presenter; its second argument comes from the module's providesTrackVehicle,
     * which, like providesVehicleMap, takes no context.
     */
    private TrackVehicleContract.Presenter trackVehiclePresenter() {
        return ActivityModule_ProvidesTrackVehiclePresenterFactory.providesTrackVehiclePresenter(this.activityModule,
                ActivityModule_ProvidesTrackVehicleViewFactory.providesTrackVehicleView(this.activityModule),
                ActivityModule_ProvidesTrackVehicleFactory.providesTrackVehicle(this.activityModule),
                trackVehicleRouter(),
                trackVehicleSharedPreferences());
    }

    /**
     * Adapter for the track vehicle list, built from the track vehicle context and a select-card
     * listener the module supplies.
     */
    private TrackVehicleAdapter trackVehicleAdapter() {
        return ActivityModule_ProvidesTrackVehicleAdapterFactory.providesTrackVehicleAdapter(this.activityModule,
                ActivityModule_ProvidesTrackVehicleContextFactory.providesTrackVehicleContext(this.activityModule),
                ActivityModule_ProvideOnSelectCardClickedListenerFactory.provideOnSelectCardClickedListener(this.activityModule));
    }

    /**
     * Trip report presenter takes only its view, the same minimal shape as the support presenter.
     */
    private TripReportContract.Presenter tripReportPresenter() {
        return ActivityModule_ProvidesTripReportPresenterFactory.providesTripReportPresenter(this.activityModule,
                ActivityModule_ProvidesTripReportViewFactory.providesTripReportView(this.activityModule));
    }

    /**
     * Called with a LauncherActivity; the activity's presenter field receives a newly assembled
     * launcher graph. Calling it again builds and assigns another presenter rather than reusing
     * the first.
     */
    @Override
    public void inject(LauncherActivity launcherActivity) {
        injectLauncherActivity(launcherActivity);
    }

    /**
     * Fills a LoginActivity with a new login presenter, which brings its own router and store.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    /**
     * Fills a RegisterDeviceActivity with a new device registration presenter.
     */
    @Override
    public void inject(RegisterDeviceActivity registerDeviceActivity) {
        injectRegisterDeviceActivity(registerDeviceActivity);
    }

    /**
     * Fills a MainActivity with a new main presenter, which has no router.
     */
    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    /**
     * Fills an InformationCardActivity with a new information card presenter.
     */
    @Override
    public void inject(InformationCardActivity informationCardActivity) {
        injectInformationCardActivity(informationCardActivity);
    }

    /**
     * Fills a SettingsActivity with a new settings presenter.
     */
    @Override
    public void inject(SettingsActivity settingsActivity) {
        injectSettingsActivity(settingsActivity);
    }

    /**
     * Fills a SupportActivity with a presenter built only from its view.
     */
    @Override
    public void inject(SupportActivity supportActivity) {
        injectSupportActivity(supportActivity);
    }

    /**
     * Fills a MaintenanceAndNotificationActivity with both a presenter and an adapter.
     */
    @Override
    public void inject(MaintenanceAndNotificationActivity maintenanceAndNotificationActivity) {
        injectMaintenanceAndNotificationActivity(maintenanceAndNotificationActivity);
    }

    /**
     * Fills a ForgetPasswordActivity with a new forget-password presenter.
     */
    @Override
    public void inject(ForgetPasswordActivity forgetPasswordActivity) {
        injectForgetPasswordActivity(forgetPasswordActivity);
    }

    /**
     * Fills a VerifyCodeActivity with a new verify-code presenter.
     */
    @Override
    public void inject(VerifyCodeActivity verifyCodeActivity) {
        injectVerifyCodeActivity(verifyCodeActivity);
    }


    /**
     * Fills a VehicleGroupListActivity with the vehicle list presenter and the group list adapter.
     */
    @Override
    public void inject(VehicleGroupListActivity vehicleGroupListActivity) {
        injectVehicleGroupListActivity(vehicleGroupListActivity);
    }

    /**
     * Fills a VehicleMapActivity with a new vehicle map presenter.
     */
    @Override
    public void inject(VehicleMapActivity vehicleMapActivity) {
        injectVehicleMapActivity(vehicleMapActivity);
    }

    /**
     * Fills a TrackVehicleActivity with both a presenter and an adapter.
     */
    @Override
    public void inject(TrackVehicleActivity trackVehicleActivity) {
        injectTrackVehicleActivity(trackVehicleActivity);
    }

    /**
     * Fills a TripReportActivity with a presenter built only from its view.
     */
    @Override
    public void inject(TripReportActivity tripReportActivity) {
        injectTripReportActivity(tripReportActivity);
    }

    /**
     * Assigns the presenter through the launcher member injector, whose method for this screen is
     * injectMPresenter; the returned activity is ignored by inject(LauncherActivity).
     */
    private LauncherActivity injectLauncherActivity(LauncherActivity launcherActivity) {
        LauncherActivity_MembersInjector.injectMPresenter(launcherActivity, launcherPresenter());
        return launcherActivity;
    }

    /**
     * Login uses injectMPresenter as well, so its member injector targets a differently named
     * field than screens using injectPresenter.
     */
    private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
        LoginActivity_MembersInjector.injectMPresenter(loginActivity, loginPresenter());
        return loginActivity;
    }

    /**
     * Builds the full device registration graph at this point and hands it to the member injector.
     */
    private RegisterDeviceActivity injectRegisterDeviceActivity(RegisterDeviceActivity registerDeviceActivity) {
        RegisterDeviceActivity_MembersInjector.injectPresenter(registerDeviceActivity, registerDevicePresenter());
        return registerDeviceActivity;
    }

    /**
     * Main presenter is assigned through injectPresenter; nothing else is injected into this
     * activity.
     */
    private MainActivity injectMainActivity(MainActivity mainActivity) {
        MainActivity_MembersInjector.injectPresenter(mainActivity, mainPresenter());
        return mainActivity;
    }


    /**
     * Information card activity receives only its presenter.
     */
    private InformationCardActivity injectInformationCardActivity(InformationCardActivity informationCardActivity) {
        InformationCardActivity_MembersInjector.injectPresenter(informationCardActivity, informationCardPresenter());
        return informationCardActivity;
    }

    /**
     * Settings activity receives only its presenter.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity settingsActivity) {
        SettingsActivity_MembersInjector.injectPresenter(settingsActivity, settingsPresenter());
        return settingsActivity;
    }

    /**
     * Support activity receives only its presenter; no context is touched for this screen.
     */
    private SupportActivity injectSupportActivity(SupportActivity supportActivity) {
        SupportActivity_MembersInjector.injectPresenter(supportActivity, supportPresenter());
        return supportActivity;
    }

    /**
     * Presenter is assigned before the adapter, and the two are built independently, each making
     * its own call to the maintenance and notification context factory. If a module method throws,
     * the presenter may already be set when the adapter step fails.
     */
    private MaintenanceAndNotificationActivity injectMaintenanceAndNotificationActivity(MaintenanceAndNotificationActivity maintenanceAndNotificationActivity) {
        MaintenanceAndNotificationActivity_MembersInjector.injectPresenter(maintenanceAndNotificationActivity, maintenanceAndNotificationPresenter());
        MaintenanceAndNotificationActivity_MembersInjector.injectAdapter(maintenanceAndNotificationActivity, maintenanceAndNotificationAdapter());
        return maintenanceAndNotificationActivity;
    }


    /**
     * Forget-password uses injectMPresenter like the launcher and login screens.
     */
    private ForgetPasswordActivity injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity) {
        ForgetPasswordActivity_MembersInjector.injectMPresenter(forgetPasswordActivity, forgetPasswordPresenter());
        return forgetPasswordActivity;
    }

    /**
     * Verify-code activity receives only its presenter.
     */
    private VerifyCodeActivity injectVerifyCodeActivity(VerifyCodeActivity verifyCodeActivity) {
        VerifyCodeActivity_MembersInjector.injectPresenter(verifyCodeActivity, verifyCodePresenter());
        return verifyCodeActivity;
    }

    /**
     * Pairs the vehicle list presenter with the group list adapter; both build on the vehicle list
     * context, through separate factory calls, in presenter-then-adapter order.
     */
    private VehicleGroupListActivity injectVehicleGroupListActivity(VehicleGroupListActivity vehicleGroupListActivity) {
        VehicleGroupListActivity_MembersInjector.injectPresenter(vehicleGroupListActivity, vehicleListPresenter());
        VehicleGroupListActivity_MembersInjector.injectAdapter(vehicleGroupListActivity, vehicleGroupListAdapter());
        return vehicleGroupListActivity;
    }

    /**
     * Vehicle map activity receives only its presenter.
     */
    private VehicleMapActivity injectVehicleMapActivity(VehicleMapActivity vehicleMapActivity) {
        VehicleMapActivity_MembersInjector.injectPresenter(vehicleMapActivity, vehicleMapPresenter());
        return vehicleMapActivity;
    }

    /**
     * Presenter first, then adapter, each built from its own call to the track vehicle context
     * factory.
     */
    private TrackVehicleActivity injectTrackVehicleActivity(TrackVehicleActivity trackVehicleActivity) {
        TrackVehicleActivity_MembersInjector.injectPresenter(trackVehicleActivity, trackVehiclePresenter());
        TrackVehicleActivity_MembersInjector.injectAdapter(trackVehicleActivity, trackVehicleAdapter());
        return trackVehicleActivity;
    }

    /**
     * Trip report activity receives only its presenter.
     */
    private TripReportActivity injectTripReportActivity(TripReportActivity tripReportActivity) {
        TripReportActivity_MembersInjector.injectPresenter(tripReportActivity, tripReportPresenter());
        return tripReportActivity;
    }

    /**
     * Collects the one required module before a component can exist; reached only through
     * DaggerActivityComponent.builder().
     */
    public static final class Builder {
        /**
         * Null until activityModule(...) runs; build() relies on that to detect a missing module.
         */
        private ActivityModule activityModule;

        /**
         * Private, so builder() is the sole way to obtain a Builder.
         */
        private Builder() {
        }

        /**
         * Rejects null at once through Preconditions.checkNotNull, which throws
         * NullPointerException, so a bad module fails where it is passed rather than later.
         * Calling it twice keeps the last module given.
         */
        public Builder activityModule(ActivityModule activityModuleParam) {
            this.activityModule = Preconditions.checkNotNull(activityModuleParam);
            return this;
        }

        /**
         * Returns the interface type, so callers see only the inject overloads and none of the
         * private provision methods.
         */
        public ActivityComponent build() {
            // Throws IllegalStateException naming ActivityModule when activityModule(...) was
            // never called.
            Preconditions.checkBuilderRequirement(this.activityModule, ActivityModule.class);
            // Each build() makes a new component over the current module, so calling build() twice
            // on one builder yields two components sharing that module.
            return new DaggerActivityComponent(this.activityModule);
        }
    }
}
