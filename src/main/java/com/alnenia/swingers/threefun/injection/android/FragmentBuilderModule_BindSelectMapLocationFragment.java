/*
 * Lets SelectMapLocationFragment be injected through the parent's map of injector factories keyed
 * by fragment class. Each injection request builds a new scoped subcomponent and uses it to fill
 * the fragment.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.cardstack.filter.map.SelectMapLocationFragment;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindSelectMapLocationFragment.SelectMapLocationFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindSelectMapLocationFragment {
  private FragmentBuilderModule_BindSelectMapLocationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SelectMapLocationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectMapLocationFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so the fragment can receive only bindings from the parent component or
   * types with injectable constructors.
   */
  @Subcomponent
  @FragmentScope
  public interface SelectMapLocationFragmentSubcomponent extends AndroidInjector<SelectMapLocationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectMapLocationFragment> {}
  }
}
