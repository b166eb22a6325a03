/*
 * Wires VerifyPhotoFragment into injection through a class-keyed factory map. When the fragment is
 * injected, the factory bound here makes a new subcomponent with VerifyPhotoFragmentModule and
 * injects the fragment's members.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoFragment;
import com.alnenia.swingers.threefun.business.account.photo.VerifyPhotoFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of the component that installs this module;
 * without that, the factory binding below would have no source.
 */
@dagger.Module(subcomponents = FragmentBuilderModule_BindVerifyPhotoFragment.VerifyPhotoFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindVerifyPhotoFragment {
  private FragmentBuilderModule_BindVerifyPhotoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VerifyPhotoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyPhotoFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = VerifyPhotoFragmentModule.class)
  @FragmentScope
  public interface VerifyPhotoFragmentSubcomponent extends AndroidInjector<VerifyPhotoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyPhotoFragment> {}
  }
}
