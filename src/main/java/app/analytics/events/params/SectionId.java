package app.analytics.events.params;

/**
 * Parameters of the "selectExploreSection" analytics event.
 */
public final class SectionId {
    private final String sectionId;

    public SectionId(String sectionId) {
        this.sectionId = sectionId;
    }
}
