/*
 * Supplies the network Interceptor by passing the global HTTP handler, a log FormatPrinter and a
 * RequestInterceptor.Level to ClientModule.provideInterceptor. All three providers are resolved on
 * each get. A null interceptor from the module ends in a NullPointerException. The Interceptor
 * type it supplies is the same type the client factory in this package takes as an input.
 */
package com.alnenia.swingers.threefun.injection;

import com.quavimex.base.http.GlobalHttpHandler;
import com.quavimex.base.http.log.FormatPrinter;
import com.quavimex.base.http.log.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  private final ClientModule module;

  private final Provider<GlobalHttpHandler> handlerProvider;

  private final Provider<FormatPrinter> printerProvider;

  private final Provider<RequestInterceptor.Level> levelProvider;

  public ClientModule_ProvideInterceptorFactory(ClientModule module,
      Provider<GlobalHttpHandler> handlerProvider, Provider<FormatPrinter> printerProvider,
      Provider<RequestInterceptor.Level> levelProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.printerProvider = printerProvider;
    this.levelProvider = levelProvider;
  }

  @Override
  public Interceptor get() {
    // The handler type here also appears among the client factory's inputs; whether both receive
    // one instance depends on how the providers are scoped.
    return provideInterceptor(module, handlerProvider.get(), printerProvider.get(), levelProvider.get());
  }

  public static ClientModule_ProvideInterceptorFactory create(ClientModule module,
      Provider<GlobalHttpHandler> handlerProvider, Provider<FormatPrinter> printerProvider,
      Provider<RequestInterceptor.Level> levelProvider) {
    return new ClientModule_ProvideInterceptorFactory(module, handlerProvider, printerProvider, levelProvider);
  }

  // The static form lets a caller pass ready values directly and skip the providers, with the same
  // non-null rule.
  public static Interceptor provideInterceptor(ClientModule instance, GlobalHttpHandler handler,
      FormatPrinter printer, RequestInterceptor.Level level) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor(handler, printer, level));
  }
}
