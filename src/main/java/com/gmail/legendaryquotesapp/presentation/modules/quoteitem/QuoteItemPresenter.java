/*
 * Fills one quote list row from a QuoteItemSource and reports taps on it. The constructor wires a
 * click listener once. bind sets the text, author line and avatar, then subscribes to the
 * related-note flag to swap the note icon and show or hide the note view, and only then records
 * the quote. unbind clears the subscriptions and the quote. A tap on a bound row sends the quote,
 * the row position and the view's screen location to the QuoteMoreActionsRelay hook; taps while
 * unbound are ignored. getSharedElements supplies the author image for a transition when one
 * exists.
 */
package com.gmail.legendaryquotesapp.presentation.modules.quoteitem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import h.d.a.m.image.ImageLoader;
import app.quote.model.Quote;
import app.view.extensions.ViewVisibilityKt;
import app.transition.AuthorTransitionKt;
import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class QuoteItemPresenter {
  private final QuoteItemViewBinder viewBinder;

  private final ImageLoader imageLoader;

  /**
   * Asked at click time rather than at construction, so the position reported is the one current
   * when tapped.
   */
  private final kotlin.jvm.functions.Function0<Integer> positionProvider;

  /**
   * Null until bind and again after unbind; the click listener reads it to decide whether to
   * dispatch.
   */
  private Quote quote;

  /**
   * Holds every note-flag subscription made by bind until unbind clears them.
   */
  private final io.reactivex.disposables.CompositeDisposable disposables;

  /**
   * Reused buffer that getLocationOnScreen fills on each click, x at index 0 and y at index 1.
   */
  private final int[] location;

  /**
   * Instantiates a new Quote item presenter.
   *
   * @param viewBinder the view binder
   * @param imageLoader the image loader
   * @param positionProvider the position provider
   */
  public QuoteItemPresenter(
      final QuoteItemViewBinder viewBinder, final ImageLoader imageLoader,
      final kotlin.jvm.functions.Function0<Integer> positionProvider
  ) {
    Intrinsics.checkParameterIsNotNull(viewBinder, "viewBinder");
    Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
    Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
    this.viewBinder = viewBinder;
    this.imageLoader = imageLoader;
    this.positionProvider = positionProvider;
    this.disposables = new io.reactivex.disposables.CompositeDisposable();
    this.location = new int[2];
    View itemView = viewBinder.getItemView();
    // Without an item view no click listener is set, so taps are never reported.
    if (itemView != null) {
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          Quote q = quote;
          // Only a binder that is a HookedView can reach the relay; with any other binder the tap
          // is dropped.
          if (q != null && viewBinder instanceof HookedView) {
            view.getLocationOnScreen(location);
            ((HookedView)viewBinder).getHook(QuoteMoreActionsRelay.class).dispatch(new QuoteMoreActionsClickData(q, ((Number)positionProvider.invoke()).intValue(), location[0], location[1]));
          }

        }
      });
    }

  }

  public final void bind(final QuoteItemSource data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    this.viewBinder.getQuoteText().setText((CharSequence)data.getQuote().getText());
    TextView authorText = this.viewBinder.getAuthorText();
    if (authorText != null) {
      TextView contextSource = this.viewBinder.getAuthorText();
      // Formats the author name into the author_text string; with no context the text is set to
      // null.
      authorText.setText((CharSequence)(contextSource != null && contextSource.getContext() != null ? contextSource.getContext().getString(R.string.author_text, data.getQuote().getAuthor().getName()) : null));
    }

    ImageView authorImage = this.viewBinder.getAuthorImage();
    if (authorImage != null) {
      // Loads the rounded avatar, with the placeholder drawable shown until the image arrives or
      // if it fails.
      ImageLoader.ImageLoaderDefaults.loadRoundedInto(this.imageLoader, authorImage, data.getQuote().getAuthor().getImage(), R.drawable.ic_avatar_place_holder_24dp, null, false, 24, null);
    }

    // distinctUntilChanged skips repeated flags, so the icon and visibility change only when the
    // value flips.
    io.reactivex.disposables.Disposable subscription = data.getHasRelatedNote().distinctUntilChanged().subscribe(new Consumer<Boolean>() {
      @Override
      public final void accept(Boolean hasNote) {
        ImageView noteIcon = QuoteItemPresenter.this.viewBinder.getNoteIcon();
        if (noteIcon != null) {
          Intrinsics.checkExpressionValueIsNotNull(hasNote, "hasNote");
          noteIcon.setImageResource(hasNote ? R.drawable.ic_baseline_note_edited_24 : R.drawable.ic_baseline_note_add_24);
        }

        // The note view is gone when there is no note and visible when there is one.
        ViewVisibilityKt.goneIf(QuoteItemPresenter.this.viewBinder.getNoteView(), !hasNote);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(subscription, "data.hasRelatedNote.dist\u2026.goneIf(!hasNote)\n      }");
    // Kept in disposables so unbind stops updates; each bind adds one more subscription.
    io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.disposables);
    this.quote = data.getQuote();
  }

  public final void unbind() {
    // clear disposes the subscriptions but keeps the container usable, so the presenter can be
    // bound again.
    this.disposables.clear();
    this.quote = null;
  }

  /**
   * Returns the author image transition pairs, or an empty array when there is no author image or
   * the transition is null, so callers always get an array.
   */
  public final androidx.core.util.Pair<View, String>[] getSharedElements(final int position) {
    androidx.core.util.Pair[] elements;
    ImageView authorImage = this.viewBinder.getAuthorImage();
    if (authorImage != null) {
      androidx.core.util.Pair[] transition = AuthorTransitionKt.createAuthorImageTransition(position, authorImage);
      if (transition != null) {
        elements = transition;
        return (androidx.core.util.Pair[])elements;
      }
    }

    elements = new androidx.core.util.Pair[0];
    return (androidx.core.util.Pair[])elements;
  }
}
