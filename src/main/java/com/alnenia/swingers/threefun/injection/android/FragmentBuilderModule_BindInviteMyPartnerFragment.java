/*
 * Wires InviteMyPartnerFragment into dagger-android. A fragment-scoped subcomponent installs
 * InvitePartnerFragmentModule and is reached through the injector map entry keyed by the
 * fragment's class.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.invite.InviteMyPartnerFragment;
import com.alnenia.swingers.threefun.business.account.invite.InvitePartnerFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindInviteMyPartnerFragment.InviteMyPartnerFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindInviteMyPartnerFragment {
    private FragmentBuilderModule_BindInviteMyPartnerFragment() {
    }

    /**
     * InvitePartnerFragment's subcomponent uses the same module, but the two stay separate graphs,
     * so a scoped object is not shared between the two fragments.
     */
    @FragmentScope
    @Subcomponent(modules = {
            InvitePartnerFragmentModule.class
    })
    public interface InviteMyPartnerFragmentSubcomponent extends AndroidInjector<InviteMyPartnerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InviteMyPartnerFragment>{
        }

    }

    @Binds
    @IntoMap
    @ClassKey(InviteMyPartnerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InviteMyPartnerFragmentSubcomponent.Factory builder);
}
