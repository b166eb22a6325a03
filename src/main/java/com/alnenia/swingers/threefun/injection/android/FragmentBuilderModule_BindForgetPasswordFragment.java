/*
 * Registers ForgetPasswordFragment with dagger-android. The map entry keyed by its class leads to
 * the factory of a subcomponent that is scoped to the fragment and installs
 * ForgetPasswordFragmentModule.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordFragment;
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindForgetPasswordFragment.ForgetPasswordFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindForgetPasswordFragment {
    private FragmentBuilderModule_BindForgetPasswordFragment() {
    }

    /**
     * The same module also backs the ForgetEmailPassword and ForgotPasswordEnterCode
     * subcomponents. Each subcomponent instance still holds its own fragment-scoped objects, so
     * nothing scoped is shared between these screens.
     */
    @FragmentScope
    @Subcomponent(modules = {
            ForgetPasswordFragmentModule.class
    })
    public interface ForgetPasswordFragmentSubcomponent extends AndroidInjector<ForgetPasswordFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForgetPasswordFragment>{
        }

    }

    @Binds
    @IntoMap
    @ClassKey(ForgetPasswordFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgetPasswordFragmentSubcomponent.Factory builder);
}
