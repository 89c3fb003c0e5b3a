/*
 * Fills the preferences helper and request API of a DietPlanPresenter from Dagger providers,
 * preferences first. injectMembers reads both providers on each call. injectPreferencesHelper and
 * injectRequestsApi each set one field from a given object without touching the providers.
 */
package com.vw.raspberry.ui.fragments.dietPlan;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DietPlanPresenter_MembersInjector implements MembersInjector<DietPlanPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  public DietPlanPresenter_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.requestsApiProvider = requestsApiProvider;
  }

  public static MembersInjector<DietPlanPresenter> create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    return new DietPlanPresenter_MembersInjector(preferencesHelperProvider, requestsApiProvider);
  }

  @Override
  public void injectMembers(DietPlanPresenter instance) {
    // Field order here matches the constructor, preferences first and then the API; the
    // presenter's fields must be visible to this package for these writes to compile.
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.requestsApi = requestsApiProvider.get();
  }

  public static void injectPreferencesHelper(DietPlanPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectRequestsApi(DietPlanPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }
}
