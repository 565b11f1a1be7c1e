package viewsupport;

// Content handed to a view.
public class ReceivedContent {
    /**
     * Held by reference, so a builder payload changed later shows through here.
     */
    public final ContentPayload payload;

    public ReceivedContent(ContentPayload payload) {
        this.payload = payload;
    }
}
