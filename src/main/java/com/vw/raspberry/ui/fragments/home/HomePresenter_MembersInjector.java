/*
 * Populates the requestsApi and preferencesHelper fields of an existing HomePresenter. The
 * constructor and create store the providers, and injectMembers is the only place that calls them.
 * The static setters assign one field each from an object the caller already has.
 */
package com.vw.raspberry.ui.fragments.home;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public HomePresenter_MembersInjector(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<HomePresenter> create(
      Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new HomePresenter_MembersInjector(requestsApiProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // The request API is taken first and preferences second, and both are fetched fresh on each
    // call because this class holds no results. The fields are written directly, which needs
    // package access to them.
    instance.requestsApi = requestsApiProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectRequestsApi(HomePresenter instance,
      RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  /**
   * Leaves requestsApi unchanged and reads from no provider.
   */
  public static void injectPreferencesHelper(HomePresenter instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
