/*
 * Registers the section-title row type with the adapter. It supplies the row layout and builds a
 * QuoteInfoSectionTitleViewHolder for each inflated view. The delegate holds no state, so one
 * instance can serve every title row.
 */
package com.gmail.legendaryquotesapp.presentation.modules.quote.sections.header;

import android.view.View;

import com.gmail.legendaryquotesapp.R;
import com.gmail.maxim.glukhov16.scalableadapter.module.ItemModule;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;
import kotlin.jvm.functions.Function0;

public final class QuoteInfoSectionTitleDelegate implements ItemModule<QuoteInfoSectionTitleItemData> {

    /**
     * Defers to the interface's default behaviour; this class makes no use of the position
     * provider itself.
     */
    @Override
    public ViewBinder<QuoteInfoSectionTitleItemData> createBinder(View view, Function0<Integer> positionProvider) {
        return ItemModule.DefaultImpls.createBinder(this, view, positionProvider);
    }

    @Override
    public ViewBinder<QuoteInfoSectionTitleItemData> createBinder(View view) {
        return new QuoteInfoSectionTitleViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_quote_info_section_title;
    }
}
