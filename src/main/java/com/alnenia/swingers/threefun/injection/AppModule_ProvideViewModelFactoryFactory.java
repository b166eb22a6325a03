/*
 * Wraps AppModule.provideViewModelFactory as a Dagger Factory of ViewModelProvider.Factory.
 * create() builds the wrapper from the module and a Provider of ViewModelFactory. get() draws a
 * ViewModelFactory from that provider on each call and hands it to the static
 * provideViewModelFactory.
 */
package com.alnenia.swingers.threefun.injection;

import androidx.lifecycle.ViewModelProvider;
import com.alnenia.swingers.threefun.common.ViewModelFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideViewModelFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final AppModule module;

  private final Provider<ViewModelFactory> factoryProvider;

  public AppModule_ProvideViewModelFactoryFactory(AppModule module,
      Provider<ViewModelFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideViewModelFactory(module, factoryProvider.get());
  }

  public static AppModule_ProvideViewModelFactoryFactory create(AppModule module,
      Provider<ViewModelFactory> factoryProvider) {
    return new AppModule_ProvideViewModelFactoryFactory(module, factoryProvider);
  }

  public static ViewModelProvider.Factory provideViewModelFactory(AppModule instance,
      ViewModelFactory factory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this provision is declared non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelFactory(factory));
  }
}
