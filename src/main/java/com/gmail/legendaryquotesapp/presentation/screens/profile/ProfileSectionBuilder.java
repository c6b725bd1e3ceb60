/*
 * Builds the flat item list for the profile screen: a settings section, then an other section,
 * then an about section. Each section starts with a TitleItemData header, followed by
 * EntryItemData rows whose text comes from string resources. Live values are not read here: the
 * notifications flag, the inbox count and the per-type missed-promotion counts come in as
 * Flowables and are handed to their rows. Every resource lookup goes through a Kotlin null check,
 * which throws if a lookup yields null.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile;

import android.content.Context;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.io.promotion.PromotionType;
import com.gmail.legendaryquotesapp.presentation.screens.profile.items.EntryItemData;
import com.gmail.legendaryquotesapp.presentation.screens.profile.items.TitleItemData;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileSectionBuilder {
    /**
     * Used only to look up the string resources for titles and descriptions.
     */
    private final Context context;
    /**
     * Passed to the inbox row as its sixth argument; this class never subscribes to it.
     */
    private final Flowable<Integer> inboxNotificationCount;
    /**
     * Final, so whether the blocked-content row appears is fixed for the life of this builder.
     */
    private final boolean hasBlockedContent;
    /**
     * Only its THEME entry is used, through ThemePromotionCountMapper, for the theme row.
     */
    private final Flowable<Map<PromotionType, Integer>> missedPromotionCount;
    /**
     * Passed as the fifth argument of the notifications row, the only row that gets it.
     */
    private final Flowable<Boolean> notificationsEnabled;

    /**
     * Returns exactly five items, in this order: the about header, then the terms of service,
     * privacy policy, credits and version rows.
     */
    private final List<Object> buildAboutSection() {
        Object[] items = new Object[5];
        String title = this.context.getString(R.string.activity_profile_section_about_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri\u2026file_section_about_title)");
        items[0] = new TitleItemData(title);
        title = this.context.getString(R.string.activity_profile_section_about_tos);
        Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri\u2026rofile_section_about_tos)");
        String description = this.context.getString(R.string.activity_profile_section_about_tos_description);
        Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(\n     \u2026tos_description\n        )");
        items[1] = new EntryItemData(title, description, EntryType.SHOW_TOS, false, null, null, 56, null);
        title = this.context.getString(R.string.activity_profile_section_about_privacy_policy);
        Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri\u2026ion_about_privacy_policy)");
        description = this.context.getString(R.string.activity_profile_section_about_privacy_policy_description);
        Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(\n     \u2026icy_description\n        )");
        items[2] = new EntryItemData(title, description, EntryType.SHOW_PP, false, null, null, 56, null);
        title = this.context.getString(R.string.activity_profile_section_about_credits);
        Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri\u2026le_section_about_credits)");
        description = this.context.getString(R.string.activity_profile_section_about_credits_description);
        Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(\n     \u2026its_description\n        )");
        items[3] = new EntryItemData(title, description, EntryType.SHOW_CREDITS, false, null, null, 56, null);
        title = this.context.getString(R.string.activity_profile_section_about_version);
        Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri\u2026le_section_about_version)");
        // The version row uses literal text instead of a resource description, and it passes null
        // as its EntryType, the only row that does.
        items[4] = new EntryItemData(title, "2.2.13", null, false, null, null, 56, null);
        return CollectionsKt.listOf(items);
    }

    /**
     * Returns three or four items: the header and the contact and inbox rows, plus the
     * blocked-content row when hasBlockedContent is true.
     */
    private final List<Object> buildOtherSection() {
        EntryItemData entryItemData;
        Object[] items = new Object[4];
        String title = this.context.getString(R.string.activity_profile_section_other_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri\u2026file_section_other_title)");
        items[0] = new TitleItemData(title);
        title = this.context.getString(R.string.activity_profile_section_other_contact);
        Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri\u2026le_section_other_contact)");
        String description = this.context.getString(R.string.activity_profile_section_other_contact_description);
        Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(\n     \u2026act_description\n        )");
        items[1] = new EntryItemData(title, description, EntryType.CONTACT, false, null, null, 56, null);
        title = this.context.getString(R.string.activity_profile_section_other_inbox);
        Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri\u2026file_section_other_inbox)");
        description = this.context.getString(R.string.activity_profile_section_other_inbox_description);
        Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(\n     \u2026box_description\n        )");
        // Like the theme row, which also carries a count stream, this row passes its Flowable as
        // the sixth argument and 24 rather than 56 as the seventh.
        items[2] = new EntryItemData(title, description, EntryType.SHOW_INBOX, false, null, this.inboxNotificationCount, 24, null);
        // The blocked content entry is only listed when there is blocked content.
        if (this.hasBlockedContent) {
            title = this.context.getString(R.string.activity_profile_section_other_blocked_content);
            Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri\u2026on_other_blocked_content)");
            description = this.context.getString(R.string.activity_profile_section_other_blocked_content_description);
            Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(\n     \u2026t_description\n          )");
            entryItemData = new EntryItemData(title, description, EntryType.EDIT_BLOCKED, false, null, null, 56, null);
        } else {
            // Leaves the last slot null when the row is absent.
            entryItemData = null;
        }
        items[3] = entryItemData;
        // listOf would keep that null as an item; listOfNotNull yields three items instead.
        return CollectionsKt.listOfNotNull(items);
    }

    /**
     * Returns exactly four items: the settings header, then the change categories, change theme
     * and notifications rows.
     */
    private final List<Object> buildSettingsSection() {
        Object[] items = new Object[4];
        String title = this.context.getString(R.string.activity_profile_section_settings_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri\u2026e_section_settings_title)");
        items[0] = new TitleItemData(title);
        title = this.context.getString(R.string.activity_profile_section_settings_change_categories);
        Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri\u2026ttings_change_categories)");
        String description = this.context.getString(R.string.activity_profile_section_settings_change_categories_description);
        Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(\n     \u2026ies_description\n        )");
        items[1] = new EntryItemData(title, description, EntryType.CHANGE_CATEGORIES, false, null, null, 56, null);
        title = this.context.getString(R.string.activity_profile_section_settings_change_theme);
        Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri\u2026on_settings_change_theme)");
        String themeDescription = this.context.getString(R.string.activity_profile_section_settings_change_theme_description);
        Intrinsics.checkExpressionValueIsNotNull(themeDescription, "context.getString(\n     \u2026eme_description\n        )");
        EntryType entryType = EntryType.CHANGE_THEME;
        // Derives the theme row's count stream from the shared missed-promotion map. For example,
        // a map {THEME=3} emits 3, and a map without THEME emits 0.
        Flowable themePromotionCount = this.missedPromotionCount.map(ThemePromotionCountMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(themePromotionCount, "missedPromotionCount.map\u2026omotionType.THEME] ?: 0 }");
        items[2] = new EntryItemData(title, themeDescription, entryType, false, null, themePromotionCount, 24, null);
        title = this.context.getString(R.string.activity_profile_section_settings_notifications);
        Intrinsics.checkExpressionValueIsNotNull(title, "context.getString(R.stri\u2026n_settings_notifications)");
        description = this.context.getString(R.string.activity_profile_section_settings_notifications_description);
        Intrinsics.checkExpressionValueIsNotNull(description, "context.getString(\n     \u2026ons_description\n        )");
        // The only row with true as its fourth argument and a non-null fifth argument; its seventh
        // argument is 32.
        items[3] = new EntryItemData(title, description, EntryType.NOTIFICATIONS, true, this.notificationsEnabled, null, 32, null);
        return CollectionsKt.listOf(items);
    }

    /**
     * isNotificationsEnabled is the second parameter and is stored in notificationsEnabled. A null
     * for any object parameter throws from the Kotlin checks before any field is set.
     */
    public ProfileSectionBuilder(Context context, Flowable<Boolean> isNotificationsEnabled, Flowable<Integer> inboxNotificationCount, boolean hasBlockedContent, Flowable<Map<PromotionType, Integer>> missedPromotionCount) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(isNotificationsEnabled, "isNotificationsEnabled");
        Intrinsics.checkParameterIsNotNull(inboxNotificationCount, "inboxNotificationCount");
        Intrinsics.checkParameterIsNotNull(missedPromotionCount, "missedPromotionCount");
        this.context = context;
        this.notificationsEnabled = isNotificationsEnabled;
        this.inboxNotificationCount = inboxNotificationCount;
        this.hasBlockedContent = hasBlockedContent;
        this.missedPromotionCount = missedPromotionCount;
    }

    /**
     * Builds all three sections afresh on each call, re-reading every string, and joins them as
     * settings, other, about. The result has 4 + 3 + 5 = 12 items, or 13 when there is blocked
     * content.
     */
    public final List<Object> buildSections() {
        return CollectionsKt.plus(CollectionsKt.plus(buildSettingsSection(), buildOtherSection()), buildAboutSection());
    }
}
