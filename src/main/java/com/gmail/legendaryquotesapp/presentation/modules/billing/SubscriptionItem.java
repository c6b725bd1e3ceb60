/*
 * Immutable value pairing a colour int with benefit text. Equality uses both fields, so two rows
 * are equal only when colour and text both match.
 */
package com.gmail.legendaryquotesapp.presentation.modules.billing;

import java.util.Objects;

/**
 * One row of a plan's benefits list: the benefit text in the plan's theme colour.
 */
final class SubscriptionItem {
    private final int themeColor;
    private final String text;

    SubscriptionItem(int themeColor, String text) {
        this.themeColor = themeColor;
        this.text = text;
    }

    int getThemeColor() {
        return themeColor;
    }

    String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof rejects null and other types, and Objects.equals lets text be null on either
        // side.
        return o instanceof SubscriptionItem && themeColor == ((SubscriptionItem) o).themeColor
                && Objects.equals(text, ((SubscriptionItem) o).text);
    }

    @Override
    public int hashCode() {
        // Example: colour 2 with null text gives 31 * 2 + 0 = 62. Equal items hash alike because
        // both methods use the same two fields.
        return 31 * themeColor + Objects.hashCode(text);
    }
}
