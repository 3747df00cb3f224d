/*
 * Keeps one boolean in the private "ad_config" preferences file; it reads true when it has never
 * been set. Every call goes through App's stored context, so these methods need App.onCreate to
 * have run first.
 */
package app.com.drawing.ad;

import android.content.Context;
import android.content.SharedPreferences;

import app.com.drawing.App;

/**
 * The personalised-ads setting, kept in SharedPreferences and on by default.
 */
public class AdConfig {
    private static final String KEY_PERSONALIZED_AD = "personalized_ad";

    private static SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("ad_config", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalizedAdEnabled() {
        return preferences().getBoolean(KEY_PERSONALIZED_AD, true);
    }

    public static void setPersonalizedAdEnabled(boolean enabled) {
        // apply() writes to disk in the background, while the next read in this process already
        // sees the new value.
        preferences().edit().putBoolean(KEY_PERSONALIZED_AD, enabled).apply();
    }
}
