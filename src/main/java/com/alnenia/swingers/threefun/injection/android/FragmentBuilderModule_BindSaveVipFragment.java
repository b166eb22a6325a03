/*
 * Wires SaveVipFragment into class-keyed injection. The map entry keyed by its class hands a
 * subcomponent factory to the dispatching injector, which builds one subcomponent per injected
 * fragment.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.vip.SaveVipFragment;
import com.alnenia.swingers.threefun.business.vip.VipFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindSaveVipFragment.SaveVipFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSaveVipFragment {
  private FragmentBuilderModule_BindSaveVipFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SaveVipFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SaveVipFragmentSubcomponent.Factory builder);

  /**
   * Reuses VipFragmentModule, the same module that VipFragment's subcomponent installs. Scoped
   * bindings are still created separately inside each subcomponent instance.
   */
  @Subcomponent(modules = VipFragmentModule.class)
  @FragmentScope
  public interface SaveVipFragmentSubcomponent extends AndroidInjector<SaveVipFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SaveVipFragment> {}
  }
}
