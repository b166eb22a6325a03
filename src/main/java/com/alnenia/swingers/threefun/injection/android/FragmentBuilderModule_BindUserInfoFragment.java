/*
 * Makes UserInfoFragment injectable through the parent's map from fragment class to injector
 * factory. Each injection creates a subcomponent carrying UserInfoFragmentModule's bindings and
 * fills the fragment from it.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoFragment;
import com.alnenia.swingers.threefun.business.account.userinfo.UserInfoFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindUserInfoFragment.UserInfoFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindUserInfoFragment {
  private FragmentBuilderModule_BindUserInfoFragment() {}

  /**
   * If another module also contributes an entry keyed by UserInfoFragment.class, Dagger rejects
   * the graph at build time as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(UserInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserInfoFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = UserInfoFragmentModule.class)
  @FragmentScope
  public interface UserInfoFragmentSubcomponent extends AndroidInjector<UserInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserInfoFragment> {}
  }
}
