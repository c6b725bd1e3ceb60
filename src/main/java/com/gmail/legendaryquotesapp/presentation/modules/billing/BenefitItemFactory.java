package com.gmail.legendaryquotesapp.presentation.modules.billing;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.gmail.legendaryquotesapp.R;
import app.android.ContextExtKt;
import app.theme.ColorUtilsKt;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;

/**
 * Shows a benefit of the plan as a text row whose check mark takes the plan's theme colour.
 */
final class BenefitItemFactory implements ItemModule<SubscriptionItem> {

    @Override
    public int getLayoutId() {
        return R.layout.item_billing_benefit;
    }

    @Override
    public ViewBinder<SubscriptionItem> createBinder(View view) {
        TextView text = (TextView) view;
        // The theme's primary text where it reads on the page, the accent, else a readable tone of it.
        text.setTextColor(ColorUtilsKt.readableTextColor(text.getCurrentTextColor(), ContextExtKt.getColorCompat(text.getContext(), R.color.color_accent)));
        return item -> {
            text.setText(item.getText());
            TextViewCompat.setCompoundDrawableTintList(text, ColorStateList.valueOf(item.getThemeColor()));
        };
    }
}
