package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.feed.notice.NoticeFragment;
import com.alnenia.swingers.threefun.business.feed.notice.NoticeFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The parent component must list this module. Without it no factory entry exists, and injecting
 * NoticeFragment fails at runtime.
 */
@dagger.Module(subcomponents = FragmentBuilderModule_BindNoticeFragment.NoticeFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindNoticeFragment {

    private FragmentBuilderModule_BindNoticeFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {
            NoticeFragmentModule.class
    })
    public interface NoticeFragmentSubcomponent extends AndroidInjector<NoticeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NoticeFragment>{
        }

    }

    /**
     * Dagger checks map keys at build time, so binding NoticeFragment twice into this map
     * fails compilation.
     */
    @Binds
    @IntoMap
    @ClassKey(NoticeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoticeFragmentSubcomponent.Factory builder);
}
