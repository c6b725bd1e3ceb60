/*
 * Value passed when the more-actions control of a quote in an explore list is clicked. It holds
 * the quote, its item position, the screen x and y, and the explore tab. Equality, hash and text
 * form cover all five fields.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explorequotes;

import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreTab;

import app.quote.model.Quote;

import kotlin.jvm.internal.Intrinsics;

public final class ExploreQuoteMoreActionsClickData {
    
    private final Quote quote;
    private final int itemPosition;
    private final int screenX;
    private final int screenY;
    private final ExploreTab type;
    
    /**
     * Only quote and type are checked for null; the three ints accept any value, negatives
     * included.
     */
    public ExploreQuoteMoreActionsClickData(Quote quote, int itemPosition, int screenX, int screenY, ExploreTab type) {
        
        Intrinsics.checkNotNullParameter(quote, "quote");
        Intrinsics.checkNotNullParameter(type, "type");
        this.quote = quote;
        this.itemPosition = itemPosition;
        this.screenX = screenX;
        this.screenY = screenY;
        this.type = type;
    }
    
    public final Quote getQuote() {
        
        return quote;
    }
    
    public final int getItemPosition() {
        
        return itemPosition;
    }
    
    public final int getScreenX() {
        
        return screenX;
    }
    
    public final int getScreenY() {
        
        return screenY;
    }
    
    public final ExploreTab getType() {
        
        return type;
    }
    
    @Override
    public boolean equals(Object other) {
        
        if (this == other) return true;
        if (!(other instanceof ExploreQuoteMoreActionsClickData)) return false;
        ExploreQuoteMoreActionsClickData otherData = (ExploreQuoteMoreActionsClickData) other;
        // Clicks on the same quote at different screen points are not equal, because the
        // coordinates are compared too.
        return Intrinsics.areEqual(quote, otherData.quote) && itemPosition == otherData.itemPosition
               && screenX == otherData.screenX && screenY == otherData.screenY && Intrinsics.areEqual(type, otherData.type);
    }
    
    @Override
    public int hashCode() {
        
        // A five-step fold by 31 with int wrap-around. For example, quote hash 1, position 2, x
        // 10, y 20 and type hash 0 give (((1*31+2)*31+10)*31+20)*31+0 = 993333.
        int result = quote != null ? quote.hashCode() : 0;
        result = 31 * result + itemPosition;
        result = 31 * result + screenX;
        result = 31 * result + screenY;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        
        return "ExploreQuoteMoreActionsClickData(quote=" + quote + ", itemPosition=" + itemPosition + ", screenX=" + screenX
               + ", screenY=" + screenY + ", type=" + type + ")";
    }
}
