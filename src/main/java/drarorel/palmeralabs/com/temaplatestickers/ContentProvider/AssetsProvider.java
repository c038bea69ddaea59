/*
 * Answers read-only queries on the files table. onCreate opens the DataBaseModel helper once, and
 * query turns the URI's last two path segments into a filter on type and parent. getType and
 * insert return null, and delete and update report zero rows.
 */
package drarorel.palmeralabs.com.temaplatestickers.ContentProvider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import drarorel.palmeralabs.com.temaplatestickers.Model.DataBaseModel;

import java.util.List;

/**
 * Serves DataBaseModel's files table at BuildConfig.CONTENT_PROVIDER_URI, for this app's loaders and for other
 * sticker apps: [<folder>/]files gives the file rows of that folder, [<folder>/]folders its folder rows ("" is the top).
 */
public class AssetsProvider extends ContentProvider {
    private DataBaseModel dataBaseModel;

    @Override
    public boolean onCreate() {
        dataBaseModel = DataBaseModel.newInstance(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> segments = uri.getPathSegments();
        // Only the segment just before the last one counts as the parent. So stickers/files gives
        // the parent stickers, a lone files gives the top level "", and a/b/files looks only at b.
        String parent = segments.size() > 1 ? segments.get(segments.size() - 2) : "";
        String where = DataBaseModel.COLUMN_TYPE_FILE + "=? AND " + DataBaseModel.COLUMN_PARENT + "=?";
        String type;
        if ("files".equals(uri.getLastPathSegment())) {
            type = DataBaseModel.TYPE_FILE.FILE.getValue();
        } else if ("folders".equals(uri.getLastPathSegment())) {
            // The extra clause drops folder rows whose name is empty.
            type = DataBaseModel.TYPE_FILE.FOLDER.getValue();
            where += " AND " + DataBaseModel.COLUMN_NAME_FILE + "<>''";
        } else {
            return null;
        }
        // The caller's projection and sortOrder pass through, but its selection and selectionArgs
        // are ignored; the filter always binds type, then parent.
        return dataBaseModel.getReadableDatabase().query(DataBaseModel.TABLE_FILES, projection, where,
                new String[]{type, parent}, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
