/*
 * Fills the three injected fields of a SubscriptionPresenter: the billing module, the request API
 * and the preferences helper. The constructor stores one provider per field, and injectMembers
 * draws one value from each and assigns it to the matching field. Each static inject method sets a
 * single field from a value the caller passes in.
 */
package com.vw.raspberry.ui.fragments.subscription;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;
import com.vw.raspberry.utils.billingClient.BillingClientModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionPresenter_MembersInjector implements MembersInjector<SubscriptionPresenter> {
  private final Provider<BillingClientModule> billingClientProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SubscriptionPresenter_MembersInjector(Provider<BillingClientModule> billingClientProvider,
      Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.billingClientProvider = billingClientProvider;
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<SubscriptionPresenter> create(Provider<BillingClientModule> billingClientProvider,
      Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SubscriptionPresenter_MembersInjector(billingClientProvider, requestsApiProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SubscriptionPresenter instance) {
    instance.billingClient = billingClientProvider.get();
    instance.requestsApi = requestsApiProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectBillingClient(SubscriptionPresenter instance, BillingClientModule billingClient) {
    instance.billingClient = billingClient;
  }

  public static void injectRequestsApi(SubscriptionPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  public static void injectPreferencesHelper(SubscriptionPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
