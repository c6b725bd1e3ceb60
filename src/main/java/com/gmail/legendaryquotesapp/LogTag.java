package com.gmail.legendaryquotesapp;

/**
 * Timber tags of the app's areas; {@link #getTag()} is the tag text.
 */
public enum LogTag {
    USER("User"),
    ONBOARDING("Onboarding"),
    PROFILE("Profile"),
    EXPLORE_QUOTES("ExploreQuotes");

    private final String tag;

    LogTag(String tag) {
        this.tag = tag;
    }

    public final String getTag() {
        return tag;
    }
}
