/*
 * Lets EmailFragment be injected. A factory stored under its class builds a subcomponent with
 * EmailFragmentModule for each fragment instance and injects it.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.email.EmailFragment;
import com.alnenia.swingers.threefun.business.account.email.EmailFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindEmailFragment.EmailFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindEmailFragment {

    private FragmentBuilderModule_BindEmailFragment() {
    }

    /**
     * Scoped objects created here are tied to one EmailFragment's subcomponent.
     */
    @FragmentScope
    @Subcomponent(modules = {
            EmailFragmentModule.class
    })
    public interface EmailFragmentSubcomponent extends AndroidInjector<EmailFragment> {

        // Dagger generates the implementation; create returns a new subcomponent for the given
        // fragment.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EmailFragment>{
        }

    }

    /**
     * Dispatch matches the fragment's exact class against this key.
     */
    @Binds
    @IntoMap
    @ClassKey(EmailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EmailFragmentSubcomponent.Factory builder);
}
