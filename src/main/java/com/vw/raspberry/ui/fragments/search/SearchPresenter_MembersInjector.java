/*
 * Writes two dependencies into a SearchPresenter. The constructor keeps the providers, and
 * injectMembers pulls a value from each into the presenter's preferencesHelper and requestsApi
 * fields. The static inject methods set one field directly from a given value.
 */
package com.vw.raspberry.ui.fragments.search;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  public SearchPresenter_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.requestsApiProvider = requestsApiProvider;
  }

  public static MembersInjector<SearchPresenter> create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    return new SearchPresenter_MembersInjector(preferencesHelperProvider, requestsApiProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.requestsApi = requestsApiProvider.get();
  }

  public static void injectPreferencesHelper(SearchPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectRequestsApi(SearchPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }
}
