/*
 * Registers UserProfileFragment with class-keyed injection. The parent's dispatching injector
 * finds this factory by the fragment's class, creates a fresh subcomponent with
 * UserProfileFragmentModule, and injects the fragment's fields.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.profile.UserProfileFragment;
import com.alnenia.swingers.threefun.business.account.profile.UserProfileFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindUserProfileFragment.UserProfileFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindUserProfileFragment {
  private FragmentBuilderModule_BindUserProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UserProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserProfileFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties scoped bindings to this subcomponent instance, so a new fragment injection
   * gets new instances rather than reusing those of an earlier one.
   */
  @Subcomponent(modules = UserProfileFragmentModule.class)
  @FragmentScope
  public interface UserProfileFragmentSubcomponent extends AndroidInjector<UserProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserProfileFragment> {}
  }
}
