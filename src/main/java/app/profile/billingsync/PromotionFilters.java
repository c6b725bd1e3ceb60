/*
 * Pure static helpers for billing profile sync. indexByCategory turns a flat list of profile
 * change entries into a two-level index: category, then group, then the fragments for that group
 * in input order. shouldShowPromotion checks whether an item, named by group and resource id, is
 * unlocked. An item counts as unlocked when none of the given categories marks it as required, or
 * when at least one required category has a purchased product status. The public methods take raw
 * types and pass them on unchecked, so callers must supply the element types the private helpers
 * cast to.
 */
package app.profile.billingsync;

import app.billing.membership.MembershipSyncBenefitsInfo;
import app.billing.membership.ProductStatus;
import app.billing.membership.PurchaseStatusKt;
import app.profile.changes.DeserializedProfileChangeEntry;
import app.profile.changes.ProfileChangeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.collections.ArraysKt;
import kotlin.TuplesKt;

public final class PromotionFilters {
    /**
     * The list must hold DeserializedProfileChangeEntry values; an element of any other type fails
     * with ClassCastException inside the loop.
     */
    public static final Map indexByCategory(List profileChanges) {
        return groupByCategoryAndGroup(profileChanges);
    }

    /**
     * Argument order follows the private helper: categories to check, benefits keyed by category
     * then group then resource id, product status keyed by category, then the item's group and
     * resource id.
     */
    public static final boolean shouldShowPromotion(String[] requiredCategories, Map benefitsByCategories,
            Map productsByCategories, String group, String resourceId) {
        return hasUnseenActiveItem(requiredCategories, benefitsByCategories, productsByCategories, group, resourceId);
    }

    /**
     * Builds each inner map and array as a fresh copy on every entry, so the cost grows with the
     * number of entries already in a group. For example, entries (c1,g1,a), (c1,g1,b) and
     * (c1,g2,c) give {c1={g1=[a,b], g2=[c]}}. An empty list gives an empty map, and entries with
     * the same id are kept as separate fragments.
     */
    private static final Map<String, Map<String, ProfileChangeFragment[]>> groupByCategoryAndGroup(
            List<DeserializedProfileChangeEntry> profileChanges) {
        HashMap dataByCategory = new HashMap<>();
        for (DeserializedProfileChangeEntry entry : profileChanges) {
            Map currentCategoryData = (Map) dataByCategory.get(entry.getCategory());
            if (currentCategoryData == null) {
                // A new category starts from an empty inner map, so the lookup below needs no
                // special case.
                currentCategoryData = MapsKt.emptyMap();
            }
            String category = entry.getCategory();
            String group = entry.getGroup();
            ProfileChangeFragment[] fragments = (ProfileChangeFragment[]) currentCategoryData.get(entry.getGroup());
            if (fragments == null) {
                // A new group starts from an empty array, so the append below yields an array
                // holding only this entry's fragment.
                fragments = new ProfileChangeFragment[0];
            }
            // Puts a new inner map in place of the old one for this category; the new map holds
            // the group's array with the fragment for this entry's id and data appended.
            dataByCategory.put(category, MapsKt.plus(currentCategoryData,
                    TuplesKt.to(group, ArraysKt.plus(fragments, new ProfileChangeFragment(entry.getId(), entry.getDeserializedData())))));
        }
        return dataByCategory;
    }

    /**
     * Works in two passes. The first collects the categories whose benefits mark this group and
     * resource as required. The second looks for one of them that is purchased. For example, with
     * categories [A,B], where A marks the item as required and B has no entry, the required list
     * is [A]. The result is then true only if A's status is purchased.
     */
    private static final boolean hasUnseenActiveItem(String[] categories,
            Map<String, ? extends Map<String, ? extends Map<String, MembershipSyncBenefitsInfo>>> membershipBenefitsOfCategory,
            Map<String, ? extends ProductStatus> subscriptionStatuses, String themeGroup, String themeResourceId) {
        ArrayList<String> requiredCategories = new ArrayList<>();
        for (String category : categories) {
            Map benefitsByGroup = membershipBenefitsOfCategory.get(category);
            Map benefitsByResource;
            MembershipSyncBenefitsInfo benefits;
            // A missing level, whether category, group or resource id, means this category does
            // not require the item. It does not count as a failure.
            boolean requiredThemeCategory = benefitsByGroup != null
                    && (benefitsByResource = (Map) benefitsByGroup.get(themeGroup)) != null
                    && (benefits = (MembershipSyncBenefitsInfo) benefitsByResource.get(themeResourceId)) != null
                    && benefits.isRequired();
            if (requiredThemeCategory) {
                requiredCategories.add(category);
            }
        }
        // Without any requirement the item counts as unlocked.
        // With requirements, one purchased required category is enough.
        if (requiredCategories.isEmpty()) {
            return true;
        }
        for (String category : requiredCategories) {
            ProductStatus status = subscriptionStatuses.get(category);
            // A required category with no status entry counts as not purchased.
            if (status != null && PurchaseStatusKt.isPurchased(status)) {
                return true;
            }
        }
        return false;
    }
}
