package app.data.messaging.model;

/**
 * Parameters of the "clickMediaLink" analytics event: the media item, the platform it was opened
 * on and the media type's section name.
 */
public final class MediaLink {
    private final String itemId;
    private final String platformId;
    private final String type;

    public MediaLink(String itemId, String platformId, String type) {
        this.itemId = itemId;
        this.platformId = platformId;
        this.type = type;
    }
}
