/*
 * Wires FeedDetailFragment into the fragment injector map. Its class selects a factory that
 * creates a @FragmentScope subcomponent installing FeedDetailFragmentModule, which then injects
 * the fragment.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.feed.notice.FeedDetailFragment;
import com.alnenia.swingers.threefun.business.feed.notice.FeedDetailFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindFeedDetailFragment.FeedDetailFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindFeedDetailFragment {

    private FragmentBuilderModule_BindFeedDetailFragment() {
    }

    /**
     * Bindings in FeedDetailFragmentModule are visible only inside this subcomponent, while the
     * parent's bindings are visible here too.
     */
    @FragmentScope
    @Subcomponent(modules = {
            FeedDetailFragmentModule.class
    })
    public interface FeedDetailFragmentSubcomponent extends AndroidInjector<FeedDetailFragment> {

        // The fragment passed to create is bound in the subcomponent and can be injected into
        // module providers.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedDetailFragment>{
        }

    }

    /**
     * Without this entry the dispatching injector has no factory for FeedDetailFragment and
     * throws.
     */
    @Binds
    @IntoMap
    @ClassKey(FeedDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedDetailFragmentSubcomponent.Factory builder);
}
