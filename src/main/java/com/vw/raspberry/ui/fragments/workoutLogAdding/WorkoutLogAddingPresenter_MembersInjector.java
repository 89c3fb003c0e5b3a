/*
 * Sets WorkoutLogAddingPresenter's requestsApi and preferencesHelper from a pair of providers kept
 * in final fields. injectMembers fetches both values from their providers on each call and writes
 * them straight into the presenter. The static inject methods write one field at a time, and
 * create is only a shorthand for the constructor.
 */
package com.vw.raspberry.ui.fragments.workoutLogAdding;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutLogAddingPresenter_MembersInjector implements MembersInjector<WorkoutLogAddingPresenter> {
  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public WorkoutLogAddingPresenter_MembersInjector(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<WorkoutLogAddingPresenter> create(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new WorkoutLogAddingPresenter_MembersInjector(requestsApiProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(WorkoutLogAddingPresenter instance) {
    // Every presenter method starts a request that needs both fields, so they must be set before
    // its first call; a lateinit field read any earlier throws.
    instance.requestsApi = requestsApiProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectRequestsApi(WorkoutLogAddingPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  public static void injectPreferencesHelper(WorkoutLogAddingPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
