/*
 * Supplies a Retrofit.Builder from ClientModule.provideRetrofitBuilder on every get, with no
 * dependencies. A null from the module becomes a NullPointerException, so injection never yields a
 * null builder.
 */
package com.alnenia.swingers.threefun.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ClientModule module;

  public ClientModule_ProvideRetrofitBuilderFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module);
  }

  public static ClientModule_ProvideRetrofitBuilderFactory create(ClientModule module) {
    return new ClientModule_ProvideRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder provideRetrofitBuilder(ClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder());
  }
}
