/*
 * Describes a promotion as read-only values: its identity, kind, intent, target resource,
 * description, expiry and whether it is active.
 */
package com.gmail.legendaryquotesapp.io.promotion;

import java.util.Date;

public interface Promotion {

    String getId();

    PromotionType getType();

    PromotionIntent getIntent();

    String getResourceId();

    String getDescription();

    Date getExpiryDate();

    boolean isActive();

}
