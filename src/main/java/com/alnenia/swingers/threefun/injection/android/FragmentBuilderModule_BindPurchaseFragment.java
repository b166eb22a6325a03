/*
 * Registers PurchaseFragment for injection. A subcomponent scoped to the fragment and built on
 * PurchaseFragmentModule is reached through the class-keyed entry in the dagger-android injector
 * map.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.userinfo.PurchaseFragment;
import com.alnenia.swingers.threefun.business.account.userinfo.PurchaseFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindPurchaseFragment.PurchaseFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindPurchaseFragment {
    private FragmentBuilderModule_BindPurchaseFragment() {
    }

    /**
     * A new subcomponent is created for each injected PurchaseFragment, so objects scoped with
     * FragmentScope live and die with that one fragment instance.
     */
    @FragmentScope
    @Subcomponent(modules = {
            PurchaseFragmentModule.class
    })
    public interface PurchaseFragmentSubcomponent extends AndroidInjector<PurchaseFragment> {

        // Dagger generates the implementation of this factory.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PurchaseFragment>{
        }

    }

    @Binds
    @IntoMap
    @ClassKey(PurchaseFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PurchaseFragmentSubcomponent.Factory builder);
}
