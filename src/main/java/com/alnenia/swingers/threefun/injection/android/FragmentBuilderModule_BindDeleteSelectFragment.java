/*
 * Registers DeleteSelectFragment for injection. Its class maps to a factory whose subcomponent
 * installs DeleteFragmentModule and injects the fragment.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.delete.DeleteFragmentModule;
import com.alnenia.swingers.threefun.business.account.delete.DeleteSelectFragment;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindDeleteSelectFragment.DeleteSelectFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindDeleteSelectFragment {

    private FragmentBuilderModule_BindDeleteSelectFragment() {
    }

    /**
     * The DeleteFragment subcomponent installs the same module; being separate subcomponents, the
     * two share no scoped instances, even when both fragments are shown.
     */
    @FragmentScope
    @Subcomponent(modules = {
            DeleteFragmentModule.class
    })
    public interface DeleteSelectFragmentSubcomponent extends AndroidInjector<DeleteSelectFragment> {

        // The factory binds the DeleteSelectFragment instance, so module providers can take it as
        // a parameter.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeleteSelectFragment>{
        }

    }

    /**
     * The key is DeleteSelectFragment, separate from DeleteFragment's key, so the two map entries
     * do not collide.
     */
    @Binds
    @IntoMap
    @ClassKey(DeleteSelectFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeleteSelectFragmentSubcomponent.Factory builder);
}
