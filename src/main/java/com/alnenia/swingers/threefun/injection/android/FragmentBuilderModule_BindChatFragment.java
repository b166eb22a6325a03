/*
 * Wires ChatFragment into the fragment injector map, so that injecting it creates a subcomponent
 * from ChatFragmentModule and fills the fragment's @Inject members.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.chat.ChatFragment;
import com.alnenia.swingers.threefun.business.chat.ChatFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindChatFragment {
    /**
     * No instance is ever made; Dagger reads only the annotations and the abstract method.
     */
    private FragmentBuilderModule_BindChatFragment() {}

    /**
     * ChatFragmentModule can depend on the fragment itself, since the factory binds the instance
     * it is given.
     */
    @FragmentScope
    @Subcomponent(modules = {
            ChatFragmentModule.class
    })
    public interface ChatFragmentSubcomponent extends AndroidInjector<ChatFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatFragment>{
        }

    }

    /**
     * The parameter type names the nested factory, so Dagger can tie this map value to this
     * subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(ChatFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Factory builder);
}
