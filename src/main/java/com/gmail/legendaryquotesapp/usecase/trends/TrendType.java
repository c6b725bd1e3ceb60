package com.gmail.legendaryquotesapp.usecase.trends;

import androidx.annotation.Keep;

/**
 * Kinds of trend a resource can have: likes, dislikes, favorites and shares, all kept under
 * shrinking.
 */
@Keep
public enum TrendType {
    LIKES,
    DISLIKES,
    FAVORITES,
    SHARES
}
