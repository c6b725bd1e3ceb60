package com.gmail.legendaryquotesapp.usecase.search;

import androidx.annotation.Keep;

/**
 * Kept by name so shrinking cannot rename or strip the constant.
 */
@Keep
public enum HistoricSearchResultType {
    EXPLORE
}
