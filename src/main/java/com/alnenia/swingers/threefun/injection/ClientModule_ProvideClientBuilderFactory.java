/*
 * Supplies an OkHttpClient.Builder by calling ClientModule.provideClientBuilder on every get, with
 * no inputs. A null from the module throws NullPointerException, so injection always receives a
 * builder.
 */
package com.alnenia.swingers.threefun.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ClientModule module;

  public ClientModule_ProvideClientBuilderFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideClientBuilder(module);
  }

  public static ClientModule_ProvideClientBuilderFactory create(ClientModule module) {
    return new ClientModule_ProvideClientBuilderFactory(module);
  }

  public static OkHttpClient.Builder provideClientBuilder(ClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientBuilder());
  }
}
