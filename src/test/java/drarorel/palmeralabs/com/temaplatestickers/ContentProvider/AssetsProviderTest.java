/*
 * Checks AssetsProvider against the app's bundled data through the real ContentResolver. It covers
 * the path forms the provider answers, the fallback scan when the SQL asset named by
 * DataBaseModel.FILE_DB is missing, and the rebuild of a stored table whose version differs.
 */
package drarorel.palmeralabs.com.temaplatestickers.ContentProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import drarorel.palmeralabs.com.temaplatestickers.BuildConfig;
import drarorel.palmeralabs.com.temaplatestickers.Model.DataBaseModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AssetsProviderTest {
    private static final String URI = BuildConfig.CONTENT_PROVIDER_URI;

    @After
    public void restoreAsset() {
        // FILE_DB is static, so it is reset after each test to keep a changed name from leaking
        // into the next one.
        DataBaseModel.FILE_DB = "stickers.sql";
    }

    /** The given column of each row that the app's provider answers for path. */
    private static List<String> query(String path, String column) {
        List<String> values = new ArrayList<>();
        // A null projection returns every column, so any column name can be read below.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(Uri.parse(URI + path), null, null, null, null)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(cursor.getColumnIndex(column)));
            }
        }
        return values;
    }

    @Test
    public void answersEachQueryFormFromStickersSql() {
        // Traced through query: files alone filters on parent "", which holds no file rows, while
        // folders finds stickers. cats/files matches because that row's parent is cats alone,
        // though its uri keeps the full stickers/cats path.
        assertEquals(Arrays.asList(), query("files", "file_name"));
        assertEquals(Arrays.asList("stickers"), query("folders", "file_name"));
        assertEquals(Arrays.asList("coin.png", "note.png"), query("stickers/files", "file_name"));
        assertEquals(Arrays.asList(URI + "stickers/coin.png", URI + "stickers/note.png"), query("stickers/files", "uri"));
        assertEquals(Arrays.asList("cats"), query("stickers/folders", "file_name"));
        assertEquals(Arrays.asList(URI + "stickers/cats/cat.png"), query("cats/files", "uri"));
    }

    @Test
    public void scansAssetTreeWithoutStickersSql() {
        DataBaseModel.FILE_DB = "absent.sql";
        // Robolectric lists every file below a folder as a path, so its scan puts them all at the top.
        List<String> uris = query("files", "uri");
        // Both result sets are merged because the scan may place files either at the top or under
        // their folder.
        uris.addAll(query("stickers/files", "uri"));

        assertTrue(uris.contains(URI + "stickers/coin.png"));
        assertTrue(uris.contains(URI + "stickers/cats/cat.png"));
    }

    @Test
    public void rebuildsTableOnVersionChangeUpAndDown() {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("stickers.db");
        // The databases folder must exist before openOrCreateDatabase can create the file.
        file.getParentFile().mkdirs();
        // One version below the build's and one above it, so both the upgrade path and the
        // downgrade path run.
        for (int version : new int[]{BuildConfig.DATABASE_VERSION - 1, BuildConfig.DATABASE_VERSION + 1}) {
            try (SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null)) {
                old.execSQL("DROP TABLE IF EXISTS files");
                old.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, file_name TEXT, type TEXT, parent TEXT, uri TEXT)");
                // A stale row that the rebuilt table must not keep.
                old.execSQL("INSERT INTO files (file_name, type, parent, uri) VALUES ('old.png', 'file', 'stickers', '')");
                old.setVersion(version);
            }
            // The new provider's queries open this file and meet the mismatched version.
            Robolectric.setupContentProvider(AssetsProvider.class, Uri.parse(URI).getAuthority());

            assertEquals(Arrays.asList("coin.png", "note.png"), query("stickers/files", "file_name"));
        }
    }
}
