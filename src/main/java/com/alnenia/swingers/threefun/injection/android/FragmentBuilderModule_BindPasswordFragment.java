/*
 * Wires PasswordFragment into dagger-android. The injector map entry keyed by PasswordFragment's
 * class holds the factory of a fragment-scoped subcomponent that uses PasswordFragmentModule.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.password.PasswordFragment;
import com.alnenia.swingers.threefun.business.account.password.PasswordFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindPasswordFragment.PasswordFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindPasswordFragment {
    private FragmentBuilderModule_BindPasswordFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {
            PasswordFragmentModule.class
    })
    public interface PasswordFragmentSubcomponent extends AndroidInjector<PasswordFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PasswordFragment>{
        }

    }

    @Binds
    @IntoMap
    @ClassKey(PasswordFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasswordFragmentSubcomponent.Factory builder);
}
