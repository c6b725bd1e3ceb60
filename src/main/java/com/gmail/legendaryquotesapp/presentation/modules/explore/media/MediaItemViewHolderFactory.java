/*
 * Declares the item module for MediaItemData rows, so implementations such as
 * DefaultMediaItemViewHolderFactory plug into the adapter library's ItemModule contract.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

import android.view.View;

import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public interface MediaItemViewHolderFactory extends ItemModule<MediaItemData> {
    
    final class DefaultImpls {
        /**
         * Static default for createViewHolder: checks both arguments for null, then passes the
         * same factory, view and provider to ItemModule's default createBinder.
         */
        public static ViewBinder<MediaItemData> createViewHolder(MediaItemViewHolderFactory factory, View view, Function0<Integer> positionProvider) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(positionProvider, "positionProvider");
            return ItemModule.DefaultImpls.createBinder(factory, view, positionProvider);
        }
    }
}
