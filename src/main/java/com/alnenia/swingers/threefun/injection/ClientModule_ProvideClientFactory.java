/*
 * Builds the OkHttpClient by taking five dependencies from their providers and passing them to
 * ClientModule.provideClient. The five are the application, the OkHttp configuration, a client
 * builder, an interceptor and a global HTTP handler. get resolves them on every call, so each call
 * asks the module for a client again unless scoping elsewhere keeps one instance. A null client
 * from the module becomes a NullPointerException.
 */
package com.alnenia.swingers.threefun.injection;

import android.app.Application;

import com.quavimex.base.http.GlobalHttpHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final ClientModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<ClientModule.OkhttpConfiguration> configurationProvider;

  private final Provider<OkHttpClient.Builder> builderProvider;

  private final Provider<Interceptor> interceptProvider;

  private final Provider<GlobalHttpHandler> handlerProvider;

  public ClientModule_ProvideClientFactory(ClientModule module,
      Provider<Application> applicationProvider,
      Provider<ClientModule.OkhttpConfiguration> configurationProvider,
      Provider<OkHttpClient.Builder> builderProvider, Provider<Interceptor> interceptProvider,
      Provider<GlobalHttpHandler> handlerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.builderProvider = builderProvider;
    this.interceptProvider = interceptProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are evaluated left to right, so every provider is resolved before the module runs.
    // A provider that throws stops the build before any client is created.
    return provideClient(module, applicationProvider.get(), configurationProvider.get(), builderProvider.get(), interceptProvider.get(), handlerProvider.get());
  }

  public static ClientModule_ProvideClientFactory create(ClientModule module,
      Provider<Application> applicationProvider,
      Provider<ClientModule.OkhttpConfiguration> configurationProvider,
      Provider<OkHttpClient.Builder> builderProvider, Provider<Interceptor> interceptProvider,
      Provider<GlobalHttpHandler> handlerProvider) {
    return new ClientModule_ProvideClientFactory(module, applicationProvider, configurationProvider, builderProvider, interceptProvider, handlerProvider);
  }

  // The static form takes ready values instead of providers and applies the same null check.
  public static OkHttpClient provideClient(ClientModule instance, Application application,
      ClientModule.OkhttpConfiguration configuration, OkHttpClient.Builder builder,
      Interceptor intercept, GlobalHttpHandler handler) {
    return Preconditions.checkNotNullFromProvides(instance.provideClient(application, configuration, builder, intercept, handler));
  }
}
