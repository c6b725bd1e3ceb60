package com.gmail.legendaryquotesapp.presentation.popup.explore.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Position provider used when a view binder is created without one
final class DefaultPositionProvider extends Lambda implements Function0 {
    /**
     * Always returns 0.
     */
    public static final DefaultPositionProvider INSTANCE = new DefaultPositionProvider();

    @Override
    public Object invoke() {
        return Integer.valueOf(position());
    }

    DefaultPositionProvider() {
        super(0);
    }

    public final int position() {
        return 0;
    }
}
