package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingFragment;
import com.alnenia.swingers.threefun.business.feed.setting.FeedSettingFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The parent component must list this module. Without it no factory entry exists, and injecting
 * FeedSettingFragment fails at runtime.
 */
@dagger.Module(subcomponents = FragmentBuilderModule_BindFeedSettingFragment.FeedSettingFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindFeedSettingFragment {

    private FragmentBuilderModule_BindFeedSettingFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {
            FeedSettingFragmentModule.class
    })
    public interface FeedSettingFragmentSubcomponent extends AndroidInjector<FeedSettingFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FeedSettingFragment>{
        }

    }

    /**
     * Dagger checks map keys at build time, so binding FeedSettingFragment twice into this map
     * fails compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(FeedSettingFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedSettingFragmentSubcomponent.Factory builder);
}
