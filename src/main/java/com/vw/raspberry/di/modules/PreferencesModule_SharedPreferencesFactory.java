/*
 * Produces SharedPreferences by passing a Context from the injected provider to PreferencesModule.
 * Each get() resolves the Context first, then calls the module. The static sharedPreferences
 * method does the same for a given Context and throws if the module returns null.
 */
package com.vw.raspberry.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_SharedPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    // The Context is fetched lazily inside get(), not at construction, so building this factory
    // never touches the provider.
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return sharedPreferences(module, contextProvider.get());
  }

  public static PreferencesModule_SharedPreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new PreferencesModule_SharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences sharedPreferences(PreferencesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.sharedPreferences(context));
  }
}
