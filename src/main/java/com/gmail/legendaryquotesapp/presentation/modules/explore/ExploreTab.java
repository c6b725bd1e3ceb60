/*
 * The two tab kinds of the explore screen: trending content and search.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore;

public enum ExploreTab {
    TRENDING,
    SEARCH
}
