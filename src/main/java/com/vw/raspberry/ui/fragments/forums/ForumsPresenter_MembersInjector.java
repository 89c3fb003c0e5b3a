/*
 * Gives a ForumsPresenter its RequestsApi and PreferencesHelper after the presenter has been
 * created. Both providers are kept by the constructor or create, and they are read only inside
 * injectMembers. Each static method assigns a single field from an object the caller passes in.
 */
package com.vw.raspberry.ui.fragments.forums;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForumsPresenter_MembersInjector implements MembersInjector<ForumsPresenter> {
  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ForumsPresenter_MembersInjector(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<ForumsPresenter> create(
      Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ForumsPresenter_MembersInjector(requestsApiProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(ForumsPresenter instance) {
    // The request API is obtained before preferences, and both are fetched again on every call
    // because this class caches nothing. The fields are reached directly, so they cannot be made
    // private.
    instance.requestsApi = requestsApiProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectRequestsApi(ForumsPresenter instance,
      RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  /**
   * Changes only preferencesHelper and skips the providers entirely.
   */
  public static void injectPreferencesHelper(ForumsPresenter instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
