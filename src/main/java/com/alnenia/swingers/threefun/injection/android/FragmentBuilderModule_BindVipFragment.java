/*
 * Registers VipFragment for class-keyed injection, with each injection going through a new
 * subcomponent built with VipFragmentModule.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.vip.VipFragment;
import com.alnenia.swingers.threefun.business.vip.VipFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindVipFragment.VipFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindVipFragment {
  /**
   * The class is never instantiated; Dagger reads only its abstract declarations.
   */
  private FragmentBuilderModule_BindVipFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VipFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VipFragmentSubcomponent.Factory builder);

  /**
   * SaveVipFragment's subcomponent installs the same module, yet each subcomponent, and so each
   * fragment instance, gets its own scoped objects.
   */
  @Subcomponent(modules = VipFragmentModule.class)
  @FragmentScope
  public interface VipFragmentSubcomponent extends AndroidInjector<VipFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VipFragment> {}
  }
}
