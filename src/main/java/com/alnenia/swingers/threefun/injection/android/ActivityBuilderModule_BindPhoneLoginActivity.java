/*
 * Makes PhoneLoginActivity injectable through the activity injector map. Looking up its class
 * yields this factory, which creates a subcomponent for the instance and fills its members from
 * PhoneLoginModule and the parent graph.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.login.phone.PhoneLoginActivity;
import com.alnenia.swingers.threefun.business.login.phone.PhoneLoginModule;
import com.alnenia.swingers.threefun.injection.scope.ActivityScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_BindPhoneLoginActivity.PhoneLoginActivitySubcomponent.class)
public abstract class ActivityBuilderModule_BindPhoneLoginActivity {

    /**
     * Private and never called; the class only carries abstract binding declarations that Dagger
     * reads, so no instance is ever needed.
     */
    private ActivityBuilderModule_BindPhoneLoginActivity() {
    }

    @ActivityScope
    @Subcomponent(modules = {
            PhoneLoginModule.class
    })
    public interface PhoneLoginActivitySubcomponent extends AndroidInjector<PhoneLoginActivity> {

        // create(instance) binds the activity itself into the subcomponent, so providers in
        // PhoneLoginModule can depend on it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhoneLoginActivity> {
        }

    }

    @Binds
    @IntoMap
    @ClassKey(PhoneLoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PhoneLoginActivitySubcomponent.Factory builder);
}
