/*
 * Stand-in for PersistentCookieJar (com.github.franmontiel, not served by any registry): a cookie
 * jar for OkHttp that keeps cookies in memory and persists the non-session ones in
 * SharedPreferences. Only the members that the app and its base library call.
 */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {
  void addAll(Collection<Cookie> cookies);

  void clear();
}
