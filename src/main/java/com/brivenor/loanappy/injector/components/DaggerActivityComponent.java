/*
 * Assembles the per-screen object graph: from an AppComponent supplied through the nested Builder,
 * it chains a service provider, an Api provider and a presenter provider for each feature, then
 * hands each activity its presenter through the matching inject overload. Construction is a fixed
 * sequence: Builder.appComponent, then build, which runs initialize once to wire every provider
 * before any inject call can happen. Some Api providers are shared: the login one feeds five
 * presenters and the custom-info one feeds four. Only the Splash, Main, CreditReport,
 * Authentication and OrderDetail presenters are wrapped in DoubleCheck and so cached per component
 * instance; the others are rebuilt on each injection.
 */
package com.brivenor.loanappy.injector.components;

import com.brivenor.loanappy.data.DataManager_Factory;
import com.brivenor.loanappy.data.api.CreateProduct.CreateProductApi;
import com.brivenor.loanappy.data.api.CreateProduct.CreateProductApi_Factory;
import com.brivenor.loanappy.data.api.CreateProduct.CreateProductService;
import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoApi;
import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoApi_Factory;
import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoService;
import com.brivenor.loanappy.data.api.authentication.AuthenticationApi;
import com.brivenor.loanappy.data.api.authentication.AuthenticationApi_Factory;
import com.brivenor.loanappy.data.api.authentication.AuthenticationService;
import com.brivenor.loanappy.data.api.credit.CreditApi;
import com.brivenor.loanappy.data.api.credit.CreditApi_Factory;
import com.brivenor.loanappy.data.api.credit.CreditService;
import com.brivenor.loanappy.data.api.creditReport.CreditReportApi;
import com.brivenor.loanappy.data.api.creditReport.CreditReportApi_Factory;
import com.brivenor.loanappy.data.api.creditReport.CreditReportService;
import com.brivenor.loanappy.data.api.login.LoginApi;
import com.brivenor.loanappy.data.api.login.LoginApi_Factory;
import com.brivenor.loanappy.data.api.login.LoginService;
import com.brivenor.loanappy.data.api.main.MainApi;
import com.brivenor.loanappy.data.api.main.MainApi_Factory;
import com.brivenor.loanappy.data.api.main.MainService;
import com.brivenor.loanappy.data.api.orderDetail.OrderDetailApi;
import com.brivenor.loanappy.data.api.orderDetail.OrderDetailApi_Factory;
import com.brivenor.loanappy.data.api.orderDetail.OrderDetailService;
import com.brivenor.loanappy.injector.modules.ActivityModule;
import com.brivenor.loanappy.ui.addCustomInfo.AddCustomInfoActivity;
import com.brivenor.loanappy.ui.addCustomInfo.AddCustomInfoActivity_MembersInjector;
import com.brivenor.loanappy.ui.addCustomInfo.AddCustomInfoListActivity;
import com.brivenor.loanappy.ui.addCustomInfo.AddCustomInfoListActivity_MembersInjector;
import com.brivenor.loanappy.ui.addCustomInfo.AddCustomInfoListPresenter;
import com.brivenor.loanappy.ui.addCustomInfo.AddCustomInfoListPresenter_Factory;
import com.brivenor.loanappy.ui.addCustomInfo.AddCustomInfoPresenter;
import com.brivenor.loanappy.ui.addCustomInfo.AddCustomInfoPresenter_Factory;
import com.brivenor.loanappy.ui.album.AlbumActivity;
import com.brivenor.loanappy.ui.album.AlbumActivity_MembersInjector;
import com.brivenor.loanappy.ui.album.AlbumPresenter;
import com.brivenor.loanappy.ui.album.AlbumPresenter_Factory;
import com.brivenor.loanappy.ui.authentication.AuthenticationActivity;
import com.brivenor.loanappy.ui.authentication.AuthenticationActivity_MembersInjector;
import com.brivenor.loanappy.ui.authentication.AuthenticationPresenter;
import com.brivenor.loanappy.ui.authentication.AuthenticationPresenter_Factory;
import com.brivenor.loanappy.ui.createproduct.CreateProductActivity;
import com.brivenor.loanappy.ui.createproduct.CreateProductActivity_MembersInjector;
import com.brivenor.loanappy.ui.createproduct.CreateProductPresenter;
import com.brivenor.loanappy.ui.createproduct.CreateProductPresenter_Factory;
import com.brivenor.loanappy.ui.credit.CreditActivity;
import com.brivenor.loanappy.ui.credit.CreditActivity_MembersInjector;
import com.brivenor.loanappy.ui.credit.CreditPresenter;
import com.brivenor.loanappy.ui.credit.CreditPresenter_Factory;
import com.brivenor.loanappy.ui.creditReport.CreditReportActivity;
import com.brivenor.loanappy.ui.creditReport.CreditReportActivity_MembersInjector;
import com.brivenor.loanappy.ui.creditReport.CreditReportPresenter;
import com.brivenor.loanappy.ui.creditReport.CreditReportPresenter_Factory;
import com.brivenor.loanappy.ui.login.ActivateAccountActivity;
import com.brivenor.loanappy.ui.login.ActivateAccountActivity_MembersInjector;
import com.brivenor.loanappy.ui.login.ActivateAccountPresenter;
import com.brivenor.loanappy.ui.login.ActivateAccountPresenter_Factory;
import com.brivenor.loanappy.ui.login.ForgetPwdActivity;
import com.brivenor.loanappy.ui.login.ForgetPwdActivity_MembersInjector;
import com.brivenor.loanappy.ui.login.ForgetPwdPresenter;
import com.brivenor.loanappy.ui.login.ForgetPwdPresenter_Factory;
import com.brivenor.loanappy.ui.login.LoginActivity;
import com.brivenor.loanappy.ui.login.LoginActivity_MembersInjector;
import com.brivenor.loanappy.ui.login.LoginPresenter;
import com.brivenor.loanappy.ui.login.LoginPresenter_Factory;
import com.brivenor.loanappy.ui.login.UpdatePwdActivity;
import com.brivenor.loanappy.ui.login.UpdatePwdActivity_MembersInjector;
import com.brivenor.loanappy.ui.login.UpdatePwdPresenter;
import com.brivenor.loanappy.ui.login.UpdatePwdPresenter_Factory;
import com.brivenor.loanappy.ui.login.VersionRecordActivity;
import com.brivenor.loanappy.ui.login.VersionRecordActivity_MembersInjector;
import com.brivenor.loanappy.ui.login.VersionRecordPresenter;
import com.brivenor.loanappy.ui.login.VersionRecordPresenter_Factory;
import com.brivenor.loanappy.ui.main.MainActivity;
import com.brivenor.loanappy.ui.main.MainActivity_MembersInjector;
import com.brivenor.loanappy.ui.main.MainPresenter;
import com.brivenor.loanappy.ui.main.MainPresenter_Factory;
import com.brivenor.loanappy.ui.orderDetail.OrderDetailActivity;
import com.brivenor.loanappy.ui.orderDetail.OrderDetailActivity_MembersInjector;
import com.brivenor.loanappy.ui.orderDetail.OrderDetailPresenter;
import com.brivenor.loanappy.ui.orderDetail.OrderDetailPresenter_Factory;
import com.brivenor.loanappy.ui.showStatus.OrderProgressActivity;
import com.brivenor.loanappy.ui.showStatus.OrderProgressActivity_MembersInjector;
import com.brivenor.loanappy.ui.showStatus.OrderProgressPresenter;
import com.brivenor.loanappy.ui.showStatus.OrderProgressPresenter_Factory;
import com.brivenor.loanappy.ui.splash.SplashActivity;
import com.brivenor.loanappy.ui.splash.SplashActivity_MembersInjector;
import com.brivenor.loanappy.ui.splash.SplashPresenter;
import com.brivenor.loanappy.ui.splash.SplashPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every provider graph lives inside one component instance, so a presenter cached through
 * DoubleCheck is shared only among activities injected by that same instance; building a second
 * component yields separate cached presenters.
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The MembersInjector fields are written only in initialize and read only by the inject
   * overloads, so an activity receives its presenter solely through an explicit inject call on
   * this component.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<ActivateAccountActivity> activateAccountActivityMembersInjector;

  private MembersInjector<UpdatePwdActivity> updatePwdActivityMembersInjector;

  private MembersInjector<AddCustomInfoActivity> addCustomInfoActivityMembersInjector;

  private MembersInjector<CreateProductActivity> createProductActivityMembersInjector;

  private MembersInjector<AddCustomInfoListActivity> addCustomInfoListActivityMembersInjector;

  private MembersInjector<VersionRecordActivity> versionRecordActivityMembersInjector;

  private MembersInjector<OrderProgressActivity> orderProgressActivityMembersInjector;

  private MembersInjector<CreditActivity> creditActivityMembersInjector;

  private MembersInjector<CreditReportActivity> creditReportActivityMembersInjector;

  private MembersInjector<AuthenticationActivity> authenticationActivityMembersInjector;

  private MembersInjector<ForgetPwdActivity> forgetPwdActivityMembersInjector;

  private MembersInjector<AlbumActivity> albumActivityMembersInjector;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  /**
   * The service providers declared from here on are anonymous Factory objects that read from the
   * AppComponent; each Api provider wraps one of them, and each presenter provider wraps an Api
   * provider, forming the service to Api to presenter chain.
   */
  private Provider<MainService> getMainServiceProvider;

  private Provider<MainApi> mainApiProvider;

  /**
   * Holds a DoubleCheck-wrapped provider, so the first get creates the MainPresenter and every
   * later get on this component returns that same object.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<LoginService> getLoginServiceProvider;

  /**
   * Reused by the Login, ActivateAccount, UpdatePwd, VersionRecord and ForgetPwd presenter
   * factories, so all five draw their Api from the same LoginService source.
   */
  private Provider<LoginApi> loginApiProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<ActivateAccountPresenter> activateAccountPresenterProvider;

  private Provider<UpdatePwdPresenter> updatePwdPresenterProvider;

  private Provider<AddCustomInfoService> getAddCustomInfoServiceProvider;

  /**
   * Reused by the AddCustomInfo, AddCustomInfoList, OrderProgress and Album presenter factories.
   */
  private Provider<AddCustomInfoApi> addCustomInfoApiProvider;

  private Provider<AddCustomInfoPresenter> addCustomInfoPresenterProvider;

  private Provider<CreateProductService> getCreateProductServiceProvider;

  private Provider<CreateProductApi> createProductApiProvider;

  private Provider<CreateProductPresenter> createProductPresenterProvider;

  private Provider<AddCustomInfoListPresenter> addCustomInfoListPresenterProvider;

  private Provider<VersionRecordPresenter> versionRecordPresenterProvider;

  private Provider<OrderProgressPresenter> orderProgressPresenterProvider;

  private Provider<CreditService> getCreditServiceProvider;

  private Provider<CreditApi> creditApiProvider;

  private Provider<CreditPresenter> creditPresenterProvider;

  private Provider<CreditReportService> getCreditReportServiceProvider;

  private Provider<CreditReportApi> creditReportApiProvider;

  private Provider<CreditReportPresenter> creditReportPresenterProvider;

  private Provider<AuthenticationService> getAuthenticationServiceProvider;

  private Provider<AuthenticationApi> authenticationApiProvider;

  private Provider<AuthenticationPresenter> authenticationPresenterProvider;

  private Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

  private Provider<AlbumPresenter> albumPresenterProvider;

  private Provider<OrderDetailService> getOrderDetailServiceProvider;

  private Provider<OrderDetailApi> orderDetailApiProvider;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  /**
   * Unlike the other presenters, this one is built from DataManager_Factory alone and does not
   * reach the AppComponent at all.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * Only Builder.build calls this, and only after confirming appComponent is set, so initialize
   * can rely on builder.appComponent being non-null; the assert runs only when the JVM has
   * assertions enabled.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for callers; the returned Builder must receive an AppComponent before build
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters throughout: each create call keeps the Provider object it is given, so a field
   * must be assigned before it is passed on. Moving, for example, the mainApiProvider line above
   * getMainServiceProvider would hand MainApi_Factory a null provider and fail only when a
   * MainActivity is injected.
   */
  private void initialize(final Builder builder) {
      // DoubleCheck caches the first SplashPresenter, so repeated SplashActivity injections
      // through this component get one shared instance; MembersInjectors.noOp means nothing is
      // injected into the presenter after its constructor runs.
      this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(MembersInjectors.noOp(), DataManager_Factory.create()));
      this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(splashPresenterProvider);
      // The Factory calls the AppComponent getter on every get rather than once;
      // Preconditions.checkNotNull turns a null result into a NullPointerException carrying the
      // message below, so a missing service surfaces at injection time instead of later inside the
      // presenter.
      this.getMainServiceProvider =
              new Factory<MainService>() {
                  // Copies the AppComponent reference into a final field when this Factory is
                  // constructed during initialize, and every get reads that copy.
                  private final AppComponent appComponent = builder.appComponent;

                  @Override
                  public MainService get() {
                      return Preconditions.checkNotNull(
                              appComponent.getMainService(),
                              "Cannot return null from a non-@Nullable component method");
                  }
              };
      // No DoubleCheck wraps the Api provider, so no caching happens at this layer; any reuse of a
      // MainApi comes from the presenter being cached above it.
      this.mainApiProvider = MainApi_Factory.create(getMainServiceProvider);
      // DoubleCheck lazily creates the presenter on the first get and returns that object
      // afterward, guarding creation with a lock so concurrent first calls still see one instance.
      // Example: injecting MainActivity instance A, then instance B, through the same component
      // gives both the same MainPresenter.
      this.mainPresenterProvider =
        DoubleCheck.provider(
                MainPresenter_Factory.create(
                        MembersInjectors.noOp(), mainApiProvider));
    // The injector keeps the cached provider, not a presenter, so no MainPresenter exists until
    // the first inject(MainActivity).
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
                mainPresenterProvider);
      this.getLoginServiceProvider =
              new Factory<LoginService>() {
                  private final AppComponent appComponent = builder.appComponent;

                  @Override
                  public LoginService get() {
                      return Preconditions.checkNotNull(
                              appComponent.getLoginService(),
                              "Cannot return null from a non-@Nullable component method");
                  }
              };
      this.loginApiProvider = LoginApi_Factory.create(getLoginServiceProvider);
      // Not wrapped in DoubleCheck: each inject(LoginActivity) asks the factory again and receives
      // a new LoginPresenter, so state held in one presenter is not seen by the next login screen.
      this.loginPresenterProvider =
              LoginPresenter_Factory.create(
                      MembersInjectors.noOp(), loginApiProvider);
      this.loginActivityMembersInjector =
              LoginActivity_MembersInjector.create(
                      loginPresenterProvider);
      // Reuses loginApiProvider, which must already be assigned above; the ActivateAccount
      // presenter is also unscoped.
      this.activateAccountPresenterProvider =
              ActivateAccountPresenter_Factory.create(
                      MembersInjectors.noOp(), loginApiProvider);
      this.activateAccountActivityMembersInjector =
              ActivateAccountActivity_MembersInjector.create(activateAccountPresenterProvider);
      // Also fed by loginApiProvider; a fresh UpdatePwdPresenter is produced for each injection.
      this.updatePwdPresenterProvider =
              UpdatePwdPresenter_Factory.create(
                      MembersInjectors.noOp(), loginApiProvider);
      this.updatePwdActivityMembersInjector =
              UpdatePwdActivity_MembersInjector.create(updatePwdPresenterProvider);
      // Same pattern as the main service provider: reads the AppComponent on every get and rejects
      // a null result with a NullPointerException.
      this.getAddCustomInfoServiceProvider =
              new Factory<AddCustomInfoService>() {
                  private final AppComponent appComponent = builder.appComponent;

                  @Override
                  public AddCustomInfoService get() {
                      return Preconditions.checkNotNull(
                              appComponent.getAddCustomInfoService(),
                              "Cannot return null from a non-@Nullable component method");
                  }
              };
      this.addCustomInfoApiProvider = AddCustomInfoApi_Factory.create(getAddCustomInfoServiceProvider);
      // Unscoped, so every AddCustomInfoActivity injection builds its own presenter.
      this.addCustomInfoPresenterProvider =
              AddCustomInfoPresenter_Factory.create(
                      MembersInjectors.noOp(), addCustomInfoApiProvider);
      this.addCustomInfoActivityMembersInjector =
              AddCustomInfoActivity_MembersInjector.create(addCustomInfoPresenterProvider);
      // Reads the CreateProductService from the AppComponent on every get, rejecting null.
      this.getCreateProductServiceProvider =
              new Factory<CreateProductService>() {
                  private final AppComponent appComponent = builder.appComponent;

                  @Override
                  public CreateProductService get() {
                      return Preconditions.checkNotNull(
                              appComponent.getCreateProductService(),
                              "Cannot return null from a non-@Nullable component method");
                  }
              };
      this.createProductApiProvider = CreateProductApi_Factory.create(getCreateProductServiceProvider);
      // Unscoped; a new CreateProductPresenter is produced per injection.
      this.createProductPresenterProvider =
              CreateProductPresenter_Factory.create(
                      MembersInjectors.noOp(), createProductApiProvider);
      this.createProductActivityMembersInjector =
              CreateProductActivity_MembersInjector.create(createProductPresenterProvider);
      // Depends on addCustomInfoApiProvider assigned earlier in this method, so it has to stay
      // below that assignment.
      this.addCustomInfoListPresenterProvider =
              AddCustomInfoListPresenter_Factory.create(
                      MembersInjectors.noOp(), addCustomInfoApiProvider);
      this.addCustomInfoListActivityMembersInjector =
              AddCustomInfoListActivity_MembersInjector.create(addCustomInfoListPresenterProvider);
      // Another consumer of loginApiProvider; unscoped.
      this.versionRecordPresenterProvider =
              VersionRecordPresenter_Factory.create(
                      MembersInjectors.noOp(), loginApiProvider);
      this.versionRecordActivityMembersInjector =
              VersionRecordActivity_MembersInjector.create(versionRecordPresenterProvider);
      // Draws on addCustomInfoApiProvider rather than a service of its own; unscoped.
      this.orderProgressPresenterProvider =
              OrderProgressPresenter_Factory.create(
                      MembersInjectors.noOp(), addCustomInfoApiProvider);
      this.orderProgressActivityMembersInjector =
              OrderProgressActivity_MembersInjector.create(orderProgressPresenterProvider);
      // Reads the CreditService from the AppComponent on every get; a null result throws
      // NullPointerException with the message below.
      this.getCreditServiceProvider =
              new Factory<CreditService>() {
                  private final AppComponent appComponent = builder.appComponent;

                  @Override
                  public CreditService get() {
                      return Preconditions.checkNotNull(
                              appComponent.getCreditService(),
                              "Cannot return null from a non-@Nullable component method");
                  }
              };
      this.creditApiProvider = CreditApi_Factory.create(getCreditServiceProvider);
      // Unscoped, unlike the credit report presenter below: each CreditActivity injection gets its
      // own CreditPresenter.
      this.creditPresenterProvider =
              CreditPresenter_Factory.create(
                      MembersInjectors.noOp(), creditApiProvider);
      this.creditActivityMembersInjector =
              CreditActivity_MembersInjector.create(creditPresenterProvider);
      // Same Factory pattern, here for the CreditReportService.
      this.getCreditReportServiceProvider =
              new Factory<CreditReportService>() {
                  private final AppComponent appComponent = builder.appComponent;

                  @Override
                  public CreditReportService get() {
                      return Preconditions.checkNotNull(
                              appComponent.getCreditReportService(),
                              "Cannot return null from a non-@Nullable component method");
                  }
              };
      this.creditReportApiProvider = CreditReportApi_Factory.create(getCreditReportServiceProvider);
      // DoubleCheck makes the CreditReportPresenter a single instance per component, so every
      // CreditReportActivity injected by this component shares it.
      this.creditReportPresenterProvider =
              DoubleCheck.provider(CreditReportPresenter_Factory.create(
                      MembersInjectors.noOp(), creditReportApiProvider));
      this.creditReportActivityMembersInjector =
              CreditReportActivity_MembersInjector.create(creditReportPresenterProvider);
      // Same Factory pattern, here for the AuthenticationService.
      this.getAuthenticationServiceProvider =
              new Factory<AuthenticationService>() {
                  private final AppComponent appComponent = builder.appComponent;

                  @Override
                  public AuthenticationService get() {
                      return Preconditions.checkNotNull(
                              appComponent.getAuthenticationService(),
                              "Cannot return null from a non-@Nullable component method");
                  }
              };
      this.authenticationApiProvider = AuthenticationApi_Factory.create(getAuthenticationServiceProvider);
      // Cached with DoubleCheck: the first inject(AuthenticationActivity) creates the presenter
      // and later injections reuse it.
      this.authenticationPresenterProvider =
              DoubleCheck.provider(AuthenticationPresenter_Factory.create(
                      MembersInjectors.noOp(), authenticationApiProvider));
      this.authenticationActivityMembersInjector =
              AuthenticationActivity_MembersInjector.create(authenticationPresenterProvider);
      // Fifth consumer of loginApiProvider; unscoped.
      this.forgetPwdPresenterProvider =
              ForgetPwdPresenter_Factory.create(
                      MembersInjectors.noOp(), loginApiProvider);
      this.forgetPwdActivityMembersInjector =
              ForgetPwdActivity_MembersInjector.create(forgetPwdPresenterProvider);
      // Fourth consumer of addCustomInfoApiProvider; unscoped, so each AlbumActivity gets its own
      // presenter.
      this.albumPresenterProvider =
              AlbumPresenter_Factory.create(
                      MembersInjectors.noOp(), addCustomInfoApiProvider);
      this.albumActivityMembersInjector =
              AlbumActivity_MembersInjector.create(albumPresenterProvider);
      // Same Factory pattern, here for the OrderDetailService; the last service wired in this
      // method.
      this.getOrderDetailServiceProvider =
              new Factory<OrderDetailService>() {
                  private final AppComponent appComponent = builder.appComponent;

                  @Override
                  public OrderDetailService get() {
                      return Preconditions.checkNotNull(
                              appComponent.getOrderDetailService(),
                              "Cannot return null from a non-@Nullable component method");
                  }
              };
      this.orderDetailApiProvider = OrderDetailApi_Factory.create(getOrderDetailServiceProvider);
      // DoubleCheck-cached, so all OrderDetailActivity instances injected by this component share
      // one presenter.
      this.orderDetailPresenterProvider =
              DoubleCheck.provider(OrderDetailPresenter_Factory.create(
                      MembersInjectors.noOp(), orderDetailApiProvider));
      this.orderDetailActivityMembersInjector =
              OrderDetailActivity_MembersInjector.create(orderDetailPresenterProvider);

  }

  /**
   * Each inject overload delegates to the injector built in initialize, which fills the activity's
   * injected members from the presenter provider. Calling it again on the same activity reassigns
   * the presenter: the same object for a DoubleCheck-cached presenter, a new one for an unscoped
   * presenter.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  /**
   * Triggers creation of the cached MainPresenter on the first call; this is also when the
   * MainService getter on the AppComponent first runs.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Each call builds a new LoginPresenter, and with it a fresh request through loginApiProvider to
   * the AppComponent.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(ActivateAccountActivity activateAccountActivity) {
    activateAccountActivityMembersInjector.injectMembers(activateAccountActivity);
  }

  @Override
  public void inject(UpdatePwdActivity updatePwdActivity) {
    updatePwdActivityMembersInjector.injectMembers(updatePwdActivity);
  }

  @Override
  public void inject(AddCustomInfoActivity addCustomInfoActivity) {
    addCustomInfoActivityMembersInjector.injectMembers(addCustomInfoActivity);
  }

  @Override
  public void inject(CreateProductActivity createProductActivity) {
    createProductActivityMembersInjector.injectMembers(createProductActivity);
  }

  @Override
  public void inject(AddCustomInfoListActivity addCustomInfoListActivity) {
    addCustomInfoListActivityMembersInjector.injectMembers(addCustomInfoListActivity);
  }

  @Override
  public void inject(VersionRecordActivity versionRecordActivity) {
    versionRecordActivityMembersInjector.injectMembers(versionRecordActivity);
  }

  @Override
  public void inject(OrderProgressActivity orderProgressActivity) {
    orderProgressActivityMembersInjector.injectMembers(orderProgressActivity);
  }

  @Override
  public void inject(CreditActivity creditActivity) {
    creditActivityMembersInjector.injectMembers(creditActivity);
  }

  /**
   * The CreditReportPresenter is cached, so this overload may hand an existing presenter to a
   * newly created activity.
   */
  @Override
  public void inject(CreditReportActivity creditReportActivity) {
    creditReportActivityMembersInjector.injectMembers(creditReportActivity);
  }

  @Override
  public void inject(AuthenticationActivity authenticationActivity) {
    authenticationActivityMembersInjector.injectMembers(authenticationActivity);
  }

  @Override
  public void inject(ForgetPwdActivity forgetPwdActivity) {
    forgetPwdActivityMembersInjector.injectMembers(forgetPwdActivity);
  }

  @Override
  public void inject(AlbumActivity albumActivity) {
    albumActivityMembersInjector.injectMembers(albumActivity);
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    // The OrderDetail presenter is cached per component, so this overload may likewise hand an
    // existing presenter to a new activity.
    orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  /**
   * Collects the single required dependency; build refuses to proceed without it, which is what
   * lets initialize read builder.appComponent without checking for null.
   */
  public static final class Builder {
    /**
     * Stays null until appComponent is called; build checks this field and nothing else.
     */
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when appComponent was never set, so a forgotten
     * dependency breaks at component creation rather than at the first injection.
     */
    public ActivityComponent build() {
      // The message uses the canonical class name, e.g.
      // "com.brivenor.loanappy.injector.components.AppComponent must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    @Deprecated
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException;
     * calling this twice keeps the later value, and returning this lets calls chain before build.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
