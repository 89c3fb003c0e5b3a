/*
 * Assigns five fields of a RegisterPresenter: requestsApi, emailValidator, nameValidator,
 * passwordValidator and preferencesHelper. A provider for each arrives through the constructor or
 * create in exactly that order and is kept as a final field. injectMembers asks the providers for
 * values in that same order. Five static inject methods each set one field from a value supplied
 * by the caller, with no provider involved.
 */
package com.vw.raspberry.ui.fragments.register;

import com.vw.raspberry.api.RequestsApi;
import com.vw.raspberry.utils.PreferencesHelper;
import com.vw.raspberry.utils.validators.EmailValidator;
import com.vw.raspberry.utils.validators.NameValidator;
import com.vw.raspberry.utils.validators.PasswordValidator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector implements MembersInjector<RegisterPresenter> {
  private final Provider<RequestsApi> requestsApiProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<NameValidator> nameValidatorProvider;

  private final Provider<PasswordValidator> passwordValidatorProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * The five parameters have distinct Provider types, so a call with the arguments out of order
   * fails to compile instead of wiring the wrong dependency.
   */
  public RegisterPresenter_MembersInjector(Provider<RequestsApi> requestsApiProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<NameValidator> nameValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.requestsApiProvider = requestsApiProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.nameValidatorProvider = nameValidatorProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  public static MembersInjector<RegisterPresenter> create(Provider<RequestsApi> requestsApiProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<NameValidator> nameValidatorProvider,
      Provider<PasswordValidator> passwordValidatorProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Only forwards to the constructor. No provider is checked for null, so a missing one shows up
    // later as an exception from injectMembers.
    return new RegisterPresenter_MembersInjector(requestsApiProvider, emailValidatorProvider, nameValidatorProvider, passwordValidatorProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    // Each get runs in field order. If one throws, the fields after it keep whatever values they
    // held before.
    instance.requestsApi = requestsApiProvider.get();
    instance.emailValidator = emailValidatorProvider.get();
    instance.nameValidator = nameValidatorProvider.get();
    instance.passwordValidator = passwordValidatorProvider.get();
    instance.preferencesHelper = preferencesHelperProvider.get();
  }

  public static void injectRequestsApi(RegisterPresenter instance, RequestsApi requestsApi) {
    instance.requestsApi = requestsApi;
  }

  /**
   * Sets emailValidator alone; the other four fields are not touched.
   */
  public static void injectEmailValidator(RegisterPresenter instance, EmailValidator emailValidator) {
    instance.emailValidator = emailValidator;
  }

  public static void injectNameValidator(RegisterPresenter instance, NameValidator nameValidator) {
    instance.nameValidator = nameValidator;
  }

  public static void injectPasswordValidator(RegisterPresenter instance, PasswordValidator passwordValidator) {
    instance.passwordValidator = passwordValidator;
  }

  public static void injectPreferencesHelper(RegisterPresenter instance, PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
