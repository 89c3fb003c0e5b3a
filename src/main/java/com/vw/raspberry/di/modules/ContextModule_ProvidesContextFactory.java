/*
 * Dagger factory that returns the module's Context on every get(). The static providesContext
 * calls the module directly for a given instance.
 */
package com.vw.raspberry.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProvidesContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ProvidesContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static ContextModule_ProvidesContextFactory create(ContextModule module) {
    return new ContextModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(ContextModule instance) {
    // checkNotNullFromProvides throws rather than let a null Context into the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
