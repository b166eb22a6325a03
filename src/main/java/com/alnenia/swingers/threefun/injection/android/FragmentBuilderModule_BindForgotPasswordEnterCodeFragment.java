/*
 * Makes ForgotPasswordEnterCodeFragment injectable through dagger-android. It declares a
 * fragment-scoped subcomponent on ForgetPasswordFragmentModule and binds that subcomponent's
 * factory into the class-keyed injector map.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordFragmentModule;
import com.alnenia.swingers.threefun.business.login.forget.ForgotPasswordEnterCodeFragment;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindForgotPasswordEnterCodeFragment.ForgotPasswordEnterCodeFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindForgotPasswordEnterCodeFragment {
    private FragmentBuilderModule_BindForgotPasswordEnterCodeFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {
            ForgetPasswordFragmentModule.class
    })
    public interface ForgotPasswordEnterCodeFragmentSubcomponent extends AndroidInjector<ForgotPasswordEnterCodeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForgotPasswordEnterCodeFragment>{
        }

    }

    /**
     * The key is the fragment's exact class. The dispatching injector looks up the instance's
     * runtime class, so a subclass of this fragment would find no entry and would need its own
     * binding.
     */
    @Binds
    @IntoMap
    @ClassKey(ForgotPasswordEnterCodeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgotPasswordEnterCodeFragmentSubcomponent.Factory builder);
}
