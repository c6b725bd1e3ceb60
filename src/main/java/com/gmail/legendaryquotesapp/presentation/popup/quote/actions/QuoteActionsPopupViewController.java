package com.gmail.legendaryquotesapp.presentation.popup.quote.actions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.popup.GenericPopupViewController;

import app.theme.ColorUtilsKt;
import kotlin.jvm.functions.Function1;

/**
 * Content of the quote "more actions" popup: one row per action that the config adds, in order;
 * a tap on a row runs its action.
 */
public final class QuoteActionsPopupViewController extends GenericPopupViewController {
    private final Function1<? super QuoteActionsBuilder, ?> config;

    public QuoteActionsPopupViewController(Function1<? super QuoteActionsBuilder, ?> config) {
        this.config = config;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        QuoteActionsBuilder builder = new QuoteActionsBuilder();
        config.invoke(builder);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        for (final QuoteAction action : builder.build()) {
            TextView row = new TextView(context);
            row.setText(action.getLabelRes());
            // ThemePopup paints the popup color_primary: the rows take its light text colour where it reads on it (a theme's may be light).
            row.setTextColor(ColorUtilsKt.readableTextColor(ContextCompat.getColor(context, R.color.color_primary_text_light), ContextCompat.getColor(context, R.color.color_primary)));
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> action.getOnClick().invoke());
            list.addView(row);
        }
        return list;
    }
}
