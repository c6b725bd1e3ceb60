/*
 * Returns RecyclerView.NO_POSITION, -1, on each call, boxed as an Integer to fit Function0. One
 * stateless instance is shared.
 */
package com.gmail.legendaryquotesapp.presentation.modules.addelement.ProjectElement;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Position provider for holders created without one.
final class NoPositionSupplier extends Lambda implements Function0 {
    public static final NoPositionSupplier INSTANCE = new NoPositionSupplier();

    @Override
    public Object invoke() {
        return Integer.valueOf(getNoPosition());
    }

    NoPositionSupplier() {
        super(0);
    }

    public final int getNoPosition() {
        return RecyclerView.NO_POSITION;
    }
}
