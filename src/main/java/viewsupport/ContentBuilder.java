/*
 * Collects a link URI and extras, then builds the ReceivedContent.
 */
package viewsupport;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    ReceivedContent build();
}
