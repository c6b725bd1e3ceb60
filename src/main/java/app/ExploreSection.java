/*
 * Lists the explore sections, each carrying a fixed lowercase key string that getValue returns
 * unchanged.
 */
package app;

public enum ExploreSection {
    SECTION_BOOKS("explore_section_books"),
    SECTION_VIDEOS("explore_section_videos"),
    SECTION_PODCASTS("explore_section_podcasts"),
    SECTION_QUOTES("explore_section_quotes");

    private final String value;

    ExploreSection(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
