/*
 * Injects the dependencies of a SignUpActivityPresenter: the billing client, the RequestsApi and
 * the PreferencesHelper, each through its own provider. create and the constructor take the
 * providers in that order. injectMembers calls every provider once per presenter and assigns the
 * fields in that order. The static methods set a single field from a value already at hand and do
 * not touch any provider.
 */
package com.vw.raspberry.ui.activities.signUp;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;
import com.vw.raspberry.utils.billingClient.BillingClientModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivityPresenter_MembersInjector implements MembersInjector<SignUpActivityPresenter> {
  private final Provider<BillingClientModule> billingClientProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SignUpActivityPresenter_MembersInjector(Provider<BillingClientModule> billingClientProvider,
      Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.billingClientProvider = billingClientProvider;
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<SignUpActivityPresenter> create(Provider<BillingClientModule> billingClientProvider,
      Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SignUpActivityPresenter_MembersInjector(billingClientProvider, requestsApiProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SignUpActivityPresenter instance) {
    // The billing client is assigned first; if a later provider throws, requestsApi or
    // preferencesHelper is left unset while billingClient is already written.
    instance.billingClient = billingClientProvider.get();
    instance.requestsApi = requestsApiProvider.get();
    // The helper comes from its provider on each injection; this class keeps no copy between
    // calls.
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectBillingClient(SignUpActivityPresenter instance, BillingClientModule billingClient) {
    instance.billingClient = billingClient;
  }

  public static void injectRequestsApi(SignUpActivityPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  public static void injectPreferencesHelper(SignUpActivityPresenter instance, PreferencesHelper preferencesHelper) {
    // Assigns the given helper directly, with no null check and no provider lookup.
    instance.preferencesHelper = preferencesHelper;
  }
}
