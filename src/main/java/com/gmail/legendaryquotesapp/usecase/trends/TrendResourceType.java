package com.gmail.legendaryquotesapp.usecase.trends;

import androidx.annotation.Keep;

/**
 * Kept by name so shrinking cannot rename the constant.
 */
@Keep
public enum TrendResourceType {
    QUOTE
}
