/*
 * Sets the request API and preferences helper fields of an ActivityPresenter from Dagger
 * providers. injectMembers draws one fresh value from each provider per call, in the order the
 * fields are declared. The two static methods set a single field from a value the caller already
 * holds, with no provider involved.
 */
package com.vw.raspberry.ui.fragments.activity;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPresenter_MembersInjector implements MembersInjector<ActivityPresenter> {
  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ActivityPresenter_MembersInjector(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<ActivityPresenter> create(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ActivityPresenter_MembersInjector(requestsApiProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(ActivityPresenter instance) {
    // These are plain field writes, so the presenter's fields must stay visible to this package;
    // code that reads them before injection finds them unset.
    instance.requestsApi = requestsApiProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectRequestsApi(ActivityPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  public static void injectPreferencesHelper(ActivityPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
