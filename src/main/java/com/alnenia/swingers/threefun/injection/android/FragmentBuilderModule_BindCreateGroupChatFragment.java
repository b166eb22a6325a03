/*
 * Registers CreateGroupChatFragment with the fragment injector map. When the fragment is injected,
 * its class selects this factory, which builds a subcomponent installing
 * CreateGroupChatFragmentModule and injects that instance.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.chat.CreateGroupChatFragment;
import com.alnenia.swingers.threefun.business.chat.CreateGroupChatFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindCreateGroupChatFragment.CreateGroupChatFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindCreateGroupChatFragment {
    private FragmentBuilderModule_BindCreateGroupChatFragment() {}

    /**
     * Bindings in CreateGroupChatFragmentModule are seen only inside this subcomponent, not by
     * siblings or the parent.
     */
    @FragmentScope
    @Subcomponent(modules = {
            CreateGroupChatFragmentModule.class
    })
    public interface CreateGroupChatFragmentSubcomponent extends AndroidInjector<CreateGroupChatFragment> {

        // create receives the fragment and returns a new subcomponent; nothing is cached between
        // calls.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CreateGroupChatFragment>{
        }

    }

    /**
     * The class key must match the fragment type exactly for dispatch to pick this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(CreateGroupChatFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindCreateGroupChatFragment.CreateGroupChatFragmentSubcomponent.Factory builder);
}
