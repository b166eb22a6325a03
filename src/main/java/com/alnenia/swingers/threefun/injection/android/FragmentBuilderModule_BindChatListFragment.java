/*
 * Gives ChatListFragment a per-instance injector, found through the fragment injector map by its
 * class.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.chat.ChatListFragment;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindChatListFragment.ChatListFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindChatListFragment {
    private FragmentBuilderModule_BindChatListFragment() {}

    @FragmentScope
    @Subcomponent
    public interface ChatListFragmentSubcomponent extends AndroidInjector<ChatListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatListFragment>{
        }

    }

    /**
     * The lookup uses the exact runtime class; subclasses of ChatListFragment are not matched.
     */
    @Binds
    @IntoMap
    @ClassKey(ChatListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindChatListFragment.ChatListFragmentSubcomponent.Factory builder);
}
