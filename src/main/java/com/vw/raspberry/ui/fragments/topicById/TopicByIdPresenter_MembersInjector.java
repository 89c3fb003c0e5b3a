/*
 * Fills a TopicByIdPresenter's requestsApi and preferencesHelper fields through Dagger's
 * MembersInjector contract. The constructor keeps one provider per field, and injectMembers takes
 * a value from each and assigns it. The static inject methods assign a single field from a value
 * passed in.
 */
package com.vw.raspberry.ui.fragments.topicById;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicByIdPresenter_MembersInjector implements MembersInjector<TopicByIdPresenter> {
  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public TopicByIdPresenter_MembersInjector(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<TopicByIdPresenter> create(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new TopicByIdPresenter_MembersInjector(requestsApiProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(TopicByIdPresenter instance) {
    instance.requestsApi = requestsApiProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectRequestsApi(TopicByIdPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  public static void injectPreferencesHelper(TopicByIdPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
