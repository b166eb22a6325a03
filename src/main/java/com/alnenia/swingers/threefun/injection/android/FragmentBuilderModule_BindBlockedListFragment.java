/*
 * Supplies the injector used for BlockedListFragment. Looking up the fragment's class yields a
 * factory, which creates a subcomponent installing BlockedListFragmentModule and injects that
 * fragment's fields and methods.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.prospects.blocked.BlockedListFragment;
import com.alnenia.swingers.threefun.business.prospects.blocked.BlockedListFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindBlockedListFragment.BlockedListFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindBlockedListFragment {

    private FragmentBuilderModule_BindBlockedListFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {
            BlockedListFragmentModule.class
    })
    public interface BlockedListFragmentSubcomponent extends AndroidInjector<BlockedListFragment> {

        // The factory is what the map stores; Dagger implements this interface, and each call to
        // create returns a fresh subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BlockedListFragment>{
        }

    }

    /**
     * The wildcard value type lets this entry share one map with the factories for other classes.
     */
    @Binds
    @IntoMap
    @ClassKey(BlockedListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BlockedListFragmentSubcomponent.Factory builder);
}
