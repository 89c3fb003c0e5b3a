/*
 * Sets MessagesPresenter's preferencesHelper and requestsApi from two providers, asking each for a
 * value whenever injectMembers runs. Two static methods also let a caller set either field
 * directly from a given value.
 */
package com.vw.raspberry.ui.fragments.messages;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagesPresenter_MembersInjector implements MembersInjector<MessagesPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  /**
   * Stores the providers only; none is asked for a value until injectMembers runs.
   */
  public MessagesPresenter_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.requestsApiProvider = requestsApiProvider;
  }

  public static MembersInjector<MessagesPresenter> create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    return new MessagesPresenter_MembersInjector(preferencesHelperProvider, requestsApiProvider);
  }

  @Override
  public void injectMembers(MessagesPresenter instance) {
    // preferencesHelper is assigned before requestsApi, so if the requestsApi provider fails, only
    // the first field is set.
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.requestsApi = requestsApiProvider.get();
  }

  public static void injectPreferencesHelper(MessagesPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectRequestsApi(MessagesPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }
}
