/*
 * Exercises AppStorage's static helpers against a real in-memory SQLite database and Robolectric
 * preferences. bindArgs is checked for every supported Java type and for its error on an
 * unsupported one. matchesParenthesized is checked for stripping one enclosing pair of
 * parentheses, and construct for the collection each mode builds. saveList is checked together
 * with the load methods for round trips through the preferences.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import app.ringtone.download.BaseActivity;

import com.ixravia.setlatestringtone.Model.DataResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentSkipListMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStorageTest {

    @Test
    public void bindArgsBindsEachSupportedTypeAtItsIndex() {
        // SQLiteDatabase.create(null) opens an in-memory database, so each run starts with no
        // tables.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (c1, c2, c3, c4, c5, c6, c7, c8, c9, c10)");
        SQLiteStatement insert = db.compileStatement("INSERT INTO t VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        // Array index 0 binds the first placeholder, so binding is 1-based. The Boolean true is
        // stored as 1 with SQLite type integer, as the last two selected columns confirm.
        AppStorage.bindArgs(insert, new Object[]{null, new byte[]{7}, 1.5f, 2.25d, 5L, 6, (short) 7, (byte) 8, "s", true});
        insert.executeInsert();
        // typeof and hex expose the stored SQLite type and the blob's bytes rather than the
        // Cursor's conversions of them.
        try (Cursor c = db.rawQuery("SELECT typeof(c1), hex(c2), c3, c4, c5, c6, c7, c8, c9, c10, typeof(c10) FROM t", null)) {
            c.moveToFirst();
            assertEquals(Arrays.asList("null", "07", "1.5", "2.25", "5", "6", "7", "8", "s", "1", "integer"),
                    Arrays.asList(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5),
                            c.getString(6), c.getString(7), c.getString(8), c.getString(9), c.getString(10)));
        }

        SQLiteStatement select = db.compileStatement("SELECT ?");
        try {
            // The Object at array index 1 is reported as index 2, the 1-based placeholder number.
            AppStorage.bindArgs(select, new Object[]{"kept", new Object()});
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("at index 2"));
        }
        // The String bound before the rejected argument stays bound, so an error part-way through
        // does not undo earlier bindings.
        assertEquals("kept", select.simpleQueryForString());
    }

    @Test
    public void matchesParenthesizedStripsOneEnclosingPair() {
        assertTrue(AppStorage.matchesParenthesized("abc", "abc"));
        assertTrue(AppStorage.matchesParenthesized("( abc )", "abc"));
        // Only one pair comes off: ((x)) matches (x).
        assertTrue(AppStorage.matchesParenthesized("((x))", "(x)"));
        // (a)(b) begins and ends with parentheses that don't enclose each other, so it doesn't
        // match. ((a) is unbalanced, and x(abc) doesn't start with a parenthesis.
        assertFalse(AppStorage.matchesParenthesized("(a)(b)", "a)(b"));
        assertFalse(AppStorage.matchesParenthesized("((a)", "(a"));
        assertFalse(AppStorage.matchesParenthesized("x(abc)", "abc"));
        assertFalse(AppStorage.matchesParenthesized("", "abc"));
    }

    @Test
    public void constructBuildsTheCollectionOfEachMode() {
        assertTrue(new AppStorage(0).construct() instanceof LinkedHashMap);
        assertTrue(new AppStorage(1).construct() instanceof LinkedHashSet);
        assertTrue(new AppStorage(2).construct() instanceof ConcurrentSkipListMap);
    }

    @Test
    public void savedListsRoundTripThroughThePreferences() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).create().get();
        // A fresh activity has no stored lists, and both loaders return an empty list for that.
        assertEquals(new ArrayList<>(), AppStorage.loadCategories(activity));
        assertEquals(new ArrayList<>(), AppStorage.loadSavedWallpapers(activity));

        ArrayList<String> names = new ArrayList<>(Arrays.asList("Rock", "Pop"));
        // The key category is the one loadCategories reads, just as SAVED_WALLPAPERS feeds
        // loadSavedWallpapers.
        AppStorage.saveList(activity, "category", names);
        assertEquals(names, AppStorage.loadCategories(activity));

        ArrayList<String> urls = new ArrayList<>(Arrays.asList("https://cdn.example/a.jpg"));
        AppStorage.saveList(activity, "SAVED_WALLPAPERS", urls);
        assertEquals(urls, AppStorage.loadSavedWallpapers(activity));

        DataResponse song = new DataResponse();
        song.setFileUrl("Rock/song.mp3");
        // saveList and loadList work with any key, and DataResponse objects come back with their
        // fields intact.
        AppStorage.saveList(activity, "Rock", new ArrayList<>(Arrays.asList(song)));
        ArrayList songs = AppStorage.loadList(activity, "Rock");
        assertEquals(1, songs.size());
        assertEquals("Rock/song.mp3", ((DataResponse) songs.get(0)).getFileUrl());
    }
}
