package app.data.messaging.model;

/**
 * Parameters of the "clickMediaItem" analytics event: the media item and its type's section name.
 */
public final class MediaItem {
    private final String itemId;
    private final String type;

    public MediaItem(String itemId, String type) {
        this.itemId = itemId;
        this.type = type;
    }
}
