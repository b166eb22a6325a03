/*
 * Puts VerifyEmailFragment into class-keyed member injection. The module adds a factory entry to
 * the parent's map and declares the subcomponent that the entry creates, one per injected
 * fragment, with VerifyEmailFragmentModule installed.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailFragment;
import com.alnenia.swingers.threefun.business.account.email.verify.VerifyEmailFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindVerifyEmailFragment.VerifyEmailFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindVerifyEmailFragment {
  private FragmentBuilderModule_BindVerifyEmailFragment() {}

  /**
   * The map key is the fragment class; the dispatching injector looks up the injected instance's
   * class to pick this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(VerifyEmailFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VerifyEmailFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = VerifyEmailFragmentModule.class)
  @FragmentScope
  public interface VerifyEmailFragmentSubcomponent extends AndroidInjector<VerifyEmailFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyEmailFragment> {}
  }
}
