/*
 * Injects the preferences helper and request API into a FingerPrintPresenter that has already been
 * constructed. The constructor and create keep the providers without calling them. injectMembers
 * later takes one value from each provider, and the two static methods set a single field from an
 * object the caller already has.
 */
package com.vw.raspberry.ui.fragments.fingerprint;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerPrintPresenter_MembersInjector implements MembersInjector<FingerPrintPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  public FingerPrintPresenter_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.requestsApiProvider = requestsApiProvider;
  }

  public static MembersInjector<FingerPrintPresenter> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    return new FingerPrintPresenter_MembersInjector(preferencesHelperProvider, requestsApiProvider);
  }

  @Override
  public void injectMembers(FingerPrintPresenter instance) {
    // This pulls fresh values on every call, preferences first, because nothing here holds on to
    // what get returned. The target fields are assigned by direct access, so they need at least
    // package visibility.
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.requestsApi = requestsApiProvider.get();
  }

  public static void injectPreferencesHelper(FingerPrintPresenter instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  /**
   * Writes only requestsApi and leaves preferencesHelper untouched.
   */
  public static void injectRequestsApi(FingerPrintPresenter instance,
      RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }
}
