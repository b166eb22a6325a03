/*
 * Stand-in for PersistentCookieJar (com.github.franmontiel, not served by any registry): a cookie
 * jar for OkHttp that keeps cookies in memory and persists the non-session ones in
 * SharedPreferences. Only the members that the app and its base library call.
 */
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Each cookie is kept as its Set-Cookie text, under a key made of its scheme, domain, path and name. */
public class SharedPrefsCookiePersistor implements CookiePersistor {
  private final SharedPreferences preferences;

  public SharedPrefsCookiePersistor(Context context) {
    preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
  }

  private static String key(Cookie cookie) {
    return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
  }

  @Override
  public List<Cookie> loadAll() {
    List<Cookie> cookies = new ArrayList<>();
    for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
      String key = entry.getKey();
      HttpUrl url = HttpUrl.parse(key.substring(0, key.lastIndexOf('|')));
      Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
      if (cookie != null) cookies.add(cookie);
    }
    return cookies;
  }

  @Override
  public void saveAll(Collection<Cookie> cookies) {
    SharedPreferences.Editor editor = preferences.edit();
    for (Cookie cookie : cookies) editor.putString(key(cookie), cookie.toString());
    editor.apply();
  }

  @Override
  public void removeAll(Collection<Cookie> cookies) {
    SharedPreferences.Editor editor = preferences.edit();
    for (Cookie cookie : cookies) editor.remove(key(cookie));
    editor.apply();
  }

  @Override
  public void clear() {
    preferences.edit().clear().apply();
  }
}
