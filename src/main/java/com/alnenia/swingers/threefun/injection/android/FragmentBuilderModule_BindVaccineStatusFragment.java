/*
 * Lets VaccineStatusFragment receive its dependencies via the parent component's map of injector
 * factories keyed by class. Injecting a fragment builds a subcomponent from
 * VaccineStatusFragmentModule and populates the fragment from it.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusFragment;
import com.alnenia.swingers.threefun.business.account.vaccine.VaccineStatusFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindVaccineStatusFragment.VaccineStatusFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindVaccineStatusFragment {
  private FragmentBuilderModule_BindVaccineStatusFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VaccineStatusFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VaccineStatusFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = VaccineStatusFragmentModule.class)
  @FragmentScope
  public interface VaccineStatusFragmentSubcomponent extends AndroidInjector<VaccineStatusFragment> {
    /**
     * The factory takes no argument beyond the fragment instance. That instance becomes a binding
     * inside the subcomponent, so module code can ask for the fragment itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VaccineStatusFragment> {}
  }
}
