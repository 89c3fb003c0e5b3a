/*
 * Injects the three dependencies of a MainActivityPresenter (RequestsApi, PreferencesHelper and
 * BillingClientModule) by writing its fields directly. The injector holds one provider per field,
 * supplied in the same order to the constructor and to create. injectMembers calls each provider
 * once per presenter and assigns the fields in that order. The static inject methods set one field
 * at a time from a ready value and skip the providers.
 */
package com.vw.raspberry.ui.activities.main;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;
import com.vw.raspberry.utils.billingClient.BillingClientModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityPresenter_MembersInjector implements MembersInjector<MainActivityPresenter> {
  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<BillingClientModule> billingClientProvider;

  public MainActivityPresenter_MembersInjector(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BillingClientModule> billingClientProvider) {
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.billingClientProvider = billingClientProvider;
  }

  public static MembersInjector<MainActivityPresenter> create(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BillingClientModule> billingClientProvider) {
    return new MainActivityPresenter_MembersInjector(requestsApiProvider, preferencesHelperProvider, billingClientProvider);
  }

  @Override
  public void injectMembers(MainActivityPresenter instance) {
    // Fields are set one after another, so if a provider throws, the fields after it keep their
    // earlier values.
    instance.requestsApi = requestsApiProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
    // billingClient receives whatever BillingClientModule the provider returns; no null check is
    // made here.
    instance.billingClient = billingClientProvider.get();
  }

  public static void injectRequestsApi(MainActivityPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  public static void injectPreferencesHelper(MainActivityPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectBillingClient(MainActivityPresenter instance, BillingClientModule billingClient) {
    // Lets a caller replace the billing client alone without touching the other two fields.
    instance.billingClient = billingClient;
  }
}
