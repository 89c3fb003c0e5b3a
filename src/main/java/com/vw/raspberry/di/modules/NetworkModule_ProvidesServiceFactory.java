/*
 * Final step of the network chain: get() pulls a Retrofit from its provider and asks the module to
 * turn it into the RequestsApi. Nothing is cached here, and if the module returns null,
 * providesService throws instead of returning it.
 */
package com.vw.raspberry.di.modules;

import com.vw.raspberry.api.RequestsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesServiceFactory implements Factory<RequestsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RequestsApi get() {
    // The Retrofit provider is queried again on each call, before the module runs.
    return providesService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesServiceFactory(module, retrofitProvider);
  }

  public static RequestsApi providesService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesService(retrofit));
  }
}
