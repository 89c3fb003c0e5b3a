/*
 * Injects a DietPlanOverviewPresenter, whose preferences helper lives in a field named preferences
 * rather than preferencesHelper. The provider, the setter and the write below all use that name.
 * The request API is set alongside it on every injectMembers call, and each static setter assigns
 * just its one field.
 */
package com.vw.raspberry.ui.fragments.dietPlanOverview;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DietPlanOverviewPresenter_MembersInjector implements MembersInjector<DietPlanOverviewPresenter> {
  private final Provider<PreferencesHelper> preferencesProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  public DietPlanOverviewPresenter_MembersInjector(Provider<PreferencesHelper> preferencesProvider,
      Provider<RequestsApi> requestsApiProvider) {
    this.preferencesProvider = preferencesProvider;
    this.requestsApiProvider = requestsApiProvider;
  }

  public static MembersInjector<DietPlanOverviewPresenter> create(Provider<PreferencesHelper> preferencesProvider,
      Provider<RequestsApi> requestsApiProvider) {
    return new DietPlanOverviewPresenter_MembersInjector(preferencesProvider, requestsApiProvider);
  }

  @Override
  public void injectMembers(DietPlanOverviewPresenter instance) {
    // Renaming the presenter's preferences field breaks this line and injectPreferences together.
    instance.preferences = preferencesProvider.get();
    instance.requestsApi = requestsApiProvider.get();
  }

  /**
   * Sets only the preferences field; the request API keeps whatever value it had.
   */
  public static void injectPreferences(DietPlanOverviewPresenter instance, PreferencesHelper preferences) {
    instance.preferences = preferences;
  }

  public static void injectRequestsApi(DietPlanOverviewPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }
}
