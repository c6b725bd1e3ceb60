/*
 * View holder for one favourite-quote row. The constructor finds the child views, builds a
 * QuoteItemPresenter that works on them through this holder's QuoteItemViewBinder getters, and
 * wires the note and share buttons to send the bound quote's id through hooks. bind passes the
 * data to the presenter and records the id. clear unbinds the presenter and drops the id, so
 * button clicks between a clear and the next bind send nothing.
 */
package com.gmail.legendaryquotesapp.presentation.modules.favorites.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;

import app.ResourceIds;
import app.android.ContextExtKt;
import app.theme.ColorUtilsKt;

import com.gmail.legendaryquotesapp.presentation.modules.quoteitem.QuoteItemPresenter;
import com.gmail.legendaryquotesapp.presentation.modules.quoteitem.QuoteItemViewBinder;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;

import h.d.a.m.image.ImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteQuoteViewHolder extends HookedView<FavoriteQuoteItemData> implements QuoteItemViewBinder {
  /**
   * Id of the bound quote: null before the first bind and after clear, and read by both click
   * listeners when a click happens.
   */
  private String quoteId;

  private final TextView quoteTextView;

  private final TextView authorNameTextView;

  private final ImageView authorImageView;

  private final ImageView nodeIndicator;

  private final QuoteItemPresenter quoteDelegate;

  private final View actionView;

  public FavoriteQuoteViewHolder(View view, final ImageLoader imageLoader, Function0<Integer> positionProvider) {
    super();
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
    Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
    AppCompatTextView quoteText = (AppCompatTextView)view.findViewById(ResourceIds.quote_text_view);
    Intrinsics.checkExpressionValueIsNotNull(quoteText, "view.quote_text_view");
    this.quoteTextView = quoteText;
    AppCompatTextView authorName = (AppCompatTextView)view.findViewById(ResourceIds.author_name_text_view);
    Intrinsics.checkExpressionValueIsNotNull(authorName, "view.author_name_text_view");
    this.authorNameTextView = authorName;
    AppCompatImageView authorImage = (AppCompatImageView)view.findViewById(ResourceIds.author_image_view);
    Intrinsics.checkExpressionValueIsNotNull(authorImage, "view.author_image_view");
    this.authorImageView = authorImage;
    AppCompatImageView noteIndicator = (AppCompatImageView)view.findViewById(ResourceIds.node_indicator);
    Intrinsics.checkExpressionValueIsNotNull(noteIndicator, "view.node_indicator");
    this.nodeIndicator = noteIndicator;
    this.actionView = (View)((AppCompatImageView)view.findViewById(ResourceIds.quote_action_view));
    // The row position supplier goes to the presenter, which also builds the shared elements
    // returned below.
    this.quoteDelegate = new QuoteItemPresenter(this, imageLoader, positionProvider);
    ((AppCompatImageView)view.findViewById(ResourceIds.quote_note_button)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // A click with no bound quote is ignored; otherwise the id goes to whatever listens on the
        // NoteQuoteEvent hook.
        String id = quoteId;
        if (id != null) {
          getHook(NoteQuoteEvent.class).dispatch(id);
        }
      }
    });
    // The filled heart tells that the quote is a favourite: its amber is deepened till it reads on the page.
    ((AppCompatImageView)view.findViewById(ResourceIds.quote_note_button)).setColorFilter(ColorUtilsKt.readableTextColor(0xFFFFC107, ContextExtKt.pageColor(view.getContext())));
    ((AppCompatImageView)view.findViewById(ResourceIds.quote_share_button)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        // Same guard as the note button, but the id is sent through the ShareQuoteEvent hook.
        String id = quoteId;
        if (id != null) {
          getHook(ShareQuoteEvent.class).dispatch(id);
        }
      }
    });
  }

  @Override
  public void clear() {
    // The base clear runs first, then the presenter is unbound, and quoteId is reset last so the
    // buttons stop sending.
    super.clear();
    this.quoteDelegate.unbind();
    this.quoteId = null;
  }

  @Override
  public ImageView getNoteIcon() {
    // No note icon field is kept here; the interface's defaultAuthorImage helper supplies the
    // view, with this holder passed in.
    return QuoteItemViewBinder.QuoteItemViewBinderDefaults.defaultAuthorImage((QuoteItemViewBinder)this);
  }

  @Override
  public ImageView getAuthorImage() {
    return this.authorImageView;
  }

  @Override
  public TextView getQuoteText() {
    return this.quoteTextView;
  }

  @Override
  public View getItemView() {
    // Returns the quote action view, not the row's root view, as the item view the binder
    // interface exposes.
    return this.actionView;
  }

  @Override
  public TextView getAuthorText() {
    return this.authorNameTextView;
  }

  @Override
  public void bind(FavoriteQuoteItemData data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    // The base bind runs before the presenter fills the views, and quoteId is updated last.
    super.bind(data);
    this.quoteDelegate.bind(data);
    this.quoteId = data.getQuote().getId();
  }

  @Override
  public ImageView getNoteView() {
    return this.nodeIndicator;
  }

  /**
   * Delegates to the presenter; each pair matches a view with a name for a shared-element
   * transition.
   */
  public final Pair<View, String>[] getSharedElements(int position) {
    return this.quoteDelegate.getSharedElements(position);
  }
}
