package com.gmail.legendaryquotesapp.usecase.trends;

/**
 * Read-only view of one trend figure: the resource, its type, the kind of trend and its value.
 */
public interface ResourceTrend {
    String getResourceId();
    TrendResourceType getResourceType();
    TrendType getTrendType();
    int getTrendValue();
}
