/*
 * Fills a StreamingActivityPresenter's preferencesHelper and requestsApi fields from two
 * providers. injectMembers reads both providers on every call and writes the fields directly, so
 * the fields stay unset until injection runs. The static inject methods each set one field from a
 * value the caller already has.
 */
package com.vw.raspberry.ui.activities.liveStream;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamingActivityPresenter_MembersInjector implements MembersInjector<StreamingActivityPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  public StreamingActivityPresenter_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.requestsApiProvider = requestsApiProvider;
  }

  public static MembersInjector<StreamingActivityPresenter> create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    return new StreamingActivityPresenter_MembersInjector(preferencesHelperProvider, requestsApiProvider);
  }

  @Override
  public void injectMembers(StreamingActivityPresenter instance) {
    // preferencesHelper is resolved before requestsApi; if its provider throws, requestsApi is
    // left as it was.
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.requestsApi = requestsApiProvider.get();
  }

  public static void injectPreferencesHelper(StreamingActivityPresenter instance, PreferencesHelper preferencesHelper) {
    // Bypasses the provider and assigns the given helper without any null check.
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectRequestsApi(StreamingActivityPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }
}
