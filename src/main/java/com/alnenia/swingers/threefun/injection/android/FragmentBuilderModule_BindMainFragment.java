/*
 * Registers MainFragment for injection. In the dagger-android injector map, its class keys the
 * factory of a fragment-scoped subcomponent built on MainFragmentModule.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.main.MainFragment;
import com.alnenia.swingers.threefun.business.main.MainFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindMainFragment.MainFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindMainFragment {
    private FragmentBuilderModule_BindMainFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {
            MainFragmentModule.class
    })
    public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainFragment>{
        }

    }

    /**
     * Only this exact class matches. The dispatching injector looks up the instance's runtime
     * class, so a subclass of MainFragment would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(MainFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainFragmentSubcomponent.Factory builder);
}
