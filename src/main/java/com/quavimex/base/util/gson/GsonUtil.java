/*
 * Shares one Gson that writes null fields out as JSON null instead of dropping them.
 */
package com.quavimex.base.util.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** The one Gson of the app. */
public final class GsonUtil {
    public static final Gson gson = new GsonBuilder().serializeNulls().create();

    private GsonUtil() {
    }

    public static Gson getGson() {
        return gson;
    }
}
