/*
 * Registers LinkFragment with dagger-android through a fragment-scoped subcomponent on
 * LinkFragmentModule. That subcomponent's factory is bound into the injector map under
 * LinkFragment's class.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.link.LinkFragment;
import com.alnenia.swingers.threefun.business.account.link.LinkFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindLinkFragment.LinkFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindLinkFragment {
    private FragmentBuilderModule_BindLinkFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {
            LinkFragmentModule.class
    })
    public interface LinkFragmentSubcomponent extends AndroidInjector<LinkFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LinkFragment>{
        }

    }

    /**
     * When a LinkFragment is injected, this entry is found by its class. The factory then builds a
     * subcomponent for that instance, and the subcomponent fills the fragment's injected members.
     */
    @Binds
    @IntoMap
    @ClassKey(LinkFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LinkFragmentSubcomponent.Factory builder);
}
