/*
 * Immutable row model for one share option: its button text, the ProjectIntent it triggers,
 * loading and enabled flags and an optional premium color. ShareProjectDialogController builds
 * these from intents and SKUs. When the selection changes, the controller derives new ones with
 * copyDefault. ShareIntentItemViewHolder renders them. Value equality over all five fields lets
 * two rows with the same values compare equal.
 */
package ui.project.share;

import com.gmail.legendaryquotesapp.io.editor.ProjectIntent;

import kotlin.jvm.internal.Intrinsics;

public final class ShareProjectIntentItemData {

    private final String description;

    private final ProjectIntent shareIntent;

    private final boolean isLoading;

    private final boolean isEnabled;

    /**
     * Null means the option has no premium SKU; otherwise it is a color int used to tint the
     * premium icon.
     */
    private final Integer premiumThemeColor;

    public final String getDescription() {
        return this.description;
    }

    public final ProjectIntent getShareIntent() {
        return this.shareIntent;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final Integer getPremiumThemeColor() {
        return this.premiumThemeColor;
    }

    /**
     * Unlike copy, the constructor does not check description or shareIntent for null.
     */
    public ShareProjectIntentItemData(String description, ProjectIntent shareIntent, boolean isLoading, boolean
            isEnabled, Integer premiumThemeColor) {
        super();
        this.description = description;
        this.shareIntent = shareIntent;
        this.isLoading = isLoading;
        this.isEnabled = isEnabled;
        this.premiumThemeColor = premiumThemeColor;
    }

    // each set bit in mask keeps the current item's value for that field instead of the argument
    public static ShareProjectIntentItemData copyDefault(
            ShareProjectIntentItemData it,
            String description,
            ProjectIntent shareIntent,
            boolean isLoading,
            boolean isEnabled,
            Integer premiumThemeColor,
            int mask,
            Object extras
    ) {
        // Example: mask 19 is 1 + 2 + 16, so description, shareIntent and premiumThemeColor come
        // from it, and isLoading and isEnabled come from the arguments; mask 0 takes every value
        // from the arguments.
        return it.copy(
                (mask & 1) != 0 ?
                        it.description : description,
                (mask & 2) != 0 ? it.shareIntent : shareIntent,
                (mask & 4) != 0 ? it.isLoading : isLoading,
                (mask & 8) != 0 ? it.isEnabled : isEnabled,
                (mask & 16) != 0 ? it.premiumThemeColor : premiumThemeColor
        );
    }

    public final ShareProjectIntentItemData copy(
            String description,
            ProjectIntent shareIntent,
            boolean isLoading,
            boolean isEnabled,
            Integer premiumThemeColor
    ) {
        // A null description or shareIntent is rejected here with an exception from Intrinsics,
        // before any object is built.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(shareIntent, "shareIntent");
        return new ShareProjectIntentItemData(
                description,
                shareIntent,
                isLoading,
                isEnabled,
                premiumThemeColor
        );
    }

    @Override
    public boolean equals(Object other) {
        // Identical references are equal at once; otherwise all five fields must match, with
        // areEqual treating two nulls as equal.
        if (this != other) {
            if (!(other instanceof ShareProjectIntentItemData)) {
                return false;
            }

            ShareProjectIntentItemData shareIntentItemData = (ShareProjectIntentItemData) other;
            if (
                    !Intrinsics.areEqual(this.description, shareIntentItemData.description)
                            || !Intrinsics.areEqual(this.shareIntent, shareIntentItemData.shareIntent)
                            || this.isLoading != shareIntentItemData.isLoading
                            || this.isEnabled != shareIntentItemData.isEnabled
                            || !Intrinsics.areEqual(this.premiumThemeColor, shareIntentItemData.premiumThemeColor)
            ) {

                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String description = this.description;
        // Computes (((d * 31 + s) * 31 + loading) * 31 + enabled) * 31 + color, with 0 for null
        // fields and 1 or 0 for the flags, so equal objects hash equally.
        int premiumThemeColorHash = 0;

        int result = (description != null ? description.hashCode() : 0) * 31;

        ProjectIntent shareIntent = this.shareIntent;

        result = (result + (shareIntent != null ? shareIntent.hashCode() : 0)) * 31;
        boolean flag = this.isLoading;
        // Stays 1 when isEnabled is true and becomes 0 otherwise, matching the 1 or 0 used for
        // isLoading.
        int enabledHash = 1;

        result = (result + (flag ? 1 : 0)) * 31;

        flag = this.isEnabled;
        if (!flag) {
            enabledHash = flag ? 1 : 0;
        }

        result = (result + enabledHash) * 31;

        Integer premiumThemeColor = this.premiumThemeColor;
        if (premiumThemeColor != null) {
            premiumThemeColorHash = premiumThemeColor.hashCode();
        }

        return result + premiumThemeColorHash;
    }

    @Override
    public String toString() {
        return "ShareProjectIntentItemData(" +
                "description=" + this.description +
                ", shareIntent=" + this.shareIntent +
                ", isLoading=" + this.isLoading +
                ", isEnabled=" + this.isEnabled +
                ", premiumThemeColor=" + this.premiumThemeColor +
                ')';
    }


}
