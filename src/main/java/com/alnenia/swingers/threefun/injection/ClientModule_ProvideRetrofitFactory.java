/*
 * Adapts ClientModule.provideRetrofit to Dagger's Factory interface so the graph can build a
 * Retrofit instance. The object holds the module and five providers: the Application, the Retrofit
 * configuration, the Retrofit.Builder, the OkHttpClient and the base HttpUrl. get() pulls one
 * value from each provider, in that order, and passes them to the static provideRetrofit. That
 * method calls the module and rejects a null result.
 */
package com.alnenia.swingers.threefun.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ClientModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ClientModule.RetrofitConfiguration> configurationProvider;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<HttpUrl> httpUrlProvider;

  public ClientModule_ProvideRetrofitFactory(ClientModule module,
      Provider<Application> applicationProvider,
      Provider<ClientModule.RetrofitConfiguration> configurationProvider,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.httpUrlProvider = httpUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Each call to get() asks all five providers again and calls the module method again; this
    // class keeps no result between calls.
    return provideRetrofit(module, applicationProvider.get(), configurationProvider.get(), builderProvider.get(), clientProvider.get(), httpUrlProvider.get());
  }

  public static ClientModule_ProvideRetrofitFactory create(ClientModule module,
      Provider<Application> applicationProvider,
      Provider<ClientModule.RetrofitConfiguration> configurationProvider,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider) {
    return new ClientModule_ProvideRetrofitFactory(module, applicationProvider, configurationProvider, builderProvider, clientProvider, httpUrlProvider);
  }

  public static Retrofit provideRetrofit(ClientModule instance, Application application,
      ClientModule.RetrofitConfiguration configuration, Retrofit.Builder builder,
      OkHttpClient client, HttpUrl httpUrl) {
    // A null Retrofit from the module becomes a NullPointerException here instead of being handed
    // to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(application, configuration, builder, client, httpUrl));
  }
}
