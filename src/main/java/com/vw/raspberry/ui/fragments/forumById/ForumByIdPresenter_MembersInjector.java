/*
 * Sets the preferencesHelper and requestsApi fields on a ForumByIdPresenter that was created
 * elsewhere. The constructor and create hold the two providers without reading them. injectMembers
 * then draws one value from each, and the static helpers let a caller assign either field
 * directly.
 */
package com.vw.raspberry.ui.fragments.forumById;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForumByIdPresenter_MembersInjector implements MembersInjector<ForumByIdPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  public ForumByIdPresenter_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.requestsApiProvider = requestsApiProvider;
  }

  public static MembersInjector<ForumByIdPresenter> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    return new ForumByIdPresenter_MembersInjector(preferencesHelperProvider, requestsApiProvider);
  }

  @Override
  public void injectMembers(ForumByIdPresenter instance) {
    // Values are fetched anew at each call, preferences first, since nothing is remembered between
    // injections. The direct field writes require those fields to remain accessible from this
    // package.
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.requestsApi = requestsApiProvider.get();
  }

  public static void injectPreferencesHelper(ForumByIdPresenter instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  /**
   * No provider is involved, and preferencesHelper is not changed.
   */
  public static void injectRequestsApi(ForumByIdPresenter instance,
      RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }
}
