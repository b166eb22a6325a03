/*
 * Makes DeleteFragment injectable. Its class keys a factory that creates a @FragmentScope
 * subcomponent installing DeleteFragmentModule, then injects the fragment's members.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.delete.DeleteFragment;
import com.alnenia.swingers.threefun.business.account.delete.DeleteFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module must be included in a parent component for the subcomponent and its map entry to
 * exist at all.
 */
@dagger.Module(subcomponents = FragmentBuilderModule_BindDeleteFragment.DeleteFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindDeleteFragment {

    private FragmentBuilderModule_BindDeleteFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {
            DeleteFragmentModule.class
    })
    public interface DeleteFragmentSubcomponent extends AndroidInjector<DeleteFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeleteFragment>{
        }

    }

    /**
     * Adds one entry to the injector map keyed by DeleteFragment.
     */
    @Binds
    @IntoMap
    @ClassKey(DeleteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeleteFragmentSubcomponent.Factory builder);
}
