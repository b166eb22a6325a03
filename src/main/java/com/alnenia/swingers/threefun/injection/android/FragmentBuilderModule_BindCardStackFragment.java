/*
 * Registers CardStackFragment for member injection. Its class maps to a factory that builds a
 * @FragmentScope subcomponent with CardStackFragmentModule each time a CardStackFragment instance
 * is injected.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.cardstack.CardStackFragment;
import com.alnenia.swingers.threefun.business.cardstack.CardStackFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Installing this module in a component is what adds both the subcomponent and the map entry to
 * that component's graph.
 */
@dagger.Module(subcomponents = FragmentBuilderModule_BindCardStackFragment.CardStackFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindCardStackFragment {
    private FragmentBuilderModule_BindCardStackFragment() {}

    @FragmentScope
    @Subcomponent(modules = {
            CardStackFragmentModule.class
    })
    public interface CardStackFragmentSubcomponent extends AndroidInjector<CardStackFragment> {

        // For example, injecting two CardStackFragment instances calls create twice and gives two
        // independent subcomponents, each with its own scoped objects.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CardStackFragment>{
        }

    }

    /**
     * The map value is the nested factory, reached through the module's full qualified name.
     */
    @Binds
    @IntoMap
    @ClassKey(CardStackFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentBuilderModule_BindCardStackFragment.CardStackFragmentSubcomponent.Factory builder);
}
