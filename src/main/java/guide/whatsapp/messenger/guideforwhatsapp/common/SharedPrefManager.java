/*
 * Wraps one private SharedPreferences file in a process-wide singleton, with typed get/put helpers
 * and named accessors for rate-prompt state and a suggested-app string. Each call reopens the file
 * by name, and each write uses commit, so the value is written synchronously before the put
 * returns. Missing keys fall back to fixed defaults: 0, an empty string, false, or true for the
 * default-true reader.
 */
package guide.whatsapp.messenger.guideforwhatsapp.common;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager {
    /**
     * Name of the preference file. Changing it leaves previously saved values behind in the old
     * file.
     */
    private static final String JEMAND_PREFERENCES = "JEMAND_PREFERENCES";

    public static final String PRE_RATE_APP = "PRE_RATE_APP";
    public static final String PRE_RATE_APP_CANCEL_COUNT = "PRE_RATE_APP_CANCEL_COUNT";
    public static final String PRE_SUGGESTED_APP = "PRE_SUGGESTED_APP";

    private Context context;
    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static SharedPrefManager instance = null;

    private SharedPrefManager() {
    }

    /**
     * Only the first call's context is stored. A later call with a different context still returns
     * the instance bound to the first one, and a null first context makes every accessor throw.
     */
    public static SharedPrefManager getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefManager();
            instance.context = context;
        }
        return instance;
    }

    public boolean getRateStatus() {
        // Reads false until setRateStatus stores a value.
        return getBooleanValue(PRE_RATE_APP);
    }

    public void setRateStatus(boolean status) {
        putBooleanValue(PRE_RATE_APP, status);
    }


    public int getRateCancelCount() {
        // Starts at 0 when nothing is stored. Callers pass the new count themselves, since nothing
        // here increments it.
        return getIntValue(PRE_RATE_APP_CANCEL_COUNT);
    }

    public void setRateCancelCount(int count) {
        putIntValue(PRE_RATE_APP_CANCEL_COUNT, count);
    }

    public String getSuggestedApp() {
        // Returns an empty string, not null, when nothing has been saved.
        return getStringValue(PRE_SUGGESTED_APP);
    }

    public void setSuggestedApp(String suggestedApp) {
        putStringValue(PRE_SUGGESTED_APP, suggestedApp);
    }

    /**
     * Removes every key in this file, including the rate and suggested-app entries.
     */
    public void clearAllData() {
        SharedPreferences pref = context.getSharedPreferences(JEMAND_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.commit();
    }

    public void putLongValue(String key, long n) {
        SharedPreferences pref = context.getSharedPreferences(JEMAND_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putLong(key, n);
        editor.commit();
    }

    public long getLongValue(String key) {
        SharedPreferences pref = context.getSharedPreferences(JEMAND_PREFERENCES,
                Context.MODE_PRIVATE);
        return pref.getLong(key, 0);
    }

    public void putIntValue(String key, int n) {
        SharedPreferences pref = context.getSharedPreferences(JEMAND_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(key, n);
        editor.commit();
    }

    /**
     * Reading a key that was stored with a different type, such as a long, throws
     * ClassCastException instead of returning the default.
     */
    public int getIntValue(String key) {
        SharedPreferences pref = context.getSharedPreferences(JEMAND_PREFERENCES,
                Context.MODE_PRIVATE);
        return pref.getInt(key, 0);
    }

    public void putStringValue(String key, String s) {
        SharedPreferences pref = context.getSharedPreferences(JEMAND_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, s);
        editor.commit();
    }

    public String getStringValue(String key) {
        SharedPreferences pref = context.getSharedPreferences(JEMAND_PREFERENCES,
                Context.MODE_PRIVATE);
        return pref.getString(key, "");
    }

    /**
     * Lets the caller choose the fallback, including null, instead of the empty string used by the
     * one-argument form.
     */
    public String getStringValue(String key, String defaultValue) {
        SharedPreferences pref = context.getSharedPreferences(JEMAND_PREFERENCES,
                Context.MODE_PRIVATE);
        return pref.getString(key, defaultValue);
    }

    /**
     * The Boolean is unboxed for putBoolean, so passing null throws.
     */
    public void putBooleanValue(String key, Boolean b) {
        SharedPreferences pref = context.getSharedPreferences(JEMAND_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(key, b);
        editor.commit();
    }

    public boolean getBooleanValue(String key) {
        SharedPreferences pref = context.getSharedPreferences(JEMAND_PREFERENCES,
                Context.MODE_PRIVATE);
        return pref.getBoolean(key, false);
    }

    /**
     * Uses the same file and keys as getBooleanValue and differs only in the fallback: a missing
     * key reads true here but false there.
     */
    public boolean getBooleanValueDefaultTrue(String key) {
        SharedPreferences pref = context.getSharedPreferences(JEMAND_PREFERENCES, Context.MODE_PRIVATE);
        return pref.getBoolean(key, true);
    }

    public void putFloatValue(String key, float f) {
        SharedPreferences pref = context.getSharedPreferences(JEMAND_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putFloat(key, f);
        editor.commit();
    }

    public float getFloatValue(String key) {
        SharedPreferences pref = context.getSharedPreferences(JEMAND_PREFERENCES, Context.MODE_PRIVATE);
        return pref.getFloat(key, 0f);
    }
}
