/*
 * Registers how ReportOtherFragment gets its dependencies. The binding below puts this
 * subcomponent's factory into the parent component's map of injector factories, keyed by fragment
 * class. When a fragment asks to be injected, that entry creates a fresh subcomponent from
 * ReportOtherFragmentModule and fills the fragment's fields.
 */
package com.alnenia.swingers.threefun.injection.android;

import com.alnenia.swingers.threefun.business.account.report.ReportOtherFragment;
import com.alnenia.swingers.threefun.business.account.report.ReportOtherFragmentModule;
import com.alnenia.swingers.threefun.injection.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuilderModule_BindReportOtherFragment.ReportOtherFragmentSubcomponent.class)
public abstract class FragmentBuilderModule_BindReportOtherFragment {
  private FragmentBuilderModule_BindReportOtherFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReportOtherFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportOtherFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope makes scoped bindings single per subcomponent instance, so each injected
   * fragment gets its own set.
   */
  @Subcomponent(modules = ReportOtherFragmentModule.class)
  @FragmentScope
  public interface ReportOtherFragmentSubcomponent extends AndroidInjector<ReportOtherFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportOtherFragment> {}
  }
}
