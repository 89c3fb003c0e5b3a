/*
 * Fills three fields of an UnlockPresenter from Dagger providers: the request API, the preferences
 * helper and a BillingClientModule stored as billingClient. The constructor and create take the
 * providers in that order and keep them. injectMembers fetches one value from each provider per
 * call, while the three static setters each assign one field from a supplied object.
 */
package com.vw.raspberry.ui.fragments.education.unlock;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;
import com.vw.raspberry.utils.billingClient.BillingClientModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnlockPresenter_MembersInjector implements MembersInjector<UnlockPresenter> {
  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Although it is named billingClientProvider, it yields a BillingClientModule, which is the type
   * the presenter's billingClient field holds.
   */
  private final Provider<BillingClientModule> billingClientProvider;

  public UnlockPresenter_MembersInjector(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BillingClientModule> billingClientProvider) {
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.billingClientProvider = billingClientProvider;
  }

  public static MembersInjector<UnlockPresenter> create(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BillingClientModule> billingClientProvider) {
    return new UnlockPresenter_MembersInjector(requestsApiProvider, preferencesHelperProvider, billingClientProvider);
  }

  @Override
  public void injectMembers(UnlockPresenter instance) {
    instance.requestsApi = requestsApiProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
    // The billing value is set last; the three writes do not depend on one another.
    instance.billingClient = billingClientProvider.get();
  }

  public static void injectRequestsApi(UnlockPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  public static void injectPreferencesHelper(UnlockPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  /**
   * Leaves the request API and preferences fields as they were.
   */
  public static void injectBillingClient(UnlockPresenter instance, BillingClientModule billingClient) {
    instance.billingClient = billingClient;
  }
}
