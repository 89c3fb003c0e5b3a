/*
 * Provides RestDaysPresenter's preferencesHelper and requestsApi by holding one provider for each
 * and assigning values from them in injectMembers, preferencesHelper first. The static
 * injectPreferencesHelper and injectRequestsApi methods each write one field from a passed value
 * instead.
 */
package com.vw.raspberry.ui.fragments.restDays;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestDaysPresenter_MembersInjector implements MembersInjector<RestDaysPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  /**
   * Keeps the providers without calling them, so building the injector does no dependency work.
   */
  public RestDaysPresenter_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.requestsApiProvider = requestsApiProvider;
  }

  public static MembersInjector<RestDaysPresenter> create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    return new RestDaysPresenter_MembersInjector(preferencesHelperProvider, requestsApiProvider);
  }

  @Override
  public void injectMembers(RestDaysPresenter instance) {
    // Both providers are asked again on each call, so injecting a presenter twice assigns whatever
    // the providers return the second time.
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.requestsApi = requestsApiProvider.get();
  }

  public static void injectPreferencesHelper(RestDaysPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectRequestsApi(RestDaysPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }
}
