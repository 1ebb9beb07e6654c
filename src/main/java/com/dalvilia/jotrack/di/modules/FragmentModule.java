/*
 * Supplies Dagger with the presenters, interactors, routers, adapters, Contexts and preference
 * wrappers that one screen or dialog needs, each wired to the fragment this module was built with.
 * Each constructor sets exactly one fragment field and leaves the rest null, so a component using
 * this module can only satisfy the bindings for that fragment. The fragment is exposed as its
 * contract's View and listener interfaces. Its Context feeds a SharedPreferences wrapper and the
 * router, and the presenter receives view, interactor, router and preferences together. No
 * provider carries a scope annotation, so each injection rebuilds its object; only the fragment
 * itself is shared.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.dalvilia.jotrack.contracts.CustomUrlDialogContract;
import com.dalvilia.jotrack.contracts.EngineDialogContract;
import com.dalvilia.jotrack.contracts.MapContract;
import com.dalvilia.jotrack.contracts.NotificationContract;
import com.dalvilia.jotrack.contracts.NotificationDetailsDialogContract;
import com.dalvilia.jotrack.contracts.ReportContract;
import com.dalvilia.jotrack.contracts.SessionExpiredDialogContract;
import com.dalvilia.jotrack.contracts.SharedPreferencesContract;
import com.dalvilia.jotrack.contracts.SimpleRoundedDialog;
import com.dalvilia.jotrack.contracts.SuccessChangePasswordDialog;
import com.dalvilia.jotrack.contracts.SuccessEngineOffOrOnDialog;
import com.dalvilia.jotrack.contracts.VehiclesContract;
import com.dalvilia.jotrack.dao.SharedPreferences;
import com.dalvilia.jotrack.interactor.EngineDialogInteractor;
import com.dalvilia.jotrack.interactor.MapInteractor;
import com.dalvilia.jotrack.interactor.NotificationDetailsDialogInteractor;
import com.dalvilia.jotrack.interactor.NotificationInteractor;
import com.dalvilia.jotrack.interactor.ReportInteractor;
import com.dalvilia.jotrack.interactor.VehiclesInteractor;
import com.dalvilia.jotrack.presenters.CustomUrlDialogPresenter;
import com.dalvilia.jotrack.presenters.EngineDialogPresenter;
import com.dalvilia.jotrack.presenters.MapPresenter;
import com.dalvilia.jotrack.presenters.NotificationDetailsDialogPresenter;
import com.dalvilia.jotrack.presenters.NotificationPresenter;
import com.dalvilia.jotrack.presenters.ReportPresenter;
import com.dalvilia.jotrack.presenters.SessionExpiredDialogPresenter;
import com.dalvilia.jotrack.presenters.SimpleRoundedDialogPresenter;
import com.dalvilia.jotrack.presenters.SuccessChangePasswordDialogPresenter;
import com.dalvilia.jotrack.presenters.SuccessEngineOffOrOnDialogPresenter;
import com.dalvilia.jotrack.presenters.VehiclesPresenter;
import com.dalvilia.jotrack.router.MapRouter;
import com.dalvilia.jotrack.router.NotificationRouter;
import com.dalvilia.jotrack.router.ReportRouter;
import com.dalvilia.jotrack.router.VehiclesRouter;
import com.dalvilia.jotrack.views.adapters.NotificationsAdapter;
import com.dalvilia.jotrack.views.adapters.VehiclesAdapter;
import com.dalvilia.jotrack.views.fragments.MapFragment;
import com.dalvilia.jotrack.views.fragments.NotificationFragment;
import com.dalvilia.jotrack.views.fragments.ReportFragment;
import com.dalvilia.jotrack.views.fragments.VehiclesFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.CustomUrlDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.EngineDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.NotificationDetailsDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.SessionExpiredDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.SuccessChangePasswordDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.SuccessEngineOffOrOnDialogFragment;
import com.dalvilia.jotrack.views.fragments.dialogs.base.DefaultSimpleRoundedDialogFragment;

import dagger.Provides;

import javax.inject.Named;

/**
 * A provider for any fragment other than the one passed to the constructor returns null. The
 * Dagger factories reject that with a NullPointerException, and the Context providers fail earlier
 * because they call getContext() on the null field.
 */
