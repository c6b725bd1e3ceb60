/*
 * Lists the promotion intents; @Keep stops code shrinking from removing or renaming them.
 */
package com.gmail.legendaryquotesapp.io.promotion;

import androidx.annotation.Keep;

@Keep
public enum PromotionIntent {
    COUPON
}
