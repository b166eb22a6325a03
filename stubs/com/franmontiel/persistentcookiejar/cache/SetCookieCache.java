/*
 * Stand-in for PersistentCookieJar (com.github.franmontiel, not served by any registry): a cookie
 * jar for OkHttp that keeps cookies in memory and persists the non-session ones in
 * SharedPreferences. Only the members that the app and its base library call.
 */
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Cookie;

/** One cookie per name, domain and path; a newer one replaces the older. */
public class SetCookieCache implements CookieCache {
  private final Map<String, Cookie> cookies = new LinkedHashMap<>();

  static String key(Cookie cookie) {
    return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
  }

  @Override
  public void addAll(Collection<Cookie> newCookies) {
    for (Cookie cookie : newCookies) {
      String key = key(cookie);
      cookies.remove(key);
      cookies.put(key, cookie);
    }
  }

  @Override
  public void clear() {
    cookies.clear();
  }

  @Override
  public Iterator<Cookie> iterator() {
    return cookies.values().iterator();
  }
}
