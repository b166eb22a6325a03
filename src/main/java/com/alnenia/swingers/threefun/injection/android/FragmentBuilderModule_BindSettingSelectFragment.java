/*
 * Connects SettingSelectFragment to class-keyed member injection. The parent component that
 * installs this module holds the map entry, and injecting the fragment goes through the factory to
 * a new subcomponent built with SettingSelectFragmentModule.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.setting.SettingSelectFragment;
import com.alnenia.swingers.threefun.business.setting.SettingSelectFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindSettingSelectFragment.SettingSelectFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSettingSelectFragment {
  private FragmentBuilderModule_BindSettingSelectFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SettingSelectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingSelectFragmentSubcomponent.Factory builder);

  /**
   * As a child, this subcomponent's module bindings can depend on anything the parent provides,
   * but the parent cannot see them.
   */
  @Subcomponent(modules = SettingSelectFragmentModule.class)
  @FragmentScope
  public interface SettingSelectFragmentSubcomponent extends AndroidInjector<SettingSelectFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingSelectFragment> {}
  }
}
