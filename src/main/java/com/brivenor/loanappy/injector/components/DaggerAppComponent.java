/*
 * Builds the application-wide object graph. The Builder requires an AppModule and creates a
 * default ApiModule if none is given. initialize then wraps each module factory in a DoubleCheck
 * provider, so each binding is created once per component, on its first request. Two OkHttpClient
 * bindings are chained, the second built from the first, and that second client feeds the
 * OkHttpHelper, all eight API services and the MyApp members injector. The getters only call get()
 * on the stored providers, so nothing is built until it is first asked for.
 */
package com.brivenor.loanappy.injector.components;

import android.text.SpannableStringBuilder;

import com.brivenor.loanappy.MyApp;
import com.brivenor.loanappy.MyApp_MembersInjector;
import com.brivenor.loanappy.components.okhttp.OkHttpHelper;
import com.brivenor.loanappy.data.api.CreateProduct.CreateProductService;
import com.brivenor.loanappy.data.api.addCustomInfo.AddCustomInfoService;
import com.brivenor.loanappy.data.api.authentication.AuthenticationService;
import com.brivenor.loanappy.data.api.credit.CreditService;
import com.brivenor.loanappy.data.api.creditReport.CreditReportService;
import com.brivenor.loanappy.data.api.login.LoginService;
import com.brivenor.loanappy.data.api.main.MainService;
import com.brivenor.loanappy.data.api.orderDetail.OrderDetailService;
import com.brivenor.loanappy.injector.modules.ApiModule;
import com.brivenor.loanappy.injector.modules.ApiModule_ProvideAddCustomInfoServiceFactory;
import com.brivenor.loanappy.injector.modules.ApiModule_ProvideAuthenticationServiceFactory;
import com.brivenor.loanappy.injector.modules.ApiModule_ProvideCreateProductServiceFactory;
import com.brivenor.loanappy.injector.modules.ApiModule_ProvideCreditReportServiceFactory;
import com.brivenor.loanappy.injector.modules.ApiModule_ProvideCreditServiceFactory;
import com.brivenor.loanappy.injector.modules.ApiModule_ProvideLoginServiceFactory;
import com.brivenor.loanappy.injector.modules.ApiModule_ProvideMainServiceFactory;
import com.brivenor.loanappy.injector.modules.ApiModule_ProvideOrderDetailServiceFactory;
import com.brivenor.loanappy.injector.modules.AppModule;
import com.brivenor.loanappy.injector.modules.AppModule_ProvideApiOkHttpClientFactory;
import com.brivenor.loanappy.injector.modules.AppModule_ProvideOkHttpClientFactory;
import com.brivenor.loanappy.injector.modules.AppModule_ProvideOkHttpHelperFactory;
import com.brivenor.loanappy.injector.modules.AppModule_ProvideSpannableStringBuilderFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Built from AppModule alone; its only consumer is the next client provider, and this component
   * never hands it out directly.
   */
  private Provider<OkHttpClient> provideApiOkHttpClientProvider;

  /**
   * Every API service factory, the helper and the MyApp injector draw from this memoized provider,
   * so they all share one client instance.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<OkHttpHelper> provideOkHttpHelperProvider;

  private Provider<MainService> provideMainServiceProvider;

  private Provider<LoginService> provideLoginServiceProvider;

  private Provider<AddCustomInfoService> provideAddCustomInfoServiceProvider;

  private Provider<CreateProductService> provideCreateProductServiceProvider;

  private Provider<CreditService> provideCreditServiceProvider;

  private Provider<CreditReportService> provideCreditReportServiceProvider;

  private Provider<AuthenticationService> provideAuthenticationServiceProvider;

  private Provider<SpannableStringBuilder> provideSpannableStringBuilderProvider;

  private Provider<OrderDetailService> provideOrderDetailServiceProvider;

  /**
   * Fills MyApp's injectable members from the shared client provider; it is set up last in
   * initialize because it needs that provider.
   */
  private MembersInjector<MyApp> myAppMembersInjector;

  /**
   * The assert runs only with JVM assertions enabled; the Builder is the only caller, and build()
   * has already made both modules non-null.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a provider must be assigned before it is passed to a dependent factory, because
   * the factory stores the reference as given and would fail on its first get() if that reference
   * were still null. DoubleCheck makes the first get() build the object under a lock and every
   * later get() return that same instance.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideApiOkHttpClientProvider =
        DoubleCheck.provider(AppModule_ProvideApiOkHttpClientFactory.create(builder.appModule));

    // Example: the first getMainService() call runs the main service factory, which asks this
    // provider, which asks the api-client provider. Both clients are then cached, so a later
    // getLoginService() reuses them without building another client.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            AppModule_ProvideOkHttpClientFactory.create(
                builder.appModule, provideApiOkHttpClientProvider));

    this.provideOkHttpHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideOkHttpHelperFactory.create(
                builder.appModule, provideOkHttpClientProvider));

    this.provideMainServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMainServiceFactory.create(
                builder.apiModule, provideOkHttpClientProvider));

    this.provideLoginServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideLoginServiceFactory.create(
                builder.apiModule, provideOkHttpClientProvider));

    this.provideAddCustomInfoServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideAddCustomInfoServiceFactory.create(
                builder.apiModule, provideOkHttpClientProvider));

    this.provideCreateProductServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCreateProductServiceFactory.create(
                builder.apiModule, provideOkHttpClientProvider));

    this.provideCreditServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCreditServiceFactory.create(
                builder.apiModule, provideOkHttpClientProvider));

    this.provideCreditReportServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideCreditReportServiceFactory.create(
                builder.apiModule, provideOkHttpClientProvider));

    this.provideAuthenticationServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideAuthenticationServiceFactory.create(
                builder.apiModule, provideOkHttpClientProvider));

    // The same memoization applies here, so getSpannableStringBuilder hands every caller one
    // shared builder, and text appended by one caller is still there for the next.
    this.provideSpannableStringBuilderProvider =
        DoubleCheck.provider(AppModule_ProvideSpannableStringBuilderFactory.create(builder.appModule));

    this.provideOrderDetailServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOrderDetailServiceFactory.create(
                builder.apiModule, provideOkHttpClientProvider));

    this.myAppMembersInjector =
        MyApp_MembersInjector.create(this.provideOkHttpClientProvider);
  }

  /**
   * The getters below only delegate to memoized providers; the first call may build the whole
   * client chain, and later calls are plain lookups.
   */
  @Override
  public OkHttpHelper getOkHttpHelper() {
    return provideOkHttpHelperProvider.get();
  }

  @Override
  public MainService getMainService() {
    return provideMainServiceProvider.get();
  }

  @Override
  public LoginService getLoginService() {
    return provideLoginServiceProvider.get();
  }

  @Override
  public AddCustomInfoService getAddCustomInfoService() {
    return provideAddCustomInfoServiceProvider.get();
  }

  @Override
  public CreateProductService getCreateProductService() {
    return provideCreateProductServiceProvider.get();
  }

  @Override
  public CreditService getCreditService() {
    return provideCreditServiceProvider.get();
  }

  @Override
  public CreditReportService getCreditReportService() {
    return provideCreditReportServiceProvider.get();
  }

  @Override
  public AuthenticationService getAuthenticationService() {
    return provideAuthenticationServiceProvider.get();
  }

  @Override
  public SpannableStringBuilder getSpannableStringBuilder() {
    return provideSpannableStringBuilderProvider.get();
  }

  @Override
  public OrderDetailService getOrderDetailService() {
    return provideOrderDetailServiceProvider.get();
  }

  /**
   * The members are filled from the same memoized client provider, so repeated calls, even on
   * different MyApp objects, supply the same client.
   */
  @Override
  public void inject(MyApp mApplication) {
    myAppMembersInjector.injectMembers(mApplication);
  }

  /**
   * Setters reject null at once through Preconditions.checkNotNull, and calling a setter twice
   * keeps the last module passed.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private AppModule appModule;

    private Builder() {}

    /**
     * A missing AppModule throws IllegalStateException naming that class. ApiModule takes no
     * constructor arguments, so a fresh one is made when none was set.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
