/*
 * Injects a CreateTopicPresenter with a preferences helper and a request API taken from Dagger
 * providers. Here the preferences provider comes first in both the constructor and create, so
 * arguments must be passed in that order. Swapping them would not compile, since the two provider
 * types differ.
 */
package com.vw.raspberry.ui.fragments.createTopic;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTopicPresenter_MembersInjector implements MembersInjector<CreateTopicPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  public CreateTopicPresenter_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.requestsApiProvider = requestsApiProvider;
  }

  public static MembersInjector<CreateTopicPresenter> create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    return new CreateTopicPresenter_MembersInjector(preferencesHelperProvider, requestsApiProvider);
  }

  @Override
  public void injectMembers(CreateTopicPresenter instance) {
    // Each call draws a new value from each provider and overwrites whatever the presenter's
    // fields held before.
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.requestsApi = requestsApiProvider.get();
  }

  public static void injectPreferencesHelper(CreateTopicPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectRequestsApi(CreateTopicPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }
}
