package com.gmail.legendaryquotesapp.presentation.popup.explore.search;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;

import app.ResourceIds;
import app.theme.ColorUtilsKt;

import kotlin.jvm.functions.Function0;

public final class SearchResultViewHolder extends HookedView<QuoteItem> {
    private final View view;

    public SearchResultViewHolder(View view, Function0<Integer> positionProvider) {
        super();
        this.view = view;
        // The popup is painted color_primary: the text takes its light text colour where it reads on it, as the quote actions do.
        ((TextView) view.findViewById(ResourceIds.search_result_text)).setTextColor(ColorUtilsKt.readableTextColor(
                ContextCompat.getColor(view.getContext(), R.color.color_primary_text_light), ContextCompat.getColor(view.getContext(), R.color.color_primary)));
        // Touching the drag handle reports the item position so that dragging can start
        ((AppCompatImageView) view.findViewById(ResourceIds.search_result_drag_handle)).setOnTouchListener((handle, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                getHook(SearchResultPositionHook.class).dispatch(positionProvider.invoke());
                return true;
            }
            return false;
        });
    }

    @Override
    public void bind(QuoteItem data) {
        super.bind(data);
        TextView text = (AppCompatTextView) view.findViewById(ResourceIds.search_result_text);
        text.setText(data.getText());
    }
}
