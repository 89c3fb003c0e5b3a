/*
 * Assigns a TrainingDaysPresenter's preferencesHelper and requestsApi fields from two providers
 * held since construction. injectMembers sets both fields, and the static methods let a single
 * field be set from a value the caller already holds.
 */
package com.vw.raspberry.ui.fragments.trainingDays;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrainingDaysPresenter_MembersInjector implements MembersInjector<TrainingDaysPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  public TrainingDaysPresenter_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.requestsApiProvider = requestsApiProvider;
  }

  public static MembersInjector<TrainingDaysPresenter> create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    return new TrainingDaysPresenter_MembersInjector(preferencesHelperProvider, requestsApiProvider);
  }

  @Override
  public void injectMembers(TrainingDaysPresenter instance) {
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.requestsApi = requestsApiProvider.get();
  }

  public static void injectPreferencesHelper(TrainingDaysPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectRequestsApi(TrainingDaysPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }
}
