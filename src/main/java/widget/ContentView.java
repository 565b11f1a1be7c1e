package widget;

import viewsupport.ReceivedContent;

// A view that takes content; it returns what it did not consume, or null.
public interface ContentView {
    ReceivedContent onReceiveContent(ReceivedContent payload);
}
