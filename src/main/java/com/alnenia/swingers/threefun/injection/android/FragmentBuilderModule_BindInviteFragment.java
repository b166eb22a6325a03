/*
 * Declares how InviteFragment is injected. Its class keys a map entry whose value is the factory
 * of a fragment-scoped subcomponent built on InviteFragmentModule.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.invite.InviteFragment;
import com.alnenia.swingers.threefun.business.account.invite.InviteFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindInviteFragment.InviteFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindInviteFragment {
    private FragmentBuilderModule_BindInviteFragment() {
    }

    /**
     * FragmentScope ties scoped bindings to one subcomponent, and a new subcomponent is created
     * for each fragment instance injected, so a recreated fragment gets fresh scoped objects.
     */
    @FragmentScope
    @Subcomponent(modules = {
            InviteFragmentModule.class
    })
    public interface InviteFragmentSubcomponent extends AndroidInjector<InviteFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InviteFragment>{
        }

    }

    @Binds
    @IntoMap
    @ClassKey(InviteFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InviteFragmentSubcomponent.Factory builder);
}
