/*
 * Registers FeedFragment for member injection. Its class keys a factory whose subcomponent
 * installs FeedFragmentModule and injects each fragment instance.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.feed.FeedFragment;
import com.alnenia.swingers.threefun.business.feed.FeedFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindFeedFragment.FeedFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindFeedFragment {

    private FragmentBuilderModule_BindFeedFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {
            FeedFragmentModule.class
    })
    public interface FeedFragmentSubcomponent extends AndroidInjector<FeedFragment> {

        // Each create call builds a fresh subcomponent bound to the given fragment.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedFragment>{
        }

    }

    /**
     * The value type is wildcarded so this entry fits the shared map of factories keyed by class.
     */
    @Binds
    @IntoMap
    @ClassKey(FeedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedFragmentSubcomponent.Factory builder);
}
