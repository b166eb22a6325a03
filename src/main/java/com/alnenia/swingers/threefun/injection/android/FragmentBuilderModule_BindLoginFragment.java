/*
 * Lets dagger-android inject LoginFragment. The class-keyed injector map receives the factory of a
 * fragment-scoped subcomponent that installs LoginFragmentModule.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.login.LoginFragment;
import com.alnenia.swingers.threefun.business.login.LoginFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindLoginFragment.LoginFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindLoginFragment {
    private FragmentBuilderModule_BindLoginFragment() {
    }

    /**
     * Bindings scoped with FragmentScope in LoginFragmentModule live as long as this subcomponent,
     * which is built anew for each injected fragment instance.
     */
    @FragmentScope
    @Subcomponent(modules = {
            LoginFragmentModule.class
    })
    public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {

        // create receives the fragment, so its module can use it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LoginFragment>{
        }

    }

    @Binds
    @IntoMap
    @ClassKey(LoginFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);
}
