/*
 * Fills the requestsApi and preferencesHelper fields of an already built ExercisePresenter. The
 * constructor and create only store the two providers, and nothing is fetched until injectMembers
 * runs. The static setters write one field from an object the caller already holds.
 */
package com.vw.raspberry.ui.fragments.exercise;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExercisePresenter_MembersInjector implements MembersInjector<ExercisePresenter> {
  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ExercisePresenter_MembersInjector(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<ExercisePresenter> create(
      Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ExercisePresenter_MembersInjector(requestsApiProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(ExercisePresenter instance) {
    // Both providers are asked again on every call, with the request API first, since this class
    // keeps no copy of their results. The fields are assigned directly, so they must stay visible
    // within this package.
    instance.requestsApi = requestsApiProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Bypasses the providers and leaves preferencesHelper as it was.
   */
  public static void injectRequestsApi(ExercisePresenter instance,
      RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  public static void injectPreferencesHelper(ExercisePresenter instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
