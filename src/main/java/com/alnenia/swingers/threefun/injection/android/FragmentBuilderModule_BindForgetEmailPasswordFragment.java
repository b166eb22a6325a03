/*
 * Lets dagger-android inject ForgetEmailPasswordFragment. It declares a fragment-scoped
 * subcomponent built from ForgetPasswordFragmentModule and puts that subcomponent's factory into
 * the injector map under the fragment's class. At injection time the map entry for that class
 * yields this factory, which builds one subcomponent for the fragment and injects it.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.login.forget.ForgetEmailPasswordFragment;
import com.alnenia.swingers.threefun.business.login.forget.ForgetPasswordFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindForgetEmailPasswordFragment.ForgetEmailPasswordFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindForgetEmailPasswordFragment {
    private FragmentBuilderModule_BindForgetEmailPasswordFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {
            ForgetPasswordFragmentModule.class
    })
    public interface ForgetEmailPasswordFragmentSubcomponent extends AndroidInjector<ForgetEmailPasswordFragment> {

        // create takes the fragment itself, so bindings in ForgetPasswordFragmentModule can depend
        // on that instance.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ForgetEmailPasswordFragment>{
        }

    }

    @Binds
    @IntoMap
    @ClassKey(ForgetEmailPasswordFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ForgetEmailPasswordFragmentSubcomponent.Factory builder);
}
