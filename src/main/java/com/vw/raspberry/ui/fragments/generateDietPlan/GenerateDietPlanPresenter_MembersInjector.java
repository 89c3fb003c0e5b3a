/*
 * Wires a GenerateDietPlanPresenter's preferencesHelper and requestsApi fields after the presenter
 * exists. The constructor and create merely retain the two providers. Values are taken from them
 * only in injectMembers, and the two static methods let callers write one field at a time with
 * objects they supply.
 */
package com.vw.raspberry.ui.fragments.generateDietPlan;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenerateDietPlanPresenter_MembersInjector implements MembersInjector<GenerateDietPlanPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  public GenerateDietPlanPresenter_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.requestsApiProvider = requestsApiProvider;
  }

  public static MembersInjector<GenerateDietPlanPresenter> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    return new GenerateDietPlanPresenter_MembersInjector(preferencesHelperProvider, requestsApiProvider);
  }

  @Override
  public void injectMembers(GenerateDietPlanPresenter instance) {
    // Every call asks both providers again, preferences first then the request API, since no
    // earlier result is kept here. The assignments reach the fields directly, so those fields must
    // stay package-visible.
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.requestsApi = requestsApiProvider.get();
  }

  public static void injectPreferencesHelper(GenerateDietPlanPresenter instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  /**
   * Assigns requestsApi only, using the given object rather than a provider.
   */
  public static void injectRequestsApi(GenerateDietPlanPresenter instance,
      RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }
}
