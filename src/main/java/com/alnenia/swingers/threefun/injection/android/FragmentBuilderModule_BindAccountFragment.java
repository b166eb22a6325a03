/*
 * Connects AccountFragment to its injector. The parent component's map holds, under
 * AccountFragment, a factory for a subcomponent that installs AccountFragmentModule and performs
 * member injection on the fragment.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.AccountFragment;
import com.alnenia.swingers.threefun.business.account.AccountFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindAccountFragment.AccountFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindAccountFragment {
    private FragmentBuilderModule_BindAccountFragment() {}

    @FragmentScope
    @Subcomponent(
            modules = {AccountFragmentModule.class}
    )
    public interface AccountFragmentSubcomponent extends AndroidInjector<AccountFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AccountFragment> {
        }
    }

    /**
     * Two entries with the same class key in one map are rejected when the graph is built, so each
     * fragment class can be bound only once.
     */
    @Binds
    @IntoMap
    @ClassKey(AccountFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindAccountFragment.AccountFragmentSubcomponent.Factory builder);
}
