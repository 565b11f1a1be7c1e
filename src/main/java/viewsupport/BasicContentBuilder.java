/*
 * Acts as both builder and payload, so build wraps this same object in a ReceivedContent. Because
 * of that, setter calls made after build still show through content that was already built.
 * getFlags always reports 0 and getWrapped always reports null.
 */
package viewsupport;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

// Builds content below API 31; it is its own payload, with no flags and no platform object.
public class BasicContentBuilder implements ContentBuilder, ContentPayload {
    /**
     * clip and source have no setters and are assigned directly. Until then, getClip returns null
     * and getSource returns 0.
     */
    public ClipData clip;
    public int source;
    public Uri linkUri;
    public Bundle extras;

    @Override
    public void setLinkUri(Uri uri) {
        linkUri = uri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ReceivedContent build() {
        return new ReceivedContent(this);
    }

    @Override
    public int getSource() {
        return source;
    }

    @Override
    public ClipData getClip() {
        return clip;
    }

    @Override
    public int getFlags() {
        return 0;
    }

    @Override
    public ContentInfo getWrapped() {
        return null;
    }
}
