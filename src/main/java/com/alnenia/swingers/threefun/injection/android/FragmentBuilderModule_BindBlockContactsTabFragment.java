/*
 * Lets BlockContactsTabFragment receive injected members. Its class keys a map entry to a factory
 * that builds one subcomponent per fragment instance, using BlockContactsFragmentModule.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.block.BlockContactsFragmentModule;
import com.alnenia.swingers.threefun.business.account.block.BlockContactsTabFragment;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindBlockContactsTabFragment.BlockContactsTabFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindBlockContactsTabFragment {

    private FragmentBuilderModule_BindBlockContactsTabFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {
            BlockContactsFragmentModule.class
    })
    public interface BlockContactsTabFragmentSubcomponent extends AndroidInjector<BlockContactsTabFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BlockContactsTabFragment>{
        }

    }

    /**
     * The dispatching injector throws when it finds no factory for a class, so dropping this entry
     * makes injecting the fragment fail at runtime.
     */
    @Binds
    @IntoMap
    @ClassKey(BlockContactsTabFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BlockContactsTabFragmentSubcomponent.Factory builder);
}
