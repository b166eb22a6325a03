/*
 * Makes ManagePhotoFragment injectable through dagger-android. A subcomponent scoped to the
 * fragment installs ManagePhotoFragmentModule, and its factory is bound into the injector map
 * under the fragment's class.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoFragment;
import com.alnenia.swingers.threefun.business.account.photo.ManagePhotoFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindManagePhotoFragment.ManagePhotoFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindManagePhotoFragment {
    private FragmentBuilderModule_BindManagePhotoFragment() {
    }

    /**
     * Each injected ManagePhotoFragment instance gets a new subcomponent, so objects scoped with
     * FragmentScope in ManagePhotoFragmentModule are not carried over between instances.
     */
    @FragmentScope
    @Subcomponent(modules = {
            ManagePhotoFragmentModule.class
    })
    public interface ManagePhotoFragmentSubcomponent extends AndroidInjector<ManagePhotoFragment> {

        // The generated factory binds the fragment into the graph.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ManagePhotoFragment>{
        }

    }

    @Binds
    @IntoMap
    @ClassKey(ManagePhotoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManagePhotoFragmentSubcomponent.Factory builder);
}
