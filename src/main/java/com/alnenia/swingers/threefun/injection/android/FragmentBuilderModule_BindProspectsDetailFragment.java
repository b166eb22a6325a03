package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.prospects.ProspectsDetailFragment;
import com.alnenia.swingers.threefun.business.prospects.ProspectsDetailFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The parent component must list this module. Without it no factory entry exists, and injecting
 * ProspectsDetailFragment fails at runtime.
 */
@dagger.Module(subcomponents = FragmentBuilderModule_BindProspectsDetailFragment.ProspectsDetailFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindProspectsDetailFragment {

    private FragmentBuilderModule_BindProspectsDetailFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {
            ProspectsDetailFragmentModule.class
    })
    public interface ProspectsDetailFragmentSubcomponent extends AndroidInjector<ProspectsDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProspectsDetailFragment>{
        }

    }

    /**
     * Dagger checks map keys at build time, so binding ProspectsDetailFragment twice into this map
     * fails compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(ProspectsDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProspectsDetailFragmentSubcomponent.Factory builder);
}
