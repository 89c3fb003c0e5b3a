/*
 * Supplies a FavouriteTopicsPresenter with its PreferencesHelper and RequestsApi after the
 * presenter exists, rather than through its constructor. The two providers are captured once by
 * the constructor or create, then read each time injectMembers is called. The static inject
 * methods offer the same field writes for callers that pass the objects in themselves.
 */
package com.vw.raspberry.ui.fragments.favouriteTopics;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouriteTopicsPresenter_MembersInjector implements MembersInjector<FavouriteTopicsPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  public FavouriteTopicsPresenter_MembersInjector(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.requestsApiProvider = requestsApiProvider;
  }

  public static MembersInjector<FavouriteTopicsPresenter> create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    return new FavouriteTopicsPresenter_MembersInjector(preferencesHelperProvider, requestsApiProvider);
  }

  @Override
  public void injectMembers(FavouriteTopicsPresenter instance) {
    // Preferences are set before the request API here, and neither result is cached by this class,
    // so a second call fetches both again. The presenter fields are written directly and must not
    // become private.
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.requestsApi = requestsApiProvider.get();
  }

  /**
   * Touches only this one field and uses no provider.
   */
  public static void injectPreferencesHelper(FavouriteTopicsPresenter instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectRequestsApi(FavouriteTopicsPresenter instance,
      RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }
}
