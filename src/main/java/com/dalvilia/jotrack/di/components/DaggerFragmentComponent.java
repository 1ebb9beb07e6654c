/*
 * Builds the presenters, adapters and their collaborators for the app's list, map, report and
 * dialog fragments, then writes them into those fragments' fields. A caller gets the component
 * through Builder, which requires a FragmentModule. Every object is then made by passing that one
 * module to static provider methods, with nested private methods supplying each presenter's view,
 * router, interactor and shared-preferences dependencies. Each public inject call hands off to a
 * private injectX method, which asks for its dependencies and passes them to the fragment's
 * members injector. Nothing is cached here, so each injection calls the module's providers again.
 */
package com.dalvilia.jotrack.di.components;

import com.dalvilia.jotrack.contracts.CustomUrlDialogContract;
import com.dalvilia.jotrack.contracts.EngineDialogContract;
import com.dalvilia.jotrack.contracts.MapContract;
import com.dalvilia.jotrack.contracts.NotificationContract;
import com.dalvilia.jotrack.contracts.NotificationDetailsDialogContract;
import com.dalvilia.jotrack.contracts.ReportContract;
import com.dalvilia.jotrack.contracts.SessionExpiredDialogContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.contracts.SimpleRoundedDialog;
import com.dalvilia.jotrack.contracts.VehiclesContract;
import com.dalvilia.jotrack.di.modules.FragmentModule;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvideOnCardVehiclesClickFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvideOnNotificationClickListenerFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvideOnVehiclesInfoClickFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesAuthenticationSharedPreferencesForCustomUrlDialogFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesAuthenticationSharedPreferencesForEngineDialogFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesAuthenticationSharedPreferencesForMapFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesAuthenticationSharedPreferencesForReportFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesAuthenticationSharedPreferencesForVehiclesFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesChangePasswordCreationDialogPresenterFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesCustomUrlDialogContextFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesCustomUrlDialogPresenterFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesCustomUrlDialogViewFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesEngineDialogContextFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesEngineDialogInteractorFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesEngineDialogPresenterFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesEngineDialogViewFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesMapContextFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesMapInteractorFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesMapPresenterFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesMapRouterFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesMapViewFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesNotificationContextFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesNotificationDetailsDialogInteractorFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesNotificationDetailsDialogPresenterFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesNotificationDetailsDialogViewFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesNotificationInteractorFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesNotificationPresenterFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesNotificationRouterFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesNotificationViewFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesNotificationsAdapterFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesReportContextFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesReportFragmentFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesReportInteractorFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesReportPresenterFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesReportRouterFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesReportViewFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesSessionExpiredDialogPresenterFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesSessionExpiredDialogViewFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesSimpleRoundedDialogPresenterFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesSimpleRoundedDialogViewFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesSuccessChangePasswordDialogViewFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesSuccessEngineOffOrOnDialogPresenterFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesSuccessEngineOffOrOnDialogViewFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesVehiclesAdapterFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesVehiclesContextFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesVehiclesInteractorFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesVehiclesPresenterFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesVehiclesRouterFactory;
import com.dalvilia.jotrack.di.modules.FragmentModule_ProvidesVehiclesViewFactory;
import com.dalvilia.jotrack.views.adapters.NotificationsAdapter;
import com.dalvilia.jotrack.views.adapters.VehiclesAdapter;
import com.dalvilia.jotrack.views.fragments.MapFragment;
import com.dalvilia.jotrack.views.fragments.MapFragment_MembersInjector;
import com.dalvilia.jotrack.views.fragments.NotificationFragment;
import com.dalvilia.jotrack.views.fragments.NotificationFragment_MembersInjector;
import com.dalvilia.jotrack.views.fragments.ReportFragment;
import com.dalvilia.jotrack.views.fragments.ReportFragment_MembersInjector;
import com.dalvilia.jotrack.views.fragments.VehiclesFragment;
import com.dalvilia.jotrack.views.fragments.VehiclesFragment_MembersInjector;
import com.dalvilia.jotrack.views.fragments.dialogs.CustomUrlDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.CustomUrlDialogFragment_MembersInjector;
import com.dalvilia.jotrack.views.fragments.dialogs.EngineDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.EngineDialogFragment_MembersInjector;
import com.dalvilia.jotrack.views.fragments.dialogs.NotificationDetailsDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.NotificationDetailsDialogFragment_MembersInjector;
import com.dalvilia.jotrack.views.fragments.dialogs.SessionExpiredDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.SessionExpiredDialogFragment_MembersInjector;
import com.dalvilia.jotrack.views.fragments.dialogs.SuccessChangePasswordDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.SuccessChangePasswordDialogFragment_MembersInjector;
import com.dalvilia.jotrack.views.fragments.dialogs.SuccessEngineOffOrOnDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.SuccessEngineOffOrOnDialogFragment_MembersInjector;
import com.dalvilia.jotrack.views.fragments.dialogs.base.DefaultSimpleRoundedDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.base.DefaultSimpleRoundedDialogFragment_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Implements every inject overload of FragmentComponent; its only state is the module supplied at
 * build time.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * The single module that every provider call receives. It is set once in the constructor and
   * never reassigned, so all injections from one component go through the same module object.
   */
  private final FragmentModule fragmentModule;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module.
   */
  private DaggerFragmentComponent(FragmentModule fragmentModuleParam) {
    this.fragmentModule = fragmentModuleParam;
  }

  /**
   * Entry point: call fragmentModule(...) and then build(); build fails if no module was supplied.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Presenter for the base rounded dialog. The view provider runs first and its result goes
   * straight into the presenter provider along with the module.
   */
  private SimpleRoundedDialog.Presenter simpleRoundedDialogPresenter() {
    return FragmentModule_ProvidesSimpleRoundedDialogPresenterFactory.providesSimpleRoundedDialogPresenter(
        fragmentModule, FragmentModule_ProvidesSimpleRoundedDialogViewFactory.providesSimpleRoundedDialogView(fragmentModule));
  }

  /**
   * Router for the vehicles screen, built from the vehicles context. That context provider is also
   * called separately in vehiclesSharedPreferencesContract and vehiclesAdapter, so one
   * VehiclesFragment injection asks the module for the context three times.
   */
  private VehiclesContract.Router vehiclesRouter() {
    return FragmentModule_ProvidesVehiclesRouterFactory.providesVehiclesRouter(fragmentModule, FragmentModule_ProvidesVehiclesContextFactory.providesVehiclesContext(fragmentModule));
  }

  /**
   * Shared-preferences access for the vehicles presenter, resolved from the same vehicles context
   * provider as the router.
   */
  private SharedPreferencesContract vehiclesSharedPreferencesContract() {
    return FragmentModule_ProvidesAuthenticationSharedPreferencesForVehiclesFactory.providesAuthenticationSharedPreferencesForVehicles(
        fragmentModule, FragmentModule_ProvidesVehiclesContextFactory.providesVehiclesContext(fragmentModule));
  }

  /**
   * Arguments follow the provider's parameter order: view, router, interactor, then shared
   * preferences. Java evaluates them left to right, so the view provider runs before the router's
   * context lookup, and the shared-preferences lookup runs last.
   */
  private VehiclesContract.Presenter vehiclesPresenter() {
    return FragmentModule_ProvidesVehiclesPresenterFactory.providesVehiclesPresenter(
        fragmentModule,
        FragmentModule_ProvidesVehiclesViewFactory.providesVehiclesView(fragmentModule),
        vehiclesRouter(),
        FragmentModule_ProvidesVehiclesInteractorFactory.providesVehiclesInteractor(fragmentModule),
        vehiclesSharedPreferencesContract());
  }

  /**
   * Adapter for the vehicles list. It takes the vehicles context plus the module's card-click and
   * info-click callbacks. It is built separately from vehiclesPresenter and receives none of that
   * presenter's objects.
   */
  private VehiclesAdapter vehiclesAdapter() {
    return FragmentModule_ProvidesVehiclesAdapterFactory.providesVehiclesAdapter(
        fragmentModule,
        FragmentModule_ProvidesVehiclesContextFactory.providesVehiclesContext(fragmentModule),
        FragmentModule_ProvideOnCardVehiclesClickFactory.provideOnCardVehiclesClick(fragmentModule),
        FragmentModule_ProvideOnVehiclesInfoClickFactory.provideOnVehiclesInfoClick(fragmentModule));
  }

  /**
   * Map router, built from the map context provider; mapSharedPreferencesContract calls that
   * provider again on its own.
   */
  private MapContract.Router mapRouter() {
    return FragmentModule_ProvidesMapRouterFactory.providesMapRouter(fragmentModule, FragmentModule_ProvidesMapContextFactory.providesMapContext(fragmentModule));
  }

  /**
   * Shared preferences for the map presenter, obtained from the map context.
   */
  private SharedPreferencesContract mapSharedPreferencesContract() {
    return FragmentModule_ProvidesAuthenticationSharedPreferencesForMapFactory.providesAuthenticationSharedPreferencesForMap(
        fragmentModule, FragmentModule_ProvidesMapContextFactory.providesMapContext(fragmentModule));
  }

  /**
   * Same four-part wiring as vehiclesPresenter: view, router, interactor and shared preferences,
   * in that order. MapFragment gets only this presenter and no adapter.
   */
  private MapContract.Presenter mapPresenter() {
    return FragmentModule_ProvidesMapPresenterFactory.providesMapPresenter(
        fragmentModule,
        FragmentModule_ProvidesMapViewFactory.providesMapView(fragmentModule),
        mapRouter(),
        FragmentModule_ProvidesMapInteractorFactory.providesMapInteractor(fragmentModule),
        mapSharedPreferencesContract());
  }

  /**
   * Notification router from the notification context; notificationsAdapter requests that context
   * again separately.
   */
  private NotificationContract.Router notificationRouter() {
    return FragmentModule_ProvidesNotificationRouterFactory.providesNotificationRouter(fragmentModule, FragmentModule_ProvidesNotificationContextFactory.providesNotificationContext(fragmentModule));
  }

  /**
   * Unlike the vehicles, map and report presenters, this one receives no shared-preferences
   * contract, only view, router and interactor.
   */
  private NotificationContract.Presenter notificationPresenter() {
    return FragmentModule_ProvidesNotificationPresenterFactory.providesNotificationPresenter(
        fragmentModule,
        FragmentModule_ProvidesNotificationViewFactory.providesNotificationView(fragmentModule),
        notificationRouter(),
        FragmentModule_ProvidesNotificationInteractorFactory.providesNotificationInteractor(fragmentModule));
  }

  /**
   * Adapter for the notification list, given the notification context and the module's
   * notification click listener.
   */
  private NotificationsAdapter notificationsAdapter() {
    return FragmentModule_ProvidesNotificationsAdapterFactory.providesNotificationsAdapter(
        fragmentModule,
        FragmentModule_ProvidesNotificationContextFactory.providesNotificationContext(fragmentModule),
        FragmentModule_ProvideOnNotificationClickListenerFactory.provideOnNotificationClickListener(fragmentModule));
  }

  /**
   * Of the four routers here, this is the only one that also takes a fragment from the module in
   * addition to its context.
   */
  private ReportContract.Router reportRouter() {
    return FragmentModule_ProvidesReportRouterFactory.providesReportRouter(
        fragmentModule,
        FragmentModule_ProvidesReportContextFactory.providesReportContext(fragmentModule),
        FragmentModule_ProvidesReportFragmentFactory.providesReportFragment(fragmentModule));
  }

  /**
   * Shared preferences for the report presenter, built from the report context.
   * providesReportContext therefore runs twice per report injection, once here and once in
   * reportRouter.
   */
  private SharedPreferencesContract reportSharedPreferencesContract() {
    return FragmentModule_ProvidesAuthenticationSharedPreferencesForReportFactory.providesAuthenticationSharedPreferencesForReport(
        fragmentModule, FragmentModule_ProvidesReportContextFactory.providesReportContext(fragmentModule));
  }

  /**
   * Report presenter wired as view, router, interactor, then shared preferences, with the router
   * call evaluated before the interactor.
   */
  private ReportContract.Presenter reportPresenter() {
    return FragmentModule_ProvidesReportPresenterFactory.providesReportPresenter(
        fragmentModule,
        FragmentModule_ProvidesReportViewFactory.providesReportView(fragmentModule),
        reportRouter(),
        FragmentModule_ProvidesReportInteractorFactory.providesReportInteractor(fragmentModule),
        reportSharedPreferencesContract());
  }

  /**
   * Presenter for the password-change success dialog. It uses the ChangePasswordCreation presenter
   * provider together with the SuccessChangePassword view provider, and returns the same
   * SimpleRoundedDialog.Presenter type as the base rounded dialog.
   */
  private SimpleRoundedDialog.Presenter successChangePasswordDialogPresenter() {
    return FragmentModule_ProvidesChangePasswordCreationDialogPresenterFactory.providesChangePasswordCreationDialogPresenter(
        fragmentModule, FragmentModule_ProvidesSuccessChangePasswordDialogViewFactory.providesSuccessChangePasswordDialogView(fragmentModule));
  }

  /**
   * Shared preferences for the engine dialog, built from the engine dialog context provider.
   */
  private SharedPreferencesContract engineDialogSharedPreferencesContract() {
    return FragmentModule_ProvidesAuthenticationSharedPreferencesForEngineDialogFactory.providesAuthenticationSharedPreferencesForEngineDialog(
        fragmentModule, FragmentModule_ProvidesEngineDialogContextFactory.providesEngineDialogContext(fragmentModule));
  }

  /**
   * The engine dialog presenter has no router: it takes view, interactor, then shared preferences.
   */
  private EngineDialogContract.Presenter engineDialogPresenter() {
    return FragmentModule_ProvidesEngineDialogPresenterFactory.providesEngineDialogPresenter(
        fragmentModule,
        FragmentModule_ProvidesEngineDialogViewFactory.providesEngineDialogView(fragmentModule),
        FragmentModule_ProvidesEngineDialogInteractorFactory.providesEngineDialogInteractor(fragmentModule),
        engineDialogSharedPreferencesContract());
  }

  /**
   * The session-expired presenter needs only its view from the module.
   */
  private SessionExpiredDialogContract.Presenter sessionExpiredDialogPresenter() {
    return FragmentModule_ProvidesSessionExpiredDialogPresenterFactory.providesSessionExpiredDialogPresenter(
        fragmentModule, FragmentModule_ProvidesSessionExpiredDialogViewFactory.providesSessionExpiredDialogView(fragmentModule));
  }

  /**
   * Notification details presenter: view and interactor only, with no router and no shared
   * preferences.
   */
  private NotificationDetailsDialogContract.Presenter notificationDetailsDialogPresenter() {
    return FragmentModule_ProvidesNotificationDetailsDialogPresenterFactory.providesNotificationDetailsDialogPresenter(
        fragmentModule,
        FragmentModule_ProvidesNotificationDetailsDialogViewFactory.providesNotificationDetailsDialogView(fragmentModule),
        FragmentModule_ProvidesNotificationDetailsDialogInteractorFactory.providesNotificationDetailsDialogInteractor(fragmentModule));
  }

  /**
   * Shared preferences for the custom URL dialog, built from that dialog's own context provider.
   */
  private SharedPreferencesContract customUrlDialogSharedPreferencesContract() {
    return FragmentModule_ProvidesAuthenticationSharedPreferencesForCustomUrlDialogFactory.providesAuthenticationSharedPreferencesForCustomUrlDialog(
        fragmentModule, FragmentModule_ProvidesCustomUrlDialogContextFactory.providesCustomUrlDialogContext(fragmentModule));
  }

  /**
   * Custom URL presenter: view and shared preferences only, with no interactor or router.
   */
  private CustomUrlDialogContract.Presenter customUrlDialogPresenter() {
    return FragmentModule_ProvidesCustomUrlDialogPresenterFactory.providesCustomUrlDialogPresenter(
        fragmentModule,
        FragmentModule_ProvidesCustomUrlDialogViewFactory.providesCustomUrlDialogView(fragmentModule),
        customUrlDialogSharedPreferencesContract());
  }

  /**
   * A third SimpleRoundedDialog.Presenter, this time built from the engine off-or-on success
   * providers.
   */
  private SimpleRoundedDialog.Presenter successEngineOffOrOnDialogPresenter() {
    return FragmentModule_ProvidesSuccessEngineOffOrOnDialogPresenterFactory.providesSuccessEngineOffOrOnDialogPresenter(
        fragmentModule, FragmentModule_ProvidesSuccessEngineOffOrOnDialogViewFactory.providesSuccessEngineOffOrOnDialogView(fragmentModule));
  }

  /**
   * Each public inject overload forwards to a private injectX method and discards its return
   * value. Java picks the overload by the argument's static type, so an object passed as a more
   * general declared type gets that type's injection.
   */
  @Override
  public void inject(DefaultSimpleRoundedDialogFragment dialogFragment) {
    injectDefaultSimpleRoundedDialogFragment(dialogFragment);
  }

  @Override
  public void inject(VehiclesFragment vehiclesFragment) {
    injectVehiclesFragment(vehiclesFragment);
  }

  @Override
  public void inject(MapFragment mapFragment) {
    injectMapFragment(mapFragment);
  }

  @Override
  public void inject(NotificationFragment notificationFragment) {
    injectNotificationFragment(notificationFragment);
  }

  @Override
  public void inject(ReportFragment reportFragment) {
    injectReportFragment(reportFragment);
  }

  @Override
  public void inject(SuccessChangePasswordDialogFragment dialogFragment) {
    injectSuccessChangePasswordDialogFragment(dialogFragment);
  }

  @Override
  public void inject(EngineDialogFragment dialogFragment) {
    injectEngineDialogFragment(dialogFragment);
  }

  @Override
  public void inject(SessionExpiredDialogFragment dialogFragment) {
    injectSessionExpiredDialogFragment(dialogFragment);
  }

  @Override
  public void inject(NotificationDetailsDialogFragment dialogFragment) {
    injectNotificationDetailsDialogFragment(dialogFragment);
  }

  @Override
  public void inject(CustomUrlDialogFragment dialogFragment) {
    injectCustomUrlDialogFragment(dialogFragment);
  }

  @Override
  public void inject(SuccessEngineOffOrOnDialogFragment fragment) {
    injectSuccessEngineOffOrOnDialogFragment(fragment);
  }

  /**
   * Sets the fragment's mPresenter field through its members injector and returns the argument
   * unchanged.
   */
  private DefaultSimpleRoundedDialogFragment injectDefaultSimpleRoundedDialogFragment(
      DefaultSimpleRoundedDialogFragment instance) {
    DefaultSimpleRoundedDialogFragment_MembersInjector.injectMPresenter(
        instance, simpleRoundedDialogPresenter());
    return instance;
  }

  /**
   * Fills two fields: the presenter first, then the adapter. Each has its own provider chain, so
   * the adapter's context and callbacks are requested only after the presenter's chain has
   * finished.
   */
  private VehiclesFragment injectVehiclesFragment(VehiclesFragment instance) {
    VehiclesFragment_MembersInjector.injectPresenter(instance, vehiclesPresenter());
    VehiclesFragment_MembersInjector.injectVehiclesAdapter(instance, vehiclesAdapter());
    return instance;
  }

  /**
   * Sets only the presenter; the map chain asks the module for the map context twice.
   */
  private MapFragment injectMapFragment(MapFragment instance) {
    MapFragment_MembersInjector.injectPresenter(instance, mapPresenter());
    return instance;
  }

  /**
   * Presenter first, then the notification adapter, each from its own chain.
   */
  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    NotificationFragment_MembersInjector.injectPresenter(instance, notificationPresenter());
    NotificationFragment_MembersInjector.injectAdapter(instance, notificationsAdapter());
    return instance;
  }

  /**
   * Sets only the report presenter, whose chain also pulls a fragment from the module for the
   * router.
   */
  private ReportFragment injectReportFragment(ReportFragment instance) {
    ReportFragment_MembersInjector.injectPresenter(instance, reportPresenter());
    return instance;
  }

  /**
   * Uses the success-change-password presenter chain rather than the base
   * simpleRoundedDialogPresenter, although the field set has the same mPresenter name.
   */
  private SuccessChangePasswordDialogFragment injectSuccessChangePasswordDialogFragment(
      SuccessChangePasswordDialogFragment instance) {
    SuccessChangePasswordDialogFragment_MembersInjector.injectMPresenter(
        instance, successChangePasswordDialogPresenter());
    return instance;
  }

  /**
   * Sets the engine dialog presenter, which needs the engine dialog context only for shared
   * preferences.
   */
  private EngineDialogFragment injectEngineDialogFragment(EngineDialogFragment instance) {
    EngineDialogFragment_MembersInjector.injectPresenter(instance, engineDialogPresenter());
    return instance;
  }

  /**
   * Sets the session-expired presenter, built from its view alone.
   */
  private SessionExpiredDialogFragment injectSessionExpiredDialogFragment(
      SessionExpiredDialogFragment instance) {
    SessionExpiredDialogFragment_MembersInjector.injectPresenter(
        instance, sessionExpiredDialogPresenter());
    return instance;
  }

  /**
   * Sets the notification details presenter, built from its view and interactor.
   */
  private NotificationDetailsDialogFragment injectNotificationDetailsDialogFragment(
      NotificationDetailsDialogFragment instance) {
    NotificationDetailsDialogFragment_MembersInjector.injectPresenter(
        instance, notificationDetailsDialogPresenter());
    return instance;
  }

  /**
   * Sets the custom URL presenter, built from its view and shared preferences.
   */
  private CustomUrlDialogFragment injectCustomUrlDialogFragment(CustomUrlDialogFragment instance) {
    CustomUrlDialogFragment_MembersInjector.injectPresenter(instance, customUrlDialogPresenter());
    return instance;
  }

  /**
   * Sets mPresenter from the engine off-or-on success chain.
   */
  private SuccessEngineOffOrOnDialogFragment injectSuccessEngineOffOrOnDialogFragment(
      SuccessEngineOffOrOnDialogFragment instance) {
    SuccessEngineOffOrOnDialogFragment_MembersInjector.injectMPresenter(
        instance, successEngineOffOrOnDialogPresenter());
    return instance;
  }

  /**
   * Collects the one required module before the component is created.
   */
  public static final class Builder {
    /**
     * Stays null until fragmentModule(...) is called; build checks it before constructing
     * anything.
     */
    private FragmentModule fragmentModule;

    private Builder() {}

    /**
     * Rejects null with a NullPointerException; calling it again replaces the module supplied
     * earlier.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public FragmentComponent build() {
      // Throws an IllegalStateException naming FragmentModule if the setter was never called.
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      // Each build call creates a separate component, though repeated builds from one Builder
      // share the same module object.
      return new DaggerFragmentComponent(fragmentModule);
    }
  }
}
