/*
 * Assigns the four injected fields of a LoginPresenter (requestsApi, preferencesHelper,
 * nameValidator and passwordValidator) from providers held since construction. The constructor and
 * create take the providers in that same order, and injectMembers reads them in that order too.
 * The four static inject methods each set a single field from a value the caller passes, bypassing
 * the providers.
 */
package com.vw.raspberry.ui.fragments.login;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;
import com.vw.raspberry.utils.validators.NameValidator;
import com.vw.raspberry.utils.validators.PasswordValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<NameValidator> nameValidatorProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  public LoginPresenter_MembersInjector(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NameValidator> nameValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider) {
    this.requestsApiProvider = requestsApiProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.nameValidatorProvider = nameValidatorProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<RequestsApi> requestsApiProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<NameValidator> nameValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider) {
    // create adds nothing beyond the constructor. Both take all four providers, and a null one
    // fails only later, when injectMembers calls get on it.
    return new LoginPresenter_MembersInjector(requestsApiProvider, preferencesHelperProvider, nameValidatorProvider, passwordValidatorProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // LoginPresenter's login reads both validators, requestsApi and preferencesHelper, so all four
    // must be set before it runs. A provider that fails partway through leaves the later fields
    // unassigned.
    instance.requestsApi = requestsApiProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
    instance.nameValidator = nameValidatorProvider.get();
    instance.passwordValidator = passwordValidatorProvider.get();
  }

  public static void injectRequestsApi(LoginPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  public static void injectPreferencesHelper(LoginPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }

  public static void injectNameValidator(LoginPresenter instance, NameValidator nameValidator) {
    instance.nameValidator = nameValidator;
  }

  public static void injectPasswordValidator(LoginPresenter instance, PasswordValidator passwordValidator) {
    instance.passwordValidator = passwordValidator;
  }
}
