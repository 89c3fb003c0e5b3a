/*
 * Builds a BillingClientModule from a Context provider. get() fetches the context and constructs a
 * new module on every call, with nothing cached, while newInstance builds a module from a context
 * already at hand.
 */
package com.vw.raspberry.utils.billingClient;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingClientModule_Factory implements Factory<BillingClientModule> {
  private final Provider<Context> contextProvider;

  public BillingClientModule_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClientModule get() {
    return newInstance(contextProvider.get());
  }

  public static BillingClientModule_Factory create(Provider<Context> contextProvider) {
    return new BillingClientModule_Factory(contextProvider);
  }

  public static BillingClientModule newInstance(Context context) {
    return new BillingClientModule(context);
  }
}
