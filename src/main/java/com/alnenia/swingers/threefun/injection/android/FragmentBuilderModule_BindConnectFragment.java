/*
 * Enables injection of ConnectFragment. The class maps to a subcomponent factory, and each
 * subcomponent it builds uses ConnectFragmentModule plus the parent graph to fill the fragment's
 * members.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.connect.ConnectFragment;
import com.alnenia.swingers.threefun.business.account.connect.ConnectFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindConnectFragment.ConnectFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindConnectFragment {

    private FragmentBuilderModule_BindConnectFragment() {
    }

    /**
     * Scoped lifetime is the subcomponent's own, so there is one instance per injected
     * ConnectFragment.
     */
    @FragmentScope
    @Subcomponent(modules = {
            ConnectFragmentModule.class
    })
    public interface ConnectFragmentSubcomponent extends AndroidInjector<ConnectFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ConnectFragment>{
        }

    }

    /**
     * Without this entry, injecting ConnectFragment fails because the dispatching injector finds
     * no factory for its class.
     */
    @Binds
    @IntoMap
    @ClassKey(ConnectFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConnectFragmentSubcomponent.Factory builder);
}
