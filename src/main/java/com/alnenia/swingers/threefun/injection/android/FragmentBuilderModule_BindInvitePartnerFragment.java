/*
 * Makes InvitePartnerFragment injectable. The class-keyed map entry points to the factory of a
 * subcomponent that is scoped to the fragment and built on InvitePartnerFragmentModule.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.invite.InvitePartnerFragment;
import com.alnenia.swingers.threefun.business.account.invite.InvitePartnerFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindInvitePartnerFragment.InvitePartnerFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindInvitePartnerFragment {
    /**
     * The module holds only an abstract binding, so it is never instantiated, and the private
     * constructor blocks creating it.
     */
    private FragmentBuilderModule_BindInvitePartnerFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {
            InvitePartnerFragmentModule.class
    })
    public interface InvitePartnerFragmentSubcomponent extends AndroidInjector<InvitePartnerFragment> {

        // Dagger generates this factory. Its create receives the fragment and binds it into the
        // new subcomponent before injecting it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InvitePartnerFragment>{
        }

    }

    @Binds
    @IntoMap
    @ClassKey(InvitePartnerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InvitePartnerFragmentSubcomponent.Factory builder);
}
