/*
 * Fills WorkoutLogPresenter's requestsApi and preferencesHelper from two providers that the
 * injector holds for its whole life. injectMembers asks each provider again on every call, so two
 * presenters share an instance only when a provider returns the same one. The static inject
 * methods each set one field from a value the caller already has.
 */
package com.vw.raspberry.ui.fragments.workoutLog;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutLogPresenter_MembersInjector implements MembersInjector<WorkoutLogPresenter> {
  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public WorkoutLogPresenter_MembersInjector(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<WorkoutLogPresenter> create(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new WorkoutLogPresenter_MembersInjector(requestsApiProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(WorkoutLogPresenter instance) {
    // Both fields are lateinit in the presenter, so any request it starts before this runs throws
    // instead of reaching the server.
    instance.requestsApi = requestsApiProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectRequestsApi(WorkoutLogPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  public static void injectPreferencesHelper(WorkoutLogPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
