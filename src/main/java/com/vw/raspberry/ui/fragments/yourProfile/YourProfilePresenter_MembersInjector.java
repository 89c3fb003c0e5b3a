/*
 * Fills YourProfilePresenter's preferencesHelper and requestsApi from two providers kept in final
 * fields. Each injectMembers call fetches fresh values from both providers and writes them into
 * the presenter. The static inject methods set one field from a value the caller already holds.
 */
package com.vw.raspberry.ui.fragments.yourProfile;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YourProfilePresenter_MembersInjector implements MembersInjector<YourProfilePresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  public YourProfilePresenter_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.requestsApiProvider = requestsApiProvider;
  }

  public static MembersInjector<YourProfilePresenter> create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    return new YourProfilePresenter_MembersInjector(preferencesHelperProvider, requestsApiProvider);
  }

  @Override
  public void injectMembers(YourProfilePresenter instance) {
    // Here preferencesHelper is set before requestsApi, the reverse of the workout injectors; each
    // field is set on its own, without reading the other.
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.requestsApi = requestsApiProvider.get();
  }

  public static void injectPreferencesHelper(YourProfilePresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectRequestsApi(YourProfilePresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }
}
