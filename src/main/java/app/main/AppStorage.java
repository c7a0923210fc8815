/*
 * Gathers many unrelated callback and factory roles in one class, with the int mode fixed at
 * construction deciding which branch of d_5, construct and build runs. getInstance lazily creates
 * a shared mode-0 instance, while the constructors give mode 7 by default, the passed int, or 23
 * for the Object one. Static helpers bind SQLite arguments by type, compare a possibly
 * parenthesized string with an expected one, and store or read Gson-encoded lists in the default
 * SharedPreferences.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.d80;
import com.google.android.gms.internal.ads.AdLoadedNotice;
import com.google.android.gms.internal.ads.g70;
import com.google.android.gms.internal.ads.hq0;
import com.google.android.gms.internal.ads.i70;
import com.google.android.gms.internal.ads.j70;
import com.google.android.gms.internal.ads.lc0;
import com.google.android.gms.internal.ads.nr0;
import com.google.android.gms.internal.ads.r60;
import com.google.android.gms.internal.ads.s70;
import com.google.android.gms.internal.ads.u60;
import com.google.android.gms.internal.ads.u70;
import com.google.android.gms.internal.ads.w70;
import com.google.android.gms.internal.ads.wl0;
import com.google.android.gms.internal.ads.xm;
import com.google.android.gms.internal.ads.y60;
import com.google.android.gms.internal.ads.z70;
import com.google.android.gms.internal.ads.zl0;

import com.airbnb.lottie.value.Keyframe;

import kotlin.jvm.internal.Intrinsics;

import app.ringtone.download.BaseActivity;

import decoding.DataDecoder;

import engine.PooledResource;

import errorhandling.ErrorCallback;

import events.IndexedCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentSkipListMap;

import com.google.gson.Gson;

import com.google.gson.internal.ObjectConstructor;

import keyframes.KeyframesWrapper;

import loader.DataLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.UnitLoader;

import com.bumptech.glide.util.pool.FactoryPools;

import com.google.gson.reflect.TypeToken;

import android.database.sqlite.SQLiteProgram;

import kotlin.text.StringsKt;

public final class AppStorage implements ErrorCallback,
        KeyframesWrapper,
        FactoryPools.Factory,
        IndexedCallback,
        LoaderFactory,
        r60,
        j70,
        ObjectConstructor {
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile AppStorage instance;
    public static AppStorage spareInstance;
    // selects which of the shared behaviours below this instance performs
    public int mode;

    /**
     * Gives mode 7, so d_5 calls hq0.D() and construct falls to its ConcurrentSkipListMap branch.
     */
    public AppStorage() {
        mode = 7;
    }

    // singleton
    public static AppStorage getInstance() {
        // Checked once without the lock and again inside it, so two threads racing here still
        // create only one instance.
        if (instance == null) {
            synchronized (AppStorage.class) {
                // The shared instance uses mode 0: d_5 calls hq0.D3() and construct returns a
                // LinkedHashMap.
                if (instance == null) instance = new AppStorage(0);
            }
        }
        return instance;
    }

    public AppStorage(int anInt) {
        mode = anInt;
    }

    /**
     * Throws regardless of mode.
     */
    @Override
    public boolean isValueChanged(float p0) {
        throw new IllegalStateException("not implemented");
    }

    /**
     * The argument is ignored; the instance always gets mode 23, which d_5 maps to d80.Q().
     */
    public AppStorage(Object obj) {
        this(23);
    }

    @Override
    public Keyframe getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isCachedValueEnabled(float p0) {
        return false;
    }

    /**
     * Casts p0 to the type tied to the current mode and calls one method on it, so a p0 of any
     * other type throws ClassCastException. Mode 22 has no case and, like any negative mode or one
     * above 27, reaches the default lc0.b() branch.
     */
    @Override
    public void d_5(Object p0) {
        switch (mode) {
            case 0:
                ((hq0) p0).D3();
                return;
            case 1:
                ((wl0) p0).D();
                return;
            case 2:
                ((hq0) p0).b();
                return;
            case 3:
                ((wl0) p0).a();
                return;
            case 4:
                ((nr0) p0).a();
                return;
            case 5:
                ((zl0) p0).D();
                return;
            case 6:
                ((nr0) p0).D();
                return;
            case 7:
                ((hq0) p0).D();
                return;
            case 8:
                ((wl0) p0).i();
                return;
            case 9:
                ((nr0) p0).i();
                return;
            case 10:
                ((u60) p0).i();
                return;
            case 11:
                ((y60) p0).C1();
                return;
            case 12:
                ((y60) p0).F1();
                return;
            case 13:
                ((g70) p0).B1();
                return;
            case 14:
                ((i70) p0).i();
                return;
            case 15:
                ((s70) p0).e();
                return;
            case 16:
                ((s70) p0).g();
                return;
            case 17:
                ((u70) p0).J1();
                return;
            case 18:
                ((u70) p0).G1();
                return;
            case 19:
                ((w70) p0).i();
                return;
            case 20:
                ((w70) p0).a();
                return;
            case 21:
                ((z70) p0).R1();
                return;
            case 23:
                ((d80) p0).Q();
                return;
            case 24:
                ((d80) p0).D();
                return;
            case 25:
                {
                    AdLoadedNotice f = (AdLoadedNotice) p0;
                    // notify only once
                    if (!f.notified) {
                        // The flag is set only after the callback returns, so if onAdLoaded
                        // throws, a later call with the same notice tries again.
                        f.callback.onAdLoaded(f.ad);
                        f.notified = true;
                    }
                    return;
                }
            case 26:
                ((xm) p0).zzc();
                return;
            case 27:
                ((xm) p0).a();
                return;
            default:
                ((lc0) p0).b();
                return;
        }
    }

    @Override
    public float getEndProgress() {
        return 1F;
    }

    @Override
    public void teardown() {
    }

    /**
     * Each call returns a new PooledResource, whatever the mode.
     */
    @Override
    public Object create() {
        return new PooledResource();
    }

    @Override
    public void onItem(int p0, Object p1) {
    }

    @Override
    public float getStartDelayProgress() {
        return 0F;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void onError(Throwable p0) {
    }

    /**
     * Mode 0, the getInstance singleton, gives an insertion-ordered LinkedHashMap, mode 1 an
     * insertion-ordered LinkedHashSet, and every other mode, including the default 7, a key-sorted
     * ConcurrentSkipListMap.
     */
    @Override
    public Object construct() {
        switch (mode) {
            case 0:
                return new LinkedHashMap<>();
            case 1:
                return new LinkedHashSet<>();
            default:
                return new ConcurrentSkipListMap<>();
        }
    }

    @Override
    public Loader build(LoaderRegistry p0) {
        // Only mode 27 builds a DataLoader whose decoder holds this instance; any other mode
        // returns a UnitLoader. Neither path reads p0.
        switch (mode) {
            case 27:
                return new DataLoader(new DataDecoder(this, 21), 0);
            default:
                return new UnitLoader(0);
        }
    }

    /**
     * Binds args in order to 1-based SQLite positions, so args[0] goes to index 1. A null array
     * binds nothing and a null element binds SQL NULL. Float and Double share bindDouble, while
     * the integral boxes and Boolean (true 1, false 0) share bindLong. An argument of another type
     * throws after the earlier ones are bound, e.g. {"a", new Object()} binds index 1 and then
     * fails at index 2.
     */
    public static void bindArgs(SQLiteProgram program, Object[] args) {
        if (args == null) {
            return;
        }

        int index = 0;
        for (Object arg : args) {
            index++;
            if (arg == null) {
                program.bindNull(index);
            } else if (arg instanceof byte[]) {
                program.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float) {
                // The float is widened to double, so 0.1f is stored as roughly 0.10000000149, not
                // 0.1.
                program.bindDouble(index, ((Number) arg).floatValue());
            } else if (arg instanceof Double) {
                program.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Long) {
                program.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Integer) {
                program.bindLong(index, ((Number) arg).intValue());
            } else if (arg instanceof Short) {
                program.bindLong(index, ((Number) arg).shortValue());
            } else if (arg instanceof Byte) {
                program.bindLong(index, ((Number) arg).byteValue());
            } else if (arg instanceof String) {
                program.bindString(index, (String) arg);
            } else if (arg instanceof Boolean) {
                program.bindLong(index, ((Boolean) arg) ? 1L : 0L);
            } else {
                throw new IllegalArgumentException("Cannot bind " + arg + " at index "
                        + index + " Supported types: Null, ByteArray, Float, Double, Long, Int, "
                        + "Short, Byte, String");
            }
        }
    }

    /**
     * Returns true if current equals expected, or if one outer pair of parentheses spans the whole
     * of current and its trimmed inside equals expected. For expected "x": "( x )" matches,
     * "(a)(b)" fails because the first group closes before the end, and "((x))" fails because only
     * one layer is stripped, leaving "(x)".
     */
    public static boolean matchesParenthesized(String current, String expected) {
        Intrinsics.checkNotNullParameter(current, "current");
        if (Intrinsics.areEqual(current, expected)) {
            return true;
        }

        // Reached only when current differs from expected; an empty string has no opening
        // parenthesis and so cannot match.
        if (current.length() == 0) {
            return false;
        }

        int depth = 0;
        int position = 0;
        while (position < current.length()) {
            int i = position + 1;
            char currentChar = current.charAt(position);
            // i is the 1-based position of currentChar, so this rejects any string whose first
            // character is not an opening parenthesis.
            if (i == 1 && currentChar != '(') {
                return false;
            }
            if (currentChar == '(') {
                depth++;
            } else if (currentChar == ')' && --depth == 0 && i != current.length()) {
                return false;
            }
            position = i;
        }

        // Unbalanced input such as "((x)" ends with depth 1 and fails here.
        if (depth != 0) {
            return false;
        }

        String subSequence = current.substring(1, current.length() - 1);
        Intrinsics.checkNotNullExpressionValue(subSequence, "this as java.lang.String…ing(startIndex, endIndex)");
        return Intrinsics.areEqual(StringsKt.trim(subSequence).toString(), expected);
    }

    /**
     * Serializes models with Gson and stores the JSON under key, replacing any earlier list;
     * apply() writes in the background, so this returns before the write finishes.
     */
    public static void saveList(BaseActivity activity, String key, ArrayList models) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(models);

        // Save the string in SharedPreferences
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        pref.edit().putString(key, jsonString).apply();
    }

    public static ArrayList loadList(Context activity, String key) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        // A missing key yields the empty default, which Gson parses to null.
        String jsonString = pref.getString(key, "");
        // Convert the string to a list of models
        Gson gson = new Gson();
        TypeToken typeToken = new app.ringtone.download.ValueHolder(activity);
        // Every key is parsed as a list of DataResponse (a playlist's songs), and the result is
        // returned with no null fallback, unlike loadCategories.
        ArrayList models = (ArrayList) gson.fromJson(jsonString, typeToken.getType());
        return models;
    }


    /**
     * Reads the list under "category" as strings through PlaylistTypeToken, falling back to a new
     * empty list when nothing is stored or the stored JSON is null.
     */
    public static ArrayList loadCategories(Context activity) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        String jsonString = pref.getString("category", "");
        // Convert the string to a list of models
        Gson gson = new Gson();
        TypeToken typeToken = new PlaylistTypeToken();
        ArrayList models = (ArrayList) gson.fromJson(jsonString, typeToken.getType());
        if (models != null) {
            return models;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Same parsing and empty-list fallback as loadCategories, but for the "SAVED_WALLPAPERS" key.
     */
    public static ArrayList loadSavedWallpapers(FragmentActivity activity) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        String jsonString = pref.getString("SAVED_WALLPAPERS", "");
        // Convert the string to a list of models
        Gson gson = new Gson();
        TypeToken typeToken = new PlaylistTypeToken();
        ArrayList models = (ArrayList) gson.fromJson(jsonString, typeToken.getType());
        if (models != null) {
            return models;
        } else {
            return new ArrayList<>();
        }
    }
}
