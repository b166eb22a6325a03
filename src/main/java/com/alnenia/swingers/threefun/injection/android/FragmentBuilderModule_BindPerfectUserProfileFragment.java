/*
 * Lets dagger-android inject PerfectUserProfileFragment. It declares a fragment-scoped
 * subcomponent that installs PerfectFragmentModule and binds that subcomponent's factory into the
 * injector map under the fragment's class.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.perfect.PerfectFragmentModule;
import com.alnenia.swingers.threefun.business.account.perfect.PerfectUserProfileFragment;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindPerfectUserProfileFragment.PerfectUserProfileFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindPerfectUserProfileFragment {
    /**
     * The module is never instantiated; it holds only an abstract binding.
     */
    private FragmentBuilderModule_BindPerfectUserProfileFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {
            PerfectFragmentModule.class
    })
    public interface PerfectUserProfileFragmentSubcomponent extends AndroidInjector<PerfectUserProfileFragment> {

        // create takes the fragment instance, which then becomes a binding inside the
        // subcomponent, so PerfectFragmentModule can depend on the fragment.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PerfectUserProfileFragment>{
        }

    }

    @Binds
    @IntoMap
    @ClassKey(PerfectUserProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PerfectUserProfileFragmentSubcomponent.Factory builder);
}
