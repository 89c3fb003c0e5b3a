/*
 * Fills a LiveChatPresenter's requestsApi and preferencesHelper fields from two providers kept by
 * the constructor; create only forwards to it. Unlike several neighbouring injectors, the
 * requestsApi provider comes first, both in the constructor's parameters and in the order
 * injectMembers assigns.
 */
package com.vw.raspberry.ui.fragments.liveStreaming;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveChatPresenter_MembersInjector implements MembersInjector<LiveChatPresenter> {
  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Callers must pass the providers in this order. Swapping them does not compile, since the two
   * Provider types differ.
   */
  public LiveChatPresenter_MembersInjector(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<LiveChatPresenter> create(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new LiveChatPresenter_MembersInjector(requestsApiProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(LiveChatPresenter instance) {
    // Each call asks both providers again for their values.
    instance.requestsApi = requestsApiProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectRequestsApi(LiveChatPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  public static void injectPreferencesHelper(LiveChatPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
