/*
 * Wraps an InputContentInfo and forwards each call to it unchanged, and unwrap returns the
 * platform object itself. Reading the content URI may need requestPermission first, since the
 * platform grants access through that call.
 */
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

// Wraps the platform's content from an input method.
public class InputContentImpl {
    public final InputContentInfo info;

    public InputContentImpl(InputContentInfo info) {
        this.info = info;
    }

    public void requestPermission() {
        info.requestPermission();
    }

    public Object unwrap() {
        return info;
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }
}
