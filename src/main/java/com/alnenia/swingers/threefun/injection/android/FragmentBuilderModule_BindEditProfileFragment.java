/*
 * Gives EditProfileFragment a per-instance injector. The fragment's class selects this factory,
 * which builds a subcomponent using EditProfileFragmentModule and injects the fragment.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.profile.EditProfileFragment;
import com.alnenia.swingers.threefun.business.account.profile.view.EditProfileFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent makes it a child of the installing component, so parent bindings
 * resolve inside it.
 */
@dagger.Module(subcomponents = FragmentBuilderModule_BindEditProfileFragment.EditProfileFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindEditProfileFragment {

    private FragmentBuilderModule_BindEditProfileFragment() {
    }

    @FragmentScope
    @Subcomponent(modules = {
            EditProfileFragmentModule.class
    })
    public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditProfileFragment>{
        }

    }

    /**
     * One map entry under EditProfileFragment; a duplicate key anywhere in the same map fails the
     * build.
     */
    @Binds
    @IntoMap
    @ClassKey(EditProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditProfileFragmentSubcomponent.Factory builder);
}
