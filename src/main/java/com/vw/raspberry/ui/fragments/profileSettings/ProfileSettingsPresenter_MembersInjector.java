/*
 * Injects requestsApi and preferencesHelper into a ProfileSettingsPresenter from two providers
 * held as final fields. injectMembers asks both providers on every call, requestsApi first. The
 * two static inject methods each set a single field from a value the caller gives.
 */
package com.vw.raspberry.ui.fragments.profileSettings;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileSettingsPresenter_MembersInjector implements MembersInjector<ProfileSettingsPresenter> {
  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ProfileSettingsPresenter_MembersInjector(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<ProfileSettingsPresenter> create(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ProfileSettingsPresenter_MembersInjector(requestsApiProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(ProfileSettingsPresenter instance) {
    // Every request method of ProfileSettingsPresenter reads both fields, so neither may be left
    // unset. A get that throws stops the second assignment.
    instance.requestsApi = requestsApiProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Sets only requestsApi, for callers that supply the value themselves.
   */
  public static void injectRequestsApi(ProfileSettingsPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  public static void injectPreferencesHelper(ProfileSettingsPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
