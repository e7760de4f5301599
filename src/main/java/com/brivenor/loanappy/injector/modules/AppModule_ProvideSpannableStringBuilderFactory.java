/*
 * Dagger factory that asks AppModule for a SpannableStringBuilder on each get() and rejects a null
 * result. DaggerAppComponent wraps it in DoubleCheck, so one builder object is shared by every
 * caller.
 */
package com.brivenor.loanappy.injector.modules;

import android.text.SpannableStringBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSpannableStringBuilderFactory
    implements Factory<SpannableStringBuilder> {
  private final AppModule module;

  public AppModule_ProvideSpannableStringBuilderFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SpannableStringBuilder get() {
    // The factory needs no other provider, because the module method takes no arguments.
    return Preconditions.checkNotNull(
        module.provideSpannableStringBuilder(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpannableStringBuilder> create(AppModule module) {
    return new AppModule_ProvideSpannableStringBuilderFactory(module);
  }
}
