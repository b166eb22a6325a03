package io.rx_cache2.internal;

/**
 * Stand-in for RxCache (io.rx_cache2, not served by any registry): the app only names the type
 * and its Builder in its Dagger graph and never builds a cache (ClientModule.provideRxCache
 * returns null).
 */
public final class RxCache {
  public static final class Builder {
  }
}