@dagger.Module
public class FragmentModule {

    /**
     * Each field is assigned only by its own constructor and never changed afterwards, so it stays
     * null unless this module was built for that fragment.
     */
    private VehiclesFragment vehiclesFragment;
    private MapFragment mapFragment;
    private ReportFragment reportFragment;
    private NotificationFragment notificationFragment;
    private SuccessChangePasswordDialogFragment successChangePasswordDialogFragment;
    private DefaultSimpleRoundedDialogFragment mDefaultSimpleRoundedDialogFragment;
    private EngineDialogFragment engineDialogFragment;
    private SessionExpiredDialogFragment sessionExpiredDialogFragment;
    private NotificationDetailsDialogFragment notificationDetailsDialogFragment;
    private CustomUrlDialogFragment customUrlDialogFragment;
    private SuccessEngineOffOrOnDialogFragment successEngineOffOrOnDialogFragment;
    /**
     * One overload per fragment type: Java picks the overload from the argument's static type, so
     * the caller must pass the concrete fragment class, not a plain Fragment.
     */
    public FragmentModule(VehiclesFragment vehiclesFragment){
        this.vehiclesFragment=vehiclesFragment;
    }

    public FragmentModule(MapFragment mapFragment){
        this.mapFragment=mapFragment;
    }

    public FragmentModule(ReportFragment reportFragment){
        this.reportFragment=reportFragment;
    }

    public FragmentModule(NotificationFragment notificationFragment){
        this.notificationFragment=notificationFragment;
    }

    public FragmentModule(DefaultSimpleRoundedDialogFragment mDefaultSimpleRoundedDialogFragment){
        this.mDefaultSimpleRoundedDialogFragment=mDefaultSimpleRoundedDialogFragment;
    }

    public FragmentModule(SuccessChangePasswordDialogFragment successChangePasswordDialogFragment){
        this.successChangePasswordDialogFragment=successChangePasswordDialogFragment;
    }

    public FragmentModule(EngineDialogFragment engineDialogFragment){
        this.engineDialogFragment=engineDialogFragment;
    }

    public FragmentModule(SessionExpiredDialogFragment sessionExpiredDialogFragment){
        this.sessionExpiredDialogFragment=sessionExpiredDialogFragment;
    }

    public FragmentModule(NotificationDetailsDialogFragment notificationDetailsDialogFragment){
        this.notificationDetailsDialogFragment=notificationDetailsDialogFragment;
    }

    public FragmentModule(CustomUrlDialogFragment customUrlDialogFragment){
        this.customUrlDialogFragment=customUrlDialogFragment;
    }

    public FragmentModule(SuccessEngineOffOrOnDialogFragment successEngineOffOrOnDialogFragment){
        this.successEngineOffOrOnDialogFragment=successEngineOffOrOnDialogFragment;
    }

    // region  Dialogs Providers

    @Provides
    public SimpleRoundedDialog.View providesSimpleRoundedDialogView() {
        // Returns the stored fragment directly as the View; this is null unless the
        // DefaultSimpleRoundedDialogFragment constructor was used.
        return mDefaultSimpleRoundedDialogFragment;
    }

    @Provides
    @Named("SimpleRoundedDialogPresenter")
    public SimpleRoundedDialog.Presenter providesSimpleRoundedDialogPresenter(SimpleRoundedDialog.View view) {
        return new SimpleRoundedDialogPresenter(view);
    }

    @Provides
    SuccessChangePasswordDialog.View providesSuccessChangePasswordDialogView() {
        return successChangePasswordDialogFragment;
    }

