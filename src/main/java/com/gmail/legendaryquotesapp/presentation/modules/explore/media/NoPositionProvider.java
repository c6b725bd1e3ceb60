/*
 * Zero-argument function that always returns -1; MediaItemViewHolder receives it as its position
 * source when it is built without one.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoPositionProvider extends Lambda implements Function0 {
    public static final NoPositionProvider instance = new NoPositionProvider();
    
    NoPositionProvider() {
        super(0);
    }
    
    public final int getDefaultPosition() {
        
        return -1;
    }
    
    @Override
    public Object invoke() {
        
        // Boxed because Function0 returns Object; MediaItemViewHolder unboxes the value through
        // Number.
        return Integer.valueOf(getDefaultPosition());
    }
}
