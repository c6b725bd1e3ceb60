/*
 * Writes each title from a page's title stream into the page_title text view under the view given
 * at construction. The text view is looked up again on every emission.
 */
package com.gmail.legendaryquotesapp.presentation.modules.categoryselection;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ResourceIds;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class PageTitleConsumer implements Consumer<String> {
    private final View view;

    PageTitleConsumer(View view) {
        this.view = view;
    }

    @Override
    public final void accept(String title) {
        TextView textView = (AppCompatTextView) view.findViewById(ResourceIds.page_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.page_title");
        textView.setText(title);
    }
}
