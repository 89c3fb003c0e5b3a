/*
 * Completes a FollowingPresenter by writing its preferencesHelper and requestsApi fields after
 * construction. The providers are stored by the constructor or create and are consulted only when
 * injectMembers runs. The static injectors write a single field from a supplied object and never
 * go through a provider.
 */
package com.vw.raspberry.ui.fragments.following;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowingPresenter_MembersInjector implements MembersInjector<FollowingPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  public FollowingPresenter_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.requestsApiProvider = requestsApiProvider;
  }

  public static MembersInjector<FollowingPresenter> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    return new FollowingPresenter_MembersInjector(preferencesHelperProvider, requestsApiProvider);
  }

  @Override
  public void injectMembers(FollowingPresenter instance) {
    // Each invocation calls get on both providers anew, preferences before the request API,
    // because this class stores none of the results. The fields are set by direct assignment, so
    // the presenter must keep them non-private.
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.requestsApi = requestsApiProvider.get();
  }

  public static void injectPreferencesHelper(FollowingPresenter instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  /**
   * Sets requestsApi alone, leaving the other field as it was.
   */
  public static void injectRequestsApi(FollowingPresenter instance,
      RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }
}
