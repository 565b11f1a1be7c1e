/*
 * Read-only access to content: its source, clip, flags and wrapped platform object.
 */
package viewsupport;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentPayload {
    int getSource();

    ClipData getClip();

    int getFlags();

    ContentInfo getWrapped();
}
