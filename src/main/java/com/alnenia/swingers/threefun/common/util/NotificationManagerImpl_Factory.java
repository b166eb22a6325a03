/*
 * Creates NotificationManagerImpl objects from a Context. The stored Provider<Context> is resolved
 * on each get(), and the Context is handed to newInstance, which calls the constructor. create
 * wraps a provider, and newInstance can be used directly with a Context.
 */
package com.alnenia.swingers.threefun.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationManagerImpl_Factory implements Factory<NotificationManagerImpl> {
  private final Provider<Context> contextProvider;

  public NotificationManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManagerImpl get() {
    // Each call builds a new NotificationManagerImpl; no instance is cached here.
    return newInstance(contextProvider.get());
  }

  public static NotificationManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new NotificationManagerImpl_Factory(contextProvider);
  }

  public static NotificationManagerImpl newInstance(Context context) {
    return new NotificationManagerImpl(context);
  }
}
