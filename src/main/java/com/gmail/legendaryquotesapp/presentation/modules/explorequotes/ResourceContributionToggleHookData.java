/*
 * Immutable value naming one resource for a contribution toggle: its string id, its
 * TrendResourceType and its TrendType. All three must be non-null, and equality, hash and text
 * form cover exactly these three fields.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explorequotes;

import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceContributionToggleHookData {
    
    private final String resourceId;
    private final TrendResourceType resourceType;
    private final TrendType trendType;
    
    public ResourceContributionToggleHookData(String resourceId, TrendResourceType resourceType, TrendType trendType) {
        
        // Each argument is checked before it is assigned, so the null branches in hashCode are
        // never taken.
        Intrinsics.checkNotNullParameter(resourceId, "resourceId");
        Intrinsics.checkNotNullParameter(resourceType, "resourceType");
        Intrinsics.checkNotNullParameter(trendType, "trendType");
        this.resourceId = resourceId;
        this.resourceType = resourceType;
        this.trendType = trendType;
    }
    
    public final String getResourceId() {
        
        return resourceId;
    }
    
    public final TrendResourceType getResourceType() {
        
        return resourceType;
    }
    
    public final TrendType getTrendType() {
        
        return trendType;
    }
    
    @Override
    public boolean equals(Object other) {
        
        if (this == other) return true;
        if (!(other instanceof ResourceContributionToggleHookData)) return false;
        ResourceContributionToggleHookData otherData = (ResourceContributionToggleHookData) other;
        // The same resource id with a different resource type or trend type counts as a different
        // value.
        return Intrinsics.areEqual(resourceId, otherData.resourceId) && Intrinsics.areEqual(resourceType, otherData.resourceType)
               && Intrinsics.areEqual(trendType, otherData.trendType);
    }
    
    @Override
    public int hashCode() {
        
        // Example: field hashes 5, 7 and 11 give (5*31+7)*31+11 = 5033.
        int result = resourceId != null ? resourceId.hashCode() : 0;
        result = 31 * result + (resourceType != null ? resourceType.hashCode() : 0);
        result = 31 * result + (trendType != null ? trendType.hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        
        return "ResourceContributionToggleHookData(resourceId=" + resourceId + ", resourceType=" + resourceType + ", trendType="
               + trendType + ")";
    }
}
