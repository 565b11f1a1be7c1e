package viewsupport;

import widget.ContentView;

public class ViewSupport {
    // Hands the content to the view; returns what it did not consume, or null.
    public static ReceivedContent receiveContent(ContentView view, ReceivedContent payload) {
        // Does no work of its own; the view decides how much it consumes.
        return view.onReceiveContent(payload);
    }
}
