/*
 * Sets the preferencesHelper and requestsApi fields of an EditLiveStreamPresenter, drawing values
 * from two providers held since construction. injectMembers fills both fields from the providers.
 * The static inject methods each set one field from a value the caller passes, with no provider
 * involved.
 */
package com.vw.raspberry.ui.fragments.liveStreaming;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditLiveStreamPresenter_MembersInjector implements MembersInjector<EditLiveStreamPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  public EditLiveStreamPresenter_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.requestsApiProvider = requestsApiProvider;
  }

  public static MembersInjector<EditLiveStreamPresenter> create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    return new EditLiveStreamPresenter_MembersInjector(preferencesHelperProvider, requestsApiProvider);
  }

  @Override
  public void injectMembers(EditLiveStreamPresenter instance) {
    // A throw from the second provider leaves preferencesHelper already assigned and requestsApi
    // unchanged.
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.requestsApi = requestsApiProvider.get();
  }

  /**
   * Assigns exactly the given value, null included, since the field is written without any check.
   */
  public static void injectPreferencesHelper(EditLiveStreamPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectRequestsApi(EditLiveStreamPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }
}
