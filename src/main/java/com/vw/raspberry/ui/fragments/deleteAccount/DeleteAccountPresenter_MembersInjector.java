/*
 * Sets the preferences helper and request API fields of a DeleteAccountPresenter. The injector
 * keeps two providers, preferences first. On each injectMembers call it takes one value from each
 * and assigns it. The two static methods assign a single field directly and leave the other
 * untouched.
 */
package com.vw.raspberry.ui.fragments.deleteAccount;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountPresenter_MembersInjector implements MembersInjector<DeleteAccountPresenter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<RequestsApi> requestsApiProvider;

  public DeleteAccountPresenter_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.requestsApiProvider = requestsApiProvider;
  }

  public static MembersInjector<DeleteAccountPresenter> create(Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<RequestsApi> requestsApiProvider) {
    return new DeleteAccountPresenter_MembersInjector(preferencesHelperProvider, requestsApiProvider);
  }

  @Override
  public void injectMembers(DeleteAccountPresenter instance) {
    // Direct assignment needs the presenter's fields to be non-private and writable; a second call
    // replaces both values with fresh ones from the providers.
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.requestsApi = requestsApiProvider.get();
  }

  public static void injectPreferencesHelper(DeleteAccountPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectRequestsApi(DeleteAccountPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }
}
