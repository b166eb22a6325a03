/*
 * Adds SettingFragment to the parent's class-keyed map of injector factories. The dispatching
 * injector finds the entry by the fragment's class, creates a subcomponent with
 * SettingFragmentModule, and injects the fragment.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.setting.SettingFragment;
import com.alnenia.swingers.threefun.business.setting.SettingFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindSettingFragment.SettingFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSettingFragment {
  private FragmentBuilderModule_BindSettingFragment() {}

  /**
   * Binds adds no code of its own: the abstract method only tells Dagger to expose the factory
   * under the map's value type.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SettingFragmentModule.class)
  @FragmentScope
  public interface SettingFragmentSubcomponent extends AndroidInjector<SettingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingFragment> {}
  }
}