    @Provides
    @Named("SuccessChangePasswordDialogPresenter")
    public SimpleRoundedDialog.Presenter providesChangePasswordCreationDialogPresenter(SuccessChangePasswordDialog.View view) {
        // Built from the SuccessChangePasswordDialog.View binding but exposed as
        // SimpleRoundedDialog.Presenter, so inject sites must ask for it by its qualifier.
        return new SuccessChangePasswordDialogPresenter(view);
    }

    @Provides
    EngineDialogContract.View providesEngineDialogView() {
        return engineDialogFragment;
    }

    @Provides
    @Named("EngineDialogContext")
    Context providesEngineDialogContext() {
        // Fragment.getContext() returns null before the fragment is attached, and the factory's
        // non-null check would then throw. The dialog must therefore be injected after it is
        // attached.
        return engineDialogFragment.getContext();
    }

    @Provides
    @Named("SharedPreferencesForEngineDialog")
    SharedPreferencesContract providesAuthenticationSharedPreferencesForEngineDialog(
            @Named("EngineDialogContext") Context engineDialogContext
    ) {
        // Several Context and SharedPreferencesContract bindings share one type, so each screen
        // gets its own name. This one wraps the engine dialog's Context.
        return new SharedPreferences(engineDialogContext);
    }

    @Provides
    EngineDialogContract.Presenter providesEngineDialogPresenter(EngineDialogContract.View view, EngineDialogContract.Interactor interactor,
                                                                        @Named("SharedPreferencesForEngineDialog") SharedPreferencesContract sharedPreferencesForEngineDialog) {
        // Dagger resolves the View, the unqualified Interactor below and the named preferences
        // before calling this; the order of the provider methods in the class does not matter.
        return new EngineDialogPresenter(view, interactor, sharedPreferencesForEngineDialog);
    }

    @Provides
    EngineDialogContract.Interactor providesEngineDialogInteractor() {
        // Unscoped, so every presenter request builds a new interactor.
        return new EngineDialogInteractor();
    }

    @Provides
    SessionExpiredDialogContract.View providesSessionExpiredDialogView() {
        return sessionExpiredDialogFragment;
    }

    @Provides
    @Named("SessionExpiredDialogContext")
    Context providesSessionExpiredDialogContext() {
        return sessionExpiredDialogFragment.getContext();
    }

    @Provides
    SessionExpiredDialogContract.Presenter providesSessionExpiredDialogPresenter(SessionExpiredDialogContract.View view) {
        // Unlike the engine dialog, this presenter takes only the view, with no interactor or
        // preferences.
        return new SessionExpiredDialogPresenter(view);
    }

    @Provides
    NotificationDetailsDialogContract.View providesNotificationDetailsDialogView() {
        return notificationDetailsDialogFragment;
    }

    @Provides
    @Named("NotificationDetailsDialogContext")
    Context providesNotificationDetailsDialogContext() {
        return notificationDetailsDialogFragment.getContext();
    }

    @Provides
    NotificationDetailsDialogContract.Presenter providesNotificationDetailsDialogPresenter(NotificationDetailsDialogContract.View view, NotificationDetailsDialogContract.Interactor interactor) {
        // The interactor comes from providesNotificationDetailsDialogInteractor below, which
        // builds a new one on each request.
        return new NotificationDetailsDialogPresenter(view, interactor);
    }

    @Provides
    NotificationDetailsDialogContract.Interactor providesNotificationDetailsDialogInteractor() {
        return new NotificationDetailsDialogInteractor();
    }

    @Provides
    CustomUrlDialogContract.View providesCustomUrlDialogView() {
        return customUrlDialogFragment;
    }

    @Provides
    @Named("CustomUrlDialogContext")
    Context providesCustomUrlDialogContext() {
        return customUrlDialogFragment.getContext();
    }

    @Provides
    @Named("SharedPreferencesForCustomUrl")
    SharedPreferencesContract providesAuthenticationSharedPreferencesForCustomUrlDialog(
            @Named("CustomUrlDialogContext") Context customUrlDialogContext
    ) {
        // Wraps the custom-URL dialog's own Context, which is read when this binding is requested.
        return new SharedPreferences(customUrlDialogContext);
    }

