/*
 * Maps ChatListSearchFragment to a factory for a subcomponent that carries no modules of its own
 * and injects the fragment's members.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.chat.ChatListSearchFragment;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindChatListSearchFragment.ChatListSearchFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindChatListSearchFragment {
    private FragmentBuilderModule_BindChatListSearchFragment() {}

    @FragmentScope
    @Subcomponent
    public interface ChatListSearchFragmentSubcomponent extends AndroidInjector<ChatListSearchFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatListSearchFragment>{
        }

    }

    /**
     * Dispatch calls this factory's create with the fragment, then calls inject on the resulting
     * subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(ChatListSearchFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindChatListSearchFragment.ChatListSearchFragmentSubcomponent.Factory builder);
}
