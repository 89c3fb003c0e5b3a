/*
 * Fills the requestsApi and preferencesHelper fields of a NotificationsPresenter, taking values
 * from two providers it keeps. create is a static shorthand for the constructor. injectMembers
 * draws one value from each provider per call, while injectRequestsApi and injectPreferencesHelper
 * each set one field from a given value.
 */
package com.vw.raspberry.ui.fragments.notifications;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsPresenter_MembersInjector implements MembersInjector<NotificationsPresenter> {
  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * A null provider is accepted here and surfaces as an exception only when injectMembers calls
   * get.
   */
  public NotificationsPresenter_MembersInjector(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<NotificationsPresenter> create(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new NotificationsPresenter_MembersInjector(requestsApiProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(NotificationsPresenter instance) {
    instance.requestsApi = requestsApiProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  /**
   * Writes only requestsApi and leaves preferencesHelper as it was.
   */
  public static void injectRequestsApi(NotificationsPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  public static void injectPreferencesHelper(NotificationsPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
