/*
 * Registers SplashFragment for injection via a class-keyed factory map entry, which is resolved
 * each time a fragment instance is injected.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.login.SplashFragment;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindSplashFragment.SplashFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSplashFragment {
  /**
   * The class only holds binding declarations and is never instantiated.
   */
  private FragmentBuilderModule_BindSplashFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SplashFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashFragmentSubcomponent.Factory builder);

  /**
   * With no modules, only parent bindings and constructor-injected types can reach the fragment.
   */
  @Subcomponent
  @FragmentScope
  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashFragment> {}
  }
}