    @Provides
    CustomUrlDialogContract.Presenter providesCustomUrlDialogPresenter(CustomUrlDialogContract.View view,
                                                                              @Named("SharedPreferencesForCustomUrl") SharedPreferencesContract sharedPreferencesForCustomUrlDialog) {
        // Takes only the view and the custom-URL preferences; this presenter has no interactor or
        // router binding here.
        return new CustomUrlDialogPresenter(view, sharedPreferencesForCustomUrlDialog);
    }

    @Provides
    SuccessEngineOffOrOnDialog.View providesSuccessEngineOffOrOnDialogView() {
        return successEngineOffOrOnDialogFragment;
    }

    @Provides
    @Named("SuccessEngineOffOrOnDialogPresenter")
    public SimpleRoundedDialog.Presenter providesSuccessEngineOffOrOnDialogPresenter(SuccessEngineOffOrOnDialog.View view) {
        // Third SimpleRoundedDialog.Presenter binding; its qualifier keeps it apart from the other
        // two.
        return new SuccessEngineOffOrOnDialogPresenter(view);
    }
    // endregion

    // region Vehicles Providers

    @Provides
    VehiclesContract.OnVehiclesInfoClick provideOnVehiclesInfoClick() {
        // The same vehiclesFragment is returned for the info-click, card-click and View bindings,
        // so both the adapter and the presenter call back into one fragment.
        return vehiclesFragment;
    }

    @Provides
    VehiclesContract.OnCardVehiclesClickListener provideOnCardVehiclesClick() {
        return vehiclesFragment;
    }

    @Provides
    VehiclesContract.View providesVehiclesView() {
        return vehiclesFragment;
    }

    @Provides
    @Named("VehiclesContext")
    Context providesVehiclesContext() {
        // VehiclesContext feeds the preferences, the adapter and the router, and each of these
        // calls getContext() again.
        return vehiclesFragment.getContext();
    }

    @Provides
    @Named("SharedPreferencesForVehicles")
    SharedPreferencesContract providesAuthenticationSharedPreferencesForVehicles(@Named("VehiclesContext") Context vehiclesContext
    ) {
        return new SharedPreferences(vehiclesContext);
    }

    @Provides
    VehiclesContract.Presenter providesVehiclesPresenter(VehiclesContract.View view, VehiclesContract.Router router, VehiclesContract.Interactor interactor,
                                                         @Named("SharedPreferencesForVehicles") SharedPreferencesContract sharedPreferencesForVehicles) {
        // Apart from the view, all four collaborators are new objects created by the providers in
        // this region.
        return new VehiclesPresenter(view, router, interactor, sharedPreferencesForVehicles);
    }

    @Provides
    VehiclesContract.Interactor providesVehiclesInteractor() {
        return new VehiclesInteractor();
    }

    @Provides
    VehiclesAdapter providesVehiclesAdapter(@Named("VehiclesContext") Context vehiclesContext,
                                            VehiclesContract.OnCardVehiclesClickListener onCardVehiclesClickListener,
                                            VehiclesContract.OnVehiclesInfoClick onVehiclesInfoClick) {
        // The argument order differs from the parameter list: the constructor takes the card
        // listener, then the info listener, then the Context. Both listeners resolve to
        // vehiclesFragment.
        return new VehiclesAdapter(onCardVehiclesClickListener, onVehiclesInfoClick, vehiclesContext);
    }

    @Provides
    VehiclesContract.Router providesVehiclesRouter(@Named("VehiclesContext") Context vehiclesContext) {
        // The router receives only the Context, not the fragment.
        return new VehiclesRouter(vehiclesContext);
    }
    //endregion

    //region Map Provider
    @Provides
    MapContract.View providesMapView() {
        return mapFragment;
    }

    @Provides
    @Named("MapContext")
    Context providesMapContext() {
        // This null-checked Context feeds both the map preferences and MapRouter.
        return mapFragment.getContext();
    }

