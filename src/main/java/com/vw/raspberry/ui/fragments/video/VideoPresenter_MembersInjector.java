/*
 * Assigns VideoPresenter's requestsApi and preferencesHelper from the two providers kept since
 * construction. injectMembers sets both fields, and each static inject method sets one field from
 * a value passed in.
 */
package com.vw.raspberry.ui.fragments.video;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPresenter_MembersInjector implements MembersInjector<VideoPresenter> {
  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public VideoPresenter_MembersInjector(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<VideoPresenter> create(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new VideoPresenter_MembersInjector(requestsApiProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(VideoPresenter instance) {
    instance.requestsApi = requestsApiProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectRequestsApi(VideoPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  public static void injectPreferencesHelper(VideoPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
