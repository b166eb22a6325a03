/*
 * Registers a member injector for ImageBrowserActivity. The activity's class keys a map entry
 * pointing at a subcomponent factory, and each subcomponent it builds installs PrivatePhotosModule
 * and injects one activity.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.imagebrower.ImageBrowserActivity;
import com.alnenia.swingers.threefun.business.imagebrower.PrivatePhotosModule;
import com.alnenia.swingers.threefun.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindImageBrowserActivity.ImageBrowserActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindImageBrowserActivity {

    private ActivityBuilderModule_BindImageBrowserActivity() {
    }

    @ActivityScope
    @Subcomponent(modules = {
            PrivatePhotosModule.class
    })
    public interface ImageBrowserActivitySubcomponent extends AndroidInjector<ImageBrowserActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ImageBrowserActivity>{
        }

    }

    /**
     * The map key is the exact class, so a subclass of ImageBrowserActivity finds no entry and
     * would need its own.
     */
    @Binds
    @IntoMap
    @ClassKey(ImageBrowserActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImageBrowserActivitySubcomponent.Factory builder);
}
