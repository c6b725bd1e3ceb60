/*
 * Supplies section-title items and their view holders for a list driven by a ModularAdapter.
 * getItem looks at the adapter's item at a position and maps it to one of three preset headers, or
 * passes an existing title item through. createHolder inflates a title view, and bind sets that
 * view's text from the item. The adapter comes from a supplier on every getItem call instead of a
 * stored reference, so each lookup reads whatever adapter the supplier returns at that moment.
 */
package com.gmail.legendaryquotesapp.presentation.modules.authorinfo;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.ResourceIds;
import app.binding.ViewExtKt;
import app.decor.adapter.ItemFactory;
import app.decor.adapter.ItemHolder;

import com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.relatedcategory.RelatedCategoryItemData;
import com.gmail.legendaryquotesapp.presentation.modules.quote.sections.header.QuoteInfoSectionTitleItemData;
import com.gmail.legendaryquotesapp.presentation.modules.quote.sections.suggested.QuoteInfoItemData;
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class QuoteSectionHeaderFactory implements ItemFactory<QuoteInfoSectionTitleItemData> {
  private final QuoteInfoSectionTitleItemData categorySectionHeader;

  private final QuoteInfoSectionTitleItemData moreQuotesSectionHeader;

  private final QuoteInfoSectionTitleItemData suggestedQuotesSectionHeader;

  /**
   * Invoked on each getItem call; the adapter it returns must contain the requested position.
   */
  private final Function0<ModularAdapter> adapterSupplier;

  public QuoteSectionHeaderFactory(QuoteInfoSectionTitleItemData categorySectionHeader,
      QuoteInfoSectionTitleItemData moreQuotesSectionHeader,
      QuoteInfoSectionTitleItemData suggestedQuotesSectionHeader,
      Function0<? extends ModularAdapter> adapterSupplier) {
    Intrinsics.checkParameterIsNotNull(categorySectionHeader, "categorySectionHeader");
    Intrinsics.checkParameterIsNotNull(moreQuotesSectionHeader, "moreQuotesSectionHeader");
    Intrinsics.checkParameterIsNotNull(suggestedQuotesSectionHeader, "suggestedQuotesSectionHeader");
    Intrinsics.checkParameterIsNotNull(adapterSupplier, "adapterSupplier");
    this.categorySectionHeader = categorySectionHeader;
    this.moreQuotesSectionHeader = moreQuotesSectionHeader;
    this.suggestedQuotesSectionHeader = suggestedQuotesSectionHeader;
    // The cast only drops the wildcard from the type; the supplier is only ever invoked to read an
    // adapter.
    this.adapterSupplier = (Function0<ModularAdapter>) adapterSupplier;
  }

  @Override
  public ItemHolder<QuoteInfoSectionTitleItemData> createHolder(ViewGroup parent) {
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    return new QuoteSectionHeaderFactory.SectionTitleViewHolder(parent);
  }

  @Override
  public QuoteInfoSectionTitleItemData getItem(int position) {
    Object data = this.adapterSupplier.invoke().getItem(position);
    // A related category maps to the category header. A quote item maps to the suggested header
    // when its author is visible, and to the more-quotes header otherwise. A title item is
    // returned unchanged, and any other item gives null, so callers must handle positions with no
    // header.
    return data instanceof RelatedCategoryItemData ? this.categorySectionHeader
        : data instanceof QuoteInfoItemData
        ? ((QuoteInfoItemData) data).getAuthorVisible() ? this.suggestedQuotesSectionHeader : this.moreQuotesSectionHeader
        : data instanceof QuoteInfoSectionTitleItemData
        ? (QuoteInfoSectionTitleItemData) data : null;
  }

  /**
   * Holds one inflated title view and keeps no other state, so binding again only replaces the
   * text.
   */
  private static final class SectionTitleViewHolder implements ItemHolder<QuoteInfoSectionTitleItemData> {
    private final View itemView;

    public SectionTitleViewHolder(ViewGroup parent) {
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      this.itemView = ViewExtKt.inflate(parent, com.gmail.legendaryquotesapp.R.layout.item_quote_info_section_title, parent, false);
    }

    @Override
    public View getItemView() {
      return this.itemView;
    }

    @Override
    public void bind(QuoteInfoSectionTitleItemData item) {
      Intrinsics.checkParameterIsNotNull(item, "item");
      // The view is looked up on every bind instead of being cached; the check fails at once if
      // the layout has no title view.
      TextView titleView = (AppCompatTextView)this.getItemView().findViewById(ResourceIds.quote_info_section_title);
      Intrinsics.checkExpressionValueIsNotNull(titleView, "view.quote_info_section_title");
      titleView.setText(item.getTitle());
    }
  }
}
