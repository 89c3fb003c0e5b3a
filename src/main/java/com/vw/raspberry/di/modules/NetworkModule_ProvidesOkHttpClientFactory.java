/*
 * Dagger factory for the OkHttpClient that NetworkModule builds. get() asks the module again on
 * each call and keeps no instance, so any sharing comes from whatever wraps this factory.
 */
package com.vw.raspberry.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return providesOkHttpClient(module);
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module);
  }

  public static OkHttpClient providesOkHttpClient(NetworkModule instance) {
    // If the module returns a null client, this call throws.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient());
  }
}
