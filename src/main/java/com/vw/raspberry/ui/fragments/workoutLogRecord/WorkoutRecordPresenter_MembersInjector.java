/*
 * Gives WorkoutRecordPresenter its RequestsApi and PreferencesHelper from two providers stored at
 * construction. On each call, injectMembers fetches one value from each provider and assigns it to
 * the matching presenter field. The static methods assign a single field from a value handed in,
 * without using any provider.
 */
package com.vw.raspberry.ui.fragments.workoutLogRecord;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkoutRecordPresenter_MembersInjector implements MembersInjector<WorkoutRecordPresenter> {
  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public WorkoutRecordPresenter_MembersInjector(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<WorkoutRecordPresenter> create(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new WorkoutRecordPresenter_MembersInjector(requestsApiProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(WorkoutRecordPresenter instance) {
    // These direct writes reach the presenter's fields, so those fields must be visible to this
    // package and not private.
    instance.requestsApi = requestsApiProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectRequestsApi(WorkoutRecordPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  public static void injectPreferencesHelper(WorkoutRecordPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
