/*
 * Yields an FBManager by calling provideFBManager on the LoginFragmentModule held since
 * construction. It takes no other inputs, so each get simply calls the module method again.
 */
package com.alnenia.swingers.threefun.business.login;

import com.alnenia.swingers.threefun.manager.facebook.FBManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginFragmentModule_ProvideFBManagerFactory implements Factory<FBManager> {
  private final LoginFragmentModule module;

  public LoginFragmentModule_ProvideFBManagerFactory(LoginFragmentModule module) {
    this.module = module;
  }

  @Override
  public FBManager get() {
    return provideFBManager(module);
  }

  public static LoginFragmentModule_ProvideFBManagerFactory create(LoginFragmentModule module) {
    return new LoginFragmentModule_ProvideFBManagerFactory(module);
  }

  public static FBManager provideFBManager(LoginFragmentModule instance) {
    // A null from the module method is rejected with a NullPointerException rather than returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFBManager());
  }
}
