package holders;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.util.LruCache;
import android.view.ContentInfo;

import app.util.TaggedDelegate;
import viewsupport.ContentBuilder;
import viewsupport.ReceivedContent;

// Holds one implementation object: a cache of the given size, a platform content builder
// (API 31+), or whatever a caller puts in impl (e.g. an InputContentImpl).
public class MultiHolder implements ContentBuilder {
    public Object impl;

    public MultiHolder(int size) {
        impl = new LruCache(size);
    }

    /**
     * ContentInfo.Builder needs API 31.
     */
    public MultiHolder(ClipData clip, int source) {
        impl = new ContentInfo.Builder(clip, source);
    }

    /**
     * The setters and build only work when impl is a ContentInfo.Builder; otherwise the cast
     * throws ClassCastException.
     */
    @Override
    public void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) impl).setLinkUri(uri);
    }

    @Override
    public void setExtras(Bundle extras) {
        ((ContentInfo.Builder) impl).setExtras(extras);
    }

    @Override
    public ReceivedContent build() {
        // Builds the platform ContentInfo and wraps it.
        return new ReceivedContent(new TaggedDelegate(((ContentInfo.Builder) impl).build()));
    }
}
