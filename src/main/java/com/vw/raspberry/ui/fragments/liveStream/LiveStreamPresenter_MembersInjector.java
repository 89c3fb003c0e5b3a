/*
 * Fills the preferencesHelper and requestsApi fields of a LiveStreamPresenter from two
 * javax.inject providers. The constructor and create only keep the providers. injectMembers asks
 * each provider for a value on every call, preferencesHelper first, so an injected presenter gets
 * whatever the providers return at that moment.
 */
package com.vw.raspberry.ui.fragments.liveStream;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveStreamPresenter_MembersInjector implements MembersInjector<LiveStreamPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  public LiveStreamPresenter_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.requestsApiProvider = requestsApiProvider;
  }

  public static MembersInjector<LiveStreamPresenter> create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    return new LiveStreamPresenter_MembersInjector(preferencesHelperProvider, requestsApiProvider);
  }

  @Override
  public void injectMembers(LiveStreamPresenter instance) {
    // Each get runs at injection time, not at construction. A provider that throws therefore fails
    // here and leaves the presenter with only the fields set before it.
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.requestsApi = requestsApiProvider.get();
  }

  public static void injectPreferencesHelper(LiveStreamPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectRequestsApi(LiveStreamPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }
}
