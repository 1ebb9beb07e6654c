/*
 * Supplies Dagger with each screen's view, presenter, interactor, router, preferences and adapter
 * objects, all built around the single activity passed to the constructor. Each constructor stores
 * one activity and leaves the other thirteen activity fields null, so a module instance can only
 * satisfy the bindings of that one screen. For every screen, the stored activity is returned both
 * as the screen's contract View and as a @Named Context. Where a screen has them, that named
 * Context then feeds its router, its SharedPreferences wrapper and its adapter. The presenter
 * provider gathers the screen's pieces through Dagger's parameter resolution, so qualifier strings
 * on providers and on parameters must match exactly.
 */
package com.dalvilia.jotrack.di.modules;

import android.content.Context;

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
import com.dalvilia.jotrack.dao.SharedPreferences;
import com.dalvilia.jotrack.interactor.ForgetPasswordInteractor;
import com.dalvilia.jotrack.interactor.InformationCardIteractor;
import com.dalvilia.jotrack.interactor.LauncherInteractor;
import com.dalvilia.jotrack.interactor.LoginInteractor;
import com.dalvilia.jotrack.interactor.MainInteractor;
import com.dalvilia.jotrack.interactor.MaintenanceAndNotificationIteractor;
import com.dalvilia.jotrack.interactor.RegisterDeviceInteractor;
import com.dalvilia.jotrack.interactor.SettingsIteractor;
import com.dalvilia.jotrack.interactor.TrackVehicleInteractor;
import com.dalvilia.jotrack.interactor.VehicleListInteractor;
import com.dalvilia.jotrack.interactor.VehicleMapInteractor;
import com.dalvilia.jotrack.interactor.VerifyCodeInteractor;
import com.dalvilia.jotrack.presenters.ForgetPasswordPresenter;
import com.dalvilia.jotrack.presenters.InformationCardPresenter;
import com.dalvilia.jotrack.presenters.LauncherPresenter;
import com.dalvilia.jotrack.presenters.LoginPresenter;
import com.dalvilia.jotrack.presenters.MainPresenter;
import com.dalvilia.jotrack.presenters.MaintenanceAndNotificationPresenter;
import com.dalvilia.jotrack.presenters.RegisterDevicePresenter;
import com.dalvilia.jotrack.presenters.SettingsPresenter;
import com.dalvilia.jotrack.presenters.SupportPresenter;
import com.dalvilia.jotrack.presenters.TrackVehiclePresenter;
import com.dalvilia.jotrack.presenters.TripReportPresenter;
import com.dalvilia.jotrack.presenters.VehicleListPresenter;
import com.dalvilia.jotrack.presenters.VehicleMapPresenter;
import com.dalvilia.jotrack.presenters.VerifyCodePresenter;
import com.dalvilia.jotrack.router.ForgetPasswordRouter;
import com.dalvilia.jotrack.router.InformationCardRouter;
import com.dalvilia.jotrack.router.LauncherRouter;
import com.dalvilia.jotrack.router.LoginRouter;
import com.dalvilia.jotrack.router.RegisterDeviceRouter;
import com.dalvilia.jotrack.router.SettingsRouter;
import com.dalvilia.jotrack.router.TrackVehicleRouter;
import com.dalvilia.jotrack.router.VehicleListRouter;
import com.dalvilia.jotrack.router.VehicleMapRouter;
import com.dalvilia.jotrack.router.VerifyCodeRouter;
import com.dalvilia.jotrack.views.activities.ForgetPasswordActivity;
import com.dalvilia.jotrack.views.activities.InformationCardActivity;
import com.dalvilia.jotrack.views.activities.LauncherActivity;
import com.dalvilia.jotrack.views.activities.LoginActivity;
import com.dalvilia.jotrack.views.activities.MainActivity;
import com.dalvilia.jotrack.views.activities.MaintenanceAndNotificationActivity;
import com.dalvilia.jotrack.views.activities.RegisterDeviceActivity;
import com.dalvilia.jotrack.views.activities.SettingsActivity;
import com.dalvilia.jotrack.views.activities.SupportActivity;
import com.dalvilia.jotrack.views.activities.TrackVehicleActivity;
import com.dalvilia.jotrack.views.activities.TripReportActivity;
import com.dalvilia.jotrack.views.activities.VehicleGroupListActivity;
import com.dalvilia.jotrack.views.activities.VehicleMapActivity;
import com.dalvilia.jotrack.views.activities.VerifyCodeActivity;
import com.dalvilia.jotrack.views.adapters.MaintenanceAndNotificationAdapter;
import com.dalvilia.jotrack.views.adapters.OnSelectGroupItemClicked;
import com.dalvilia.jotrack.views.adapters.OnSelectedCardItemClicked;
import com.dalvilia.jotrack.views.adapters.TrackVehicleAdapter;
import com.dalvilia.jotrack.views.adapters.VehicleGroupListAdapter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class ActivityModule {

    /**
     * After construction exactly one of these fourteen fields holds an activity, the one whose
     * type matches the constructor that was called. The rest keep Java's default null, and any
     * provider that returns them, or passes them on as a Context, hands out null.
     */
    private TripReportActivity tripReportActivity;
    private ForgetPasswordActivity forgetPasswordActivity;
    private InformationCardActivity informationCardActivity;
    private MaintenanceAndNotificationActivity maintenanceAndNotificationActivity;
    private SupportActivity supportActivity;
    private SettingsActivity settingsActivity;
    private TrackVehicleActivity trackVehicleActivity;
    private VehicleMapActivity vehicleMapActivity;
    private VehicleGroupListActivity vehicleGroupListActivity;
    private VerifyCodeActivity verifyCodeActivity;
    private MainActivity mainActivity;
    private LauncherActivity mLauncherActivity;
    private LoginActivity mLoginActivity;
    private RegisterDeviceActivity mRegisterDeviceActivity;

    /**
     * Each constructor assigns only its own field and does nothing else, so the choice of
     * constructor decides which screen's providers return a real object.
     */
    public ActivityModule(TripReportActivity tripReportActivity) {
        this.tripReportActivity =tripReportActivity;
    }


    /**
     * Java picks among these overloads by the argument's static type, so the caller must pass a
     * reference typed as the concrete activity class. A plain Context or Activity reference
     * matches none of them and does not compile.
     */
    public ActivityModule(TrackVehicleActivity trackVehicleActivity) {
        this.trackVehicleActivity = trackVehicleActivity;
    }
    public ActivityModule(VehicleMapActivity vehicleMapActivity) {
        this.vehicleMapActivity = vehicleMapActivity;
    }
    public ActivityModule(VehicleGroupListActivity vehicleGroupListActivity) {
        this.vehicleGroupListActivity = vehicleGroupListActivity;
    }
    public ActivityModule(VerifyCodeActivity verifyCodeActivity) {
        this.verifyCodeActivity = verifyCodeActivity;
    }
    public ActivityModule(ForgetPasswordActivity forgetPasswordActivity) {
        this.forgetPasswordActivity = forgetPasswordActivity;
    }
    public ActivityModule(MaintenanceAndNotificationActivity maintenanceAndNotificationActivity) {
        this.maintenanceAndNotificationActivity = maintenanceAndNotificationActivity;
    }
    public ActivityModule(SupportActivity supportActivity) {
        this.supportActivity = supportActivity;
    }
    public ActivityModule(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }
    public ActivityModule(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
    public ActivityModule(LauncherActivity mLauncherActivity) {
        this.mLauncherActivity = mLauncherActivity;
    }
    /**
     * Example: new ActivityModule(loginActivity) sets only mLoginActivity. providesLoginView() and
     * providesLoginContext() then return that activity, while providesLauncherView() and
     * providesLauncherContext() return null.
     */
    public ActivityModule(LoginActivity mLoginActivity) {
        this.mLoginActivity = mLoginActivity;
    }
    public ActivityModule(RegisterDeviceActivity mRegisterDeviceActivity) {
        this.mRegisterDeviceActivity = mRegisterDeviceActivity;
    }
    public ActivityModule(InformationCardActivity informationCardActivity) {
        this.informationCardActivity = informationCardActivity;
    }


    /**
     * The qualifier keeps this Context apart from the thirteen other Context bindings in this
     * module, which all share the same type. It is the same object returned as
     * LauncherContract.View below, seen through its android Context type.
     */
    @Provides @Named("LauncherContext")
    Context providesLauncherContext(){
        return mLauncherActivity;
    }

    /**
     * Returning the activity here only compiles because LauncherActivity implements
     * LauncherContract.View, which makes the activity itself the presenter's view.
     */
    @Provides
    LauncherContract.View providesLauncherView(){
        return mLauncherActivity;
    }

    /**
     * Each screen gets its own qualified SharedPreferencesContract binding. Only a parameter
     * annotated "SharedPreferencesForLauncher" receives this one. Its Context argument is resolved
     * through the "LauncherContext" binding, so it wraps the launcher activity.
     */
    @Provides @Named("SharedPreferencesForLauncher")
    SharedPreferencesContract providesAuthenticationSharedPreferencesForLauncher(@Named("LauncherContext") Context context){
        return new SharedPreferences(context);
    }

    /**
     * The interactor is built with no arguments and never sees the Context, unlike the router and
     * the preferences wrapper.
     */
    @Provides
    LauncherContract.Interactor providesLauncherContractInteractor(){
        return new LauncherInteractor();
    }

    /**
     * The router and interactor parameters are unqualified, so Dagger fills them from
     * providesLauncherRouter and providesLauncherContractInteractor. LauncherPresenter takes its
     * arguments in the order view, router, interactor, preferences, which differs from the Login
     * presenter's order.
     */
    @Provides
    LauncherContract.Presenter providesLauncherPresenter(  LauncherContract.View view,
                                                LauncherContract.Router router ,LauncherContract.Interactor interactor,
                                                @Named("SharedPreferencesForLauncher") SharedPreferencesContract sharedPreferencesContract)
    {
        return new LauncherPresenter(view,router,interactor, sharedPreferencesContract );
    }

    /**
     * The router receives the launcher activity as its Context.
     */
    @Provides
    LauncherContract.Router providesLauncherRouter( @Named("LauncherContext") Context context) {
        return new LauncherRouter(context);
    }

    @Provides
    LoginContract.View providesLoginView()
    {
        return mLoginActivity;
    }

    /**
     * The Login bindings repeat the launcher pattern, keyed on mLoginActivity and the
     * "LoginContext" qualifier.
     */
    @Provides @Named("LoginContext")
    Context providesLoginContext(){
        return mLoginActivity;
    }

    @Provides @Named("SharedPreferencesForLogin")
    SharedPreferencesContract providesAuthenticationSharedPreferencesForLogin(@Named("LoginContext") Context context){
        return new SharedPreferences(context);
    }

    @Provides
    LoginContract.Interactor providesLoginInteractor()
    {
        return new LoginInteractor();
    }

    /**
     * This router carries the "LoginRouter" qualifier, so it is delivered only to parameters
     * annotated with that same name, as in providesLoginPresenter. An unqualified
     * LoginContract.Router request would find no binding here.
     */
    @Provides @Named("LoginRouter")
    LoginContract.Router providesLoginRouter( @Named("LoginContext") Context context) {
        return new LoginRouter(context);}

    /**
     * LoginPresenter takes its arguments in the order view, interactor, router, preferences. The
     * router comes from the qualified binding above, and the preferences come from the
     * "SharedPreferencesForLogin" wrapper around the login activity.
     */
    @Provides
    LoginContract.Presenter providesLoginPresenter(  LoginContract.View view ,LoginContract.Interactor interactor,
                                                     @Named("LoginRouter") LoginContract.Router router , @Named("SharedPreferencesForLogin") SharedPreferencesContract sharedPreferencesContract)
    {
        return new LoginPresenter(view,interactor, router, sharedPreferencesContract );
    }

    @Provides
    RegisterDeviceContract.View providesRegisterDeviceView()
    {
        return mRegisterDeviceActivity;
    }

    /**
     * The RegisterDevice group follows the Login layout: a named Context, a named router and a
     * named preferences wrapper, all backed by mRegisterDeviceActivity.
     */
    @Provides @Named("RegisterDeviceContext")
    Context providesRegisterDeviceContext()
    {
        return mRegisterDeviceActivity;
    }

    @Provides
    RegisterDeviceContract.Interactor providesRegisterDeviceInteractor()
    {
        return new RegisterDeviceInteractor();
    }

    @Provides @Named("RegisterDeviceRouter")
    RegisterDeviceContract.Router providesRegisterDeviceRouter(@Named("RegisterDeviceContext") Context context)
    {
        return new RegisterDeviceRouter(context);
    }
    @Provides @Named("SharedPreferencesForRegisterDevice")
    SharedPreferencesContract providesAuthenticationSharedPreferencesForRegisterDevice(@Named("RegisterDeviceContext") Context context){
        return new SharedPreferences(context);
    }

    /**
     * The presenter's argument order is view, interactor, router, preferences. The router and
     * preferences must use exactly the qualifier names declared by providesRegisterDeviceRouter
     * and the preferences provider just above.
     */
    @Provides
    RegisterDeviceContract.Presenter providesRegisterDevicePresenter(  RegisterDeviceContract.View view , RegisterDeviceContract.Interactor interactor,
                                                                       @Named("RegisterDeviceRouter") RegisterDeviceContract.Router router , @Named("SharedPreferencesForRegisterDevice") SharedPreferencesContract sharedPreferencesContract)
    {
        return new RegisterDevicePresenter(view,interactor, router, sharedPreferencesContract);
    }
    /**
     * The main screen has no router binding. Its presenter depends only on the view, the
     * interactor and the preferences.
     */
    @Provides
    MainContract.View providesMainView()
    {
        return mainActivity;
    }

    @Provides @Named("MainContext")
    Context providesMainContext()
    {
        return mainActivity;
    }

    @Provides
    MainContract.Interactor providesMainInteractor()
    {
        return new MainInteractor();
    }

    @Provides
    @Named("SharedPreferencesForMain")
    SharedPreferencesContract providesAuthenticationSharedPreferencesForMain(@Named("MainContext") Context context){
        return new SharedPreferences(context);
    }

    /**
     * MainPresenter receives the view, the interactor and the "SharedPreferencesForMain" wrapper
     * built on mainActivity's Context.
     */
    @Provides
    MainContract.Presenter providesMainPresenter(  MainContract.View view ,MainContract.Interactor interactor
    ,@Named("SharedPreferencesForMain") SharedPreferencesContract sharedPreferencesContract)
    { return new MainPresenter(view,interactor,sharedPreferencesContract);}


    @Provides
    InformationCardContract.View providesInformationCardView()
    {
        return informationCardActivity;
    }

    /**
     * The information card screen has no preferences binding. Its named Context is used only to
     * build the router.
     */
    @Provides  @Named("InformationCardContext")
    Context providesInformationCardContext()
    {
        return informationCardActivity;
    }

    @Provides
    InformationCardContract.Interactor providesInformationCardInteractor()
    {
        return new InformationCardIteractor();
    }

    @Provides @Named("InformationCardRouter")
    InformationCardContract.Router providesInformationCardRouter(@Named("InformationCardContext") Context context)
    {
        return new InformationCardRouter(context);
    }

    /**
     * The parameters arrive as view, interactor, router, but InformationCardPresenter is
     * constructed as view, router, interactor.
     */
    @Provides
    InformationCardContract.Presenter providesInformationCardPresenter( InformationCardContract.View view , InformationCardContract.Interactor interactor ,
                                                                        @Named("InformationCardRouter") InformationCardContract.Router router)
    {
        return new InformationCardPresenter(view,router,interactor);
    }



    /**
     * In the Settings group, only the Context and the preferences are qualified. Its router and
     * interactor are unqualified bindings.
     */
    @Provides @Named("SettingsContext")
    Context providesSettingsContext()
    {
        return settingsActivity;
    }


    @Provides
    SettingsContract.View providesSettingsView()
    {
        return settingsActivity;
    }

    @Provides @Named("SharedPreferencesForSettings")
    SharedPreferencesContract providesAuthenticationSharedPreferencesForSettings(@Named("SettingsContext") Context context){
        return new SharedPreferences(context);
    }

    /**
     * The interactor and router parameters carry no qualifier, so they resolve to
     * providesSettingsInteractor and providesSettingsRouter below. SettingsPresenter takes the
     * router before the interactor.
     */
    @Provides SettingsContract.Presenter providesSettingsPresenter(SettingsContract.View view ,
                                                                   SettingsContract.Interactor interactor , SettingsContract.Router router ,
                                                                   @Named("SharedPreferencesForSettings") SharedPreferencesContract sharedPreferencesContract){
        return new SettingsPresenter(view, router, interactor,sharedPreferencesContract );
    }

    @Provides
    SettingsContract.Interactor providesSettingsInteractor()
    {
        return new SettingsIteractor();
    }

    /**
     * The router is built on the "SettingsContext" activity, which is settingsActivity.
     */
    @Provides SettingsContract.Router providesSettingsRouter(@Named("SettingsContext") Context context)
    {
        return new SettingsRouter(context);
    }


    /**
     * The support screen binds only a Context, its View and a presenter. It has no interactor,
     * router or preferences.
     */
    @Provides @Named("SupportContext")
    Context providesSupportContext(){
        return supportActivity;
    }

    @Provides SupportContract.View providesSupportView(){
        return supportActivity;
    }

    /**
     * SupportPresenter is built from the view alone.
     */
    @Provides SupportContract.Presenter providesSupportPresenter(SupportContract.View view){
        return new SupportPresenter(view);
    }


    /**
     * In the maintenance and notification group, the activity fills five roles: Context, View and
     * three click listeners.
     */
    @Provides @Named("MaintenanceAndNotificationContext")
    Context providesMaintenanceAndNotificationContext(){
        return maintenanceAndNotificationActivity;
    }
    @Provides MaintenanceAndNotificationContract.View providesMaintenanceAndNotificationView(){
        return maintenanceAndNotificationActivity;
    }
    @Provides MaintenanceAndNotificationContract.Interactor providesMaintenanceAndNotificationInteractor(){
        return new MaintenanceAndNotificationIteractor();
    }
    /**
     * The same activity object is returned for OnNotificationClickListener,
     * OnMaintenanceClickListener and OnPreferredSettingClickListener, so it must implement all
     * three interfaces. Clicks reported by the adapter therefore land back in that activity.
     */
    @Provides MaintenanceAndNotificationContract.OnNotificationClickListener provideOnNotificationClickListener(){
        return maintenanceAndNotificationActivity;
    }
    @Provides MaintenanceAndNotificationContract.OnMaintenanceClickListener provideOnMaintenanceClickListener(){
        return maintenanceAndNotificationActivity;
    }
    @Provides MaintenanceAndNotificationContract.OnPreferredSettingClickListener provideOnPreferredSettingClickListener(){
        return maintenanceAndNotificationActivity;
    }

    /**
     * This wrapper is handed only to the maintenance presenter, through the matching
     * "SharedPreferencesForMaintenanceAndNotification" qualifier.
     */
    @Provides @Named("SharedPreferencesForMaintenanceAndNotification")
    SharedPreferencesContract providesAuthenticationSharedPreferencesForMaintenanceAndNotification(@Named("MaintenanceAndNotificationContext") Context context){
        return new SharedPreferences(context);
    }

    /**
     * The three listener arguments all resolve to the activity. MaintenanceAndNotificationAdapter
     * takes them first and the Context last, in the order maintenance, notification, preferred
     * setting, context.
     */
    @Provides MaintenanceAndNotificationAdapter providesMaintenanceAndNotificationAdapter(@Named("MaintenanceAndNotificationContext") Context context ,
                                                                                           MaintenanceAndNotificationContract.OnMaintenanceClickListener onMaintenanceClickListener ,
                                                                                           MaintenanceAndNotificationContract.OnNotificationClickListener onNotificationClickListener ,
                                                                                           MaintenanceAndNotificationContract.OnPreferredSettingClickListener onPreferredSettingClickListener){
        return new MaintenanceAndNotificationAdapter(onMaintenanceClickListener
                , onNotificationClickListener , onPreferredSettingClickListener, context);
    }

    /**
     * This presenter takes no router. It receives the view, the interactor and the named
     * preferences wrapper.
     */
    @Provides
    MaintenanceAndNotificationContract.Presenter providesMaintenanceAndNotificationPresenter(MaintenanceAndNotificationContract.View view ,
                                                                                             MaintenanceAndNotificationContract.Interactor interactor ,
                                                                                             @Named("SharedPreferencesForMaintenanceAndNotification") SharedPreferencesContract sharedPreferencesContract){
        return new MaintenanceAndNotificationPresenter(view, interactor , sharedPreferencesContract);
    }

    @Provides  ForgetPasswordContract.View providesForgetPasswordView(){
        return forgetPasswordActivity;
    }

    /**
     * The ForgetPassword group mirrors Login: a named Context, a named router and a named
     * preferences wrapper, all backed by forgetPasswordActivity.
     */
    @Provides @Named("ForgetPasswordContext")
    Context providesForgetPasswordContext(){
        return forgetPasswordActivity;
    }

    @Provides @Named("SharedPreferencesForForgetPassword")
    SharedPreferencesContract providesAuthenticationSharedPreferencesForForgetPassword(@Named("ForgetPasswordContext") Context context){
        return new SharedPreferences(context);
    }

    @Provides  ForgetPasswordContract.Interactor providesForgetPasswordInteractor(){
        return new ForgetPasswordInteractor();
    }

    /**
     * The router is qualified "ForgetPasswordRouter", so only a parameter annotated with that name
     * receives it.
     */
    @Provides @Named("ForgetPasswordRouter")
    ForgetPasswordContract.Router providesForgetPasswordRouter(@Named("ForgetPasswordContext") Context context){
        return new ForgetPasswordRouter(context);
    }

    /**
     * ForgetPasswordPresenter takes its arguments in the order view, interactor, router,
     * preferences. Both the router and the preferences are qualified bindings from this group.
     */
    @Provides  ForgetPasswordContract.Presenter providesForgetPasswordPresenter( ForgetPasswordContract.View view ,
                                                                                 ForgetPasswordContract.Interactor interactor ,
                                                                                 @Named("ForgetPasswordRouter") ForgetPasswordContract.Router router ,
                                                                                 @Named("SharedPreferencesForForgetPassword") SharedPreferencesContract sharedPreferencesContract){
        return new ForgetPasswordPresenter(view,interactor,router, sharedPreferencesContract);
    }

    /**
     * The VerifyCode group uses the same layout, with verifyCodeActivity behind the Context, the
     * View and the named router.
     */
    @Provides @Named("VerifyCodeContext")
    Context providesVerifyCodeContext(){
        return verifyCodeActivity;
    }

    @Provides @Named("SharedPreferencesForVerifyCode")
    SharedPreferencesContract providesAuthenticationSharedPreferencesForVerifyCode(@Named("VerifyCodeContext") Context context){
        return new SharedPreferences(context);
    }

    @Provides
    VerifyCodeContract.View providesVerifyCodeView(){
        return verifyCodeActivity;
    }

    @Provides
    VerifyCodeContract.Interactor providesVerifyCodeInteractor(){
        return new VerifyCodeInteractor();
    }

    @Provides @Named("VerifyCodeRouter")
    VerifyCodeContract.Router providesVerifyCodedRouter(@Named("VerifyCodeContext") Context context){
        return new VerifyCodeRouter(context);
    }

    /**
     * The router parameter must carry the "VerifyCodeRouter" qualifier to match
     * providesVerifyCodedRouter. The argument order is view, interactor, router, preferences.
     */
    @Provides
    VerifyCodeContract.Presenter providesVerifyCodePresenter(VerifyCodeContract.View view ,
                                                             VerifyCodeContract.Interactor interactor ,
                                                             @Named("VerifyCodeRouter") VerifyCodeContract.Router router ,
                                                             @Named("SharedPreferencesForVerifyCode") SharedPreferencesContract sharedPreferencesContract){
        return new VerifyCodePresenter(view,interactor,router, sharedPreferencesContract);
    }

    /**
     * The VehicleList contract's bindings are all backed by the vehicleGroupListActivity field.
     */
    @Provides @Named("VehicleListContext")
    Context providesVehicleListContext(){
        return vehicleGroupListActivity;
    }

    @Provides VehicleListContract.View providesVehicleListView(){
        return vehicleGroupListActivity;
    }
    @Provides @Named("SharedPreferencesForVehicleList")
    SharedPreferencesContract providesAuthenticationSharedPreferencesForVehicleList(@Named("VehicleListContext") Context context){
        return new SharedPreferences(context);
    }
    /**
     * The interactor and router are unqualified bindings from this group. VehicleListPresenter
     * takes its arguments as view, router, interactor, preferences, which is not the order of its
     * parameters here.
     */
    @Provides VehicleListContract.Presenter providesVehicleListPresenter(VehicleListContract.View view ,
                                                                         VehicleListContract.Interactor interactor ,
                                                                         VehicleListContract.Router router ,
                                                                         @Named("SharedPreferencesForVehicleList") SharedPreferencesContract sharedPreferencesContract){
        return new VehicleListPresenter(view, router, interactor, sharedPreferencesContract);
    }
    @Provides VehicleListContract.Interactor providesVehicleListInteractor(){
        return new VehicleListInteractor();
    }
    /**
     * The activity doubles as the adapter's OnSelectGroupItemClicked callback, so group item
     * clicks are handled by the same object that serves as the view.
     */
    @Provides OnSelectGroupItemClicked provideOnSelectAllClickedListener(){
        return vehicleGroupListActivity;
    }
    /**
     * VehicleGroupListAdapter takes the Context first and the listener second, the reverse of
     * TrackVehicleAdapter's order.
     */
    @Provides VehicleGroupListAdapter providesVehicleGroupListAdapter(@Named("VehicleListContext") Context context, OnSelectGroupItemClicked onSelectAllItemClicked){
        return new VehicleGroupListAdapter(context,onSelectAllItemClicked);
    }
    @Provides VehicleListContract.Router providesVehicleListRouter(@Named("VehicleListContext") Context context){
        return new VehicleListRouter(context);
    }


    /**
     * The VehicleMap group has an unqualified router and interactor, and a named Context and
     * preferences wrapper, all tied to vehicleMapActivity.
     */
    @Provides @Named("VehicleMapContext")
    Context providesVehicleMapContext(){
        return vehicleMapActivity;
    }
    @Provides VehicleMapContract.View providesVehicleMapView(){
        return vehicleMapActivity;
    }
    @Provides @Named("SharedPreferencesForVehicleMap")
    SharedPreferencesContract providesAuthenticationSharedPreferencesForVehicleMap(@Named("VehicleMapContext") Context context){
        return new SharedPreferences(context);
    }
    /**
     * VehicleMapPresenter's argument order is view, interactor, router, preferences.
     */
    @Provides VehicleMapContract.Presenter providesVehicleMapPresenter(VehicleMapContract.View view ,
                                                                       VehicleMapContract.Interactor interactor ,
                                                                       VehicleMapContract.Router router ,
                                                                       @Named("SharedPreferencesForVehicleMap") SharedPreferencesContract sharedPreferencesContract){
        return new VehicleMapPresenter(view,interactor,router, sharedPreferencesContract);
    }
    @Provides VehicleMapContract.Interactor providesVehicleMap(){
        return new VehicleMapInteractor();
    }
    @Provides VehicleMapContract.Router providesVehicleMapRouter(@Named("VehicleMapContext") Context context){
        return new VehicleMapRouter(context);
    }


    /**
     * The TrackVehicle group has the same shape as VehicleMap, plus an adapter whose click
     * callback is the activity.
     */
    @Provides @Named("TrackVehicleContext")
    Context providesTrackVehicleContext(){
        return trackVehicleActivity;
    }
    @Provides TrackVehicleContract.View providesTrackVehicleView(){
        return trackVehicleActivity;
    }
    @Provides @Named("SharedPreferencesForTrackVehicle")
    SharedPreferencesContract providesAuthenticationSharedPreferencesForTrackVehicle(@Named("TrackVehicleContext") Context context){
        return new SharedPreferences(context);
    }
    /**
     * TrackVehiclePresenter's argument order is view, interactor, router, preferences.
     */
    @Provides TrackVehicleContract.Presenter providesTrackVehiclePresenter(TrackVehicleContract.View view ,
                                                                           TrackVehicleContract.Interactor interactor ,
                                                                           TrackVehicleContract.Router router ,
                                                                           @Named("SharedPreferencesForTrackVehicle") SharedPreferencesContract sharedPreferencesContract){
        return new TrackVehiclePresenter(view,interactor,router, sharedPreferencesContract);
    }
    @Provides TrackVehicleContract.Interactor providesTrackVehicle(){
        return new TrackVehicleInteractor();
    }
    @Provides TrackVehicleContract.Router providesTrackVehicleRouter(@Named("TrackVehicleContext") Context context){
        return new TrackVehicleRouter(context);
    }
    /**
     * The activity is returned as OnSelectedCardItemClicked, so card clicks in the adapter call
     * back into trackVehicleActivity.
     */
    @Provides OnSelectedCardItemClicked provideOnSelectCardClickedListener(){
        return trackVehicleActivity;
    }
    /**
     * TrackVehicleAdapter takes the listener first and the Context second.
     */
    @Provides TrackVehicleAdapter providesTrackVehicleAdapter(@Named("TrackVehicleContext") Context context, OnSelectedCardItemClicked onSelectedCardItemClicked){
        return new TrackVehicleAdapter(onSelectedCardItemClicked , context);
    }


    /**
     * The trip report screen binds only a Context, its View and a presenter.
     */
    @Provides @Named("TripReportContext")
    Context providesTripReportContext(){
        return tripReportActivity;
    }
    @Provides TripReportContract.View providesTripReportView(){
        return tripReportActivity;
    }
    /**
     * TripReportPresenter is built from the view alone, with no interactor, router or preferences.
     */
    @Provides TripReportContract.Presenter providesTripReportPresenter(TripReportContract.View view){
        return new TripReportPresenter(view);
    }
}
