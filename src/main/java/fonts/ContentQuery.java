package fonts;

import android.database.Cursor;
import android.net.Uri;

// Queries a fonts provider; close releases it.
public interface ContentQuery {
    /**
     * Call close once the cursor is no longer needed.
     */
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
