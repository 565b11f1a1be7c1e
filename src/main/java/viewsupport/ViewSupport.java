package viewsupport;

import java.util.WeakHashMap;

import widget.ContentView;

public class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();

    // Hands the content to the view; returns what it did not consume, or null.
    public static ReceivedContent receiveContent(ContentView view, ReceivedContent payload) {
        return view.onReceiveContent(payload);
    }
}
