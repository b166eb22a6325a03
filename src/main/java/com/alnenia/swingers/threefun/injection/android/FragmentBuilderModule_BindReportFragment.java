/*
 * Wires ReportFragment into dagger-android. A subcomponent scoped to the fragment installs
 * ReportFragmentModule, and its factory is bound into the injector map under ReportFragment's
 * class.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.report.ReportFragment;
import com.alnenia.swingers.threefun.business.account.report.ReportFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindReportFragment.ReportFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindReportFragment {
    private FragmentBuilderModule_BindReportFragment() {
    }

    /**
     * Scoped bindings in ReportFragmentModule exist once per subcomponent, and one subcomponent is
     * created for each injected ReportFragment instance.
     */
    @FragmentScope
    @Subcomponent(modules = {
            ReportFragmentModule.class
    })
    public interface ReportFragmentSubcomponent extends AndroidInjector<ReportFragment> {

        // create binds the fragment into the graph before injection.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReportFragment>{
        }

    }

    @Binds
    @IntoMap
    @ClassKey(ReportFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportFragmentSubcomponent.Factory builder);
}
