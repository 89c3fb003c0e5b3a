/*
 * Fills AthletePresenter's requestsApi and preferencesHelper fields from two Dagger providers. The
 * constructor and create take the providers in the same order, API first, and keep the providers
 * rather than their values. injectMembers asks each provider for a value every time it runs.
 */
package com.vw.raspberry.ui.fragments.athlete;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AthletePresenter_MembersInjector implements MembersInjector<AthletePresenter> {
  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AthletePresenter_MembersInjector(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<AthletePresenter> create(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AthletePresenter_MembersInjector(requestsApiProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(AthletePresenter instance) {
    // Both fields are lateinit in the presenter, so a presenter method that runs before this call
    // fails on the unset property.
    instance.requestsApi = requestsApiProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectRequestsApi(AthletePresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  public static void injectPreferencesHelper(AthletePresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
