/*
 * Gives AboutMeFragment its own injector. A factory stored under the fragment's class creates a
 * @FragmentScope subcomponent with AboutMeFragmentModule, and that subcomponent then injects the
 * fragment.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.aboutme.AboutMeFragment;
import com.alnenia.swingers.threefun.business.account.aboutme.AboutMeFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of whichever component installs this module, so it
 * can reach that component's bindings.
 */
@dagger.Module(subcomponents = FragmentBuilderModule_BindAboutMeFragment.AboutMeFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAboutMeFragment {

    private FragmentBuilderModule_BindAboutMeFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {
            AboutMeFragmentModule.class
    })
    public interface AboutMeFragmentSubcomponent extends AndroidInjector<AboutMeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AboutMeFragment>{
        }

    }

    @Binds
    @IntoMap
    @ClassKey(AboutMeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutMeFragmentSubcomponent.Factory builder);
}
