/*
 * Fills SavedVideosPresenter's preferencesHelper and requestsApi fields through Dagger's
 * MembersInjector contract. The constructor keeps one provider per field. injectMembers takes one
 * value from each provider and writes it straight into the instance. The static inject methods set
 * a single field from a value the caller already has.
 */
package com.vw.raspberry.ui.fragments.savedVideos;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SavedVideosPresenter_MembersInjector implements MembersInjector<SavedVideosPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  public SavedVideosPresenter_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.requestsApiProvider = requestsApiProvider;
  }

  public static MembersInjector<SavedVideosPresenter> create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    return new SavedVideosPresenter_MembersInjector(preferencesHelperProvider, requestsApiProvider);
  }

  @Override
  public void injectMembers(SavedVideosPresenter instance) {
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.requestsApi = requestsApiProvider.get();
  }

  public static void injectPreferencesHelper(SavedVideosPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectRequestsApi(SavedVideosPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }
}
