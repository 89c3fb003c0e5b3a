/*
 * Injects the request API and preferences helper into an AthletesPresenter, either both at once
 * from Dagger providers through injectMembers or one at a time through the static setters. The
 * providers are held, not their values, so each injection obtains the objects anew rather than
 * reusing any from an earlier call.
 */
package com.vw.raspberry.ui.fragments.athletes;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AthletesPresenter_MembersInjector implements MembersInjector<AthletesPresenter> {
  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AthletesPresenter_MembersInjector(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<AthletesPresenter> create(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AthletesPresenter_MembersInjector(requestsApiProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(AthletesPresenter instance) {
    // Both fields are assigned directly, so neither may be private in the presenter, and a
    // repeated call overwrites the earlier values.
    instance.requestsApi = requestsApiProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectRequestsApi(AthletesPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  public static void injectPreferencesHelper(AthletesPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