    @Provides
    @Named("SharedPreferencesForMap")
    SharedPreferencesContract providesAuthenticationSharedPreferencesForMap(@Named("MapContext") Context mapContext
    ) {
        return new SharedPreferences(mapContext);
    }

    @Provides
    MapContract.Presenter providesMapPresenter(MapContract.View view, MapContract.Router router, MapContract.Interactor interactor,
                                               @Named("SharedPreferencesForMap") SharedPreferencesContract sharedPreferencesForMap) {
        // Has the same shape as the vehicles presenter: view, router, interactor and named
        // preferences.
        return new MapPresenter(view, router, interactor, sharedPreferencesForMap);
    }
    @Provides
    MapContract.Interactor providesMapInteractor() {
        return new MapInteractor();
    }

    @Provides
    MapContract.Router providesMapRouter(@Named("MapContext") Context mapContext) {
        // Like the vehicles router, it is built from the Context alone.
        return new MapRouter(mapContext);
    }
    //endregion

    //region Report Provider

    @Provides
    ReportContract.View providesReportView() {
        return reportFragment;
    }

    @Provides
    @Named("ReportContext")
    Context providesReportContext() {
        return reportFragment.getContext();
    }

    @Provides
    @Named("SharedPreferencesForReport")
    SharedPreferencesContract providesAuthenticationSharedPreferencesForReport(@Named("ReportContext") Context reportContext) {
        // The report preferences wrap reportFragment's Context, taken when requested.
        return new SharedPreferences(reportContext);
    }

    @Provides
    ReportContract.Presenter providesReportPresenter(ReportContract.View view, ReportContract.Router router, ReportContract.Interactor interactor,
                                                     @Named("SharedPreferencesForReport") SharedPreferencesContract sharedPreferencesForReport) {
        return new ReportPresenter(view, router, interactor, sharedPreferencesForReport);
    }

    @Provides
    ReportContract.Interactor providesReportInteractor() {
        return new ReportInteractor();
    }

    @Provides
    @Named("ReportFragment")
    Fragment providesReportFragment() {
        // Exposes reportFragment as a plain androidx Fragment under a name, so ReportRouter can
        // receive the fragment itself alongside its Context.
        return reportFragment;
    }

    @Provides
    ReportContract.Router providesReportRouter(@Named("ReportContext") Context reportContext,
                                               @Named("ReportFragment") Fragment reportFragment) {
        // The report router is the only router here that needs the fragment as well as the
        // Context.
        return new ReportRouter(reportContext, reportFragment);
    }
    //endregion

    //region Notification Provider
    @Provides
    NotificationContract.View providesNotificationView() {
        return notificationFragment;
    }

    @Provides
    @Named("NotificationContext")
    Context providesNotificationContext() {
        return notificationFragment.getContext();
    }

    @Provides
    NotificationContract.Presenter providesNotificationPresenter(NotificationContract.View view, NotificationContract.Router router, NotificationContract.Interactor interactor) {
        // Unlike vehicles, map and report, the notification presenter takes no
        // SharedPreferencesContract.
        return new NotificationPresenter(view, router, interactor);
    }

    @Provides
    NotificationContract.Interactor providesNotificationInteractor() {
        return new NotificationInteractor();
    }

    @Provides
    NotificationContract.OnNotificationClickListener provideOnNotificationClickListener() {
        // notificationFragment doubles as the click listener handed to NotificationsAdapter.
        return notificationFragment;
    }

    @Provides
    NotificationsAdapter providesNotificationsAdapter(@Named("NotificationContext") Context notificationContext, NotificationContract.OnNotificationClickListener onNotificationClickListener) {
        // The arguments go Context first, then listener, matching the order this adapter's
        // constructor takes.
        return new NotificationsAdapter(notificationContext, onNotificationClickListener);
    }

    @Provides
    NotificationContract.Router providesNotificationRouter(@Named("NotificationContext") Context notificationContext) {
        // Built from the notification Context alone.
        return new NotificationRouter(notificationContext);
    }
    //endregion


}
