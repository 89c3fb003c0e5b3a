/*
 * Supplies WorkoutLogCreatingPresenter with a RequestsApi and a PreferencesHelper taken from the
 * two providers it is built with. Each injectMembers call fetches fresh values from both providers
 * and assigns them to the presenter's fields directly. The static inject methods set a single
 * field from a value the caller passes in.
 */
package com.vw.raspberry.ui.fragments.workoutLogCreating;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutLogCreatingPresenter_MembersInjector implements MembersInjector<WorkoutLogCreatingPresenter> {
  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public WorkoutLogCreatingPresenter_MembersInjector(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * create only forwards to the constructor; in both cases no provider is asked for a value until
   * injectMembers runs.
   */
  public static MembersInjector<WorkoutLogCreatingPresenter> create(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new WorkoutLogCreatingPresenter_MembersInjector(requestsApiProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(WorkoutLogCreatingPresenter instance) {
    instance.requestsApi = requestsApiProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectRequestsApi(WorkoutLogCreatingPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  public static void injectPreferencesHelper(WorkoutLogCreatingPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
