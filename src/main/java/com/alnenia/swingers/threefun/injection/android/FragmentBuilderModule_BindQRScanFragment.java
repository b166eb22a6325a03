/*
 * Makes QRScanFragment injectable through dagger-android. Its class keys the factory of a
 * fragment-scoped subcomponent that installs QRScanFragmentModule.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.qr.QRScanFragment;
import com.alnenia.swingers.threefun.business.account.qr.QRScanFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindQRScanFragment.QRScanFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindQRScanFragment {
    private FragmentBuilderModule_BindQRScanFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {
            QRScanFragmentModule.class
    })
    public interface QRScanFragmentSubcomponent extends AndroidInjector<QRScanFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<QRScanFragment>{
        }

    }

    /**
     * At injection, the dispatching injector finds this entry by the fragment's runtime class and
     * calls create with the fragment, and the new subcomponent injects the fragment's members. A
     * subclass would not match this key.
     */
    @Binds
    @IntoMap
    @ClassKey(QRScanFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(QRScanFragmentSubcomponent.Factory builder);
}
