/*
 * Binds one QuoteItemData to a quote card view and turns the card's clicks into typed hook
 * dispatches. The constructor installs click listeners once; they read the quoteItemData field at
 * click time, so they act on the most recently bound item and dispatch nothing before the first
 * bind, except the cycle button, which needs no item. bind fills the texts and subscribes to the
 * item's four streams plus a like-click stream, collecting every subscription in one
 * CompositeDisposable. clear disposes them, so it must run before a view is rebound or the old
 * item's streams keep updating the card.
 */
package com.gmail.legendaryquotesapp.presentation.modules.home.quotes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

import app.android.ContextExtKt;
import h.d.a.m.image.ImageLoader;
import app.ui.rx.ClickThrottleKt;
import app.view.extensions.ViewVisibilityKt;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.home.QuoteCardButtonsVisibility;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class QuoteItemViewHolder extends HookedView<QuoteItemData> {
  /**
   * Holds every subscription bind creates; clear empties it but keeps it usable, so the same
   * holder can be bound again.
   */
  private final CompositeDisposable disposables;

  private final ImageLoader imageLoader;

  private final View itemView;

  /**
   * Starts as an already-disposed placeholder, so clear can dispose it unconditionally; disposing
   * it again has no effect.
   */
  private Disposable bindDisposable;

  /**
   * Reused buffer for getLocationOnScreen: x lands in index 0, y in index 1, and both are copied
   * into the click payload at once.
   */
  private final int[] location;

  /**
   * Last bound item, null until the first bind completes; the click listeners read it to find the
   * quote id.
   */
  private QuoteItemData quoteItemData;

  /**
   * Stops every stream subscription of the current item before the parent's clear runs, so a
   * recycled view no longer reacts to old data.
   */
  @Override
  public void clear() {
    this.bindDisposable.dispose();
    this.disposables.clear();
    super.clear();
  }

  @Override
  public void bind(QuoteItemData data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    super.bind(data);
    // Captured once, so the like stream below dispatches the id of the item bound now, independent
    // of later changes to quoteItemData.
    String quoteId = data.getQuoteId();
    // The system short animation time in ms, used for each half of the like pulse; a 200 ms value
    // gives a 400 ms pulse.
    long duration = this.itemView.getResources().getInteger(android.R.integer.config_shortAnimTime);
    // Clicks on the like button go through throttleClicks; each one that passes dispatches the id,
    // then scales the button to 1.2 and, when that ends, back to 1.0.
    Disposable likeDisposable = ClickThrottleKt.throttleClicks(com.jakewharton.rxbinding3.view.RxView.clicks(this.itemView.findViewById(R.id.quote_like))).subscribe(new Consumer<Unit>() {
      @Override
      public final void accept(Unit it) {
        getHook(LikeClickEvent.class).dispatch(quoteId);
        itemView.findViewById(R.id.quote_like).animate().scaleX((float)1.2).scaleY((float)1.2).setDuration(duration).withEndAction(new Runnable() {
          @Override
          public final void run() {
            itemView.findViewById(R.id.quote_like).animate().scaleX((float)1.0).scaleY((float)1.0).setDuration(duration).start();
          }}).start();
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(likeDisposable, "view.quote_like.clicks()\u2026         .start()\n      }");
    // Added to disposables so clear ends this subscription along with the stream ones.
    io.reactivex.rxkotlin.DisposableKt.addTo(likeDisposable, this.disposables);
    TextView quoteTextView = (TextView) this.itemView.findViewById(R.id.quote_text);
    Intrinsics.checkExpressionValueIsNotNull(quoteTextView, "view.quote_text");
    quoteTextView.setText(data.getQuoteText());
    TextView authorTextView = (TextView) this.itemView.findViewById(R.id.author_text);
    Intrinsics.checkExpressionValueIsNotNull(authorTextView, "view.author_text");
    // The author name is formatted into the author_text string resource rather than shown raw.
    authorTextView.setText(this.itemView.getContext().getString(R.string.author_text, data.getAuthorName()));
    // The distinctUntilChanged call on each stream means that repeated values do not
    // redraw the view.
    Disposable favoriteDisposable = data.getIsFavorite().distinctUntilChanged().subscribe(new Consumer<Boolean>() {
      @Override
      public final void accept(Boolean it) {
        AppCompatImageView favoriteView = (AppCompatImageView) itemView.findViewById(R.id.quote_favorite);
        int resId;
        // TRUE selects the filled favorite drawable, FALSE the empty one.
        if (Intrinsics.areEqual(it, Boolean.TRUE)) {
          resId = R.drawable.ic_favorite_fill;
        } else {
          if (!Intrinsics.areEqual(it, Boolean.FALSE)) {
            throw new NoWhenBranchMatchedException();
          }
          resId = R.drawable.ic_favorite_empty;
        }
        favoriteView.setImageResource(resId);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(favoriteDisposable, "data.isFavorite\n      .d…      }\n        )\n      }");
    io.reactivex.rxkotlin.DisposableKt.addTo(favoriteDisposable, this.disposables);
    Disposable buttonsDisposable = data.getButtonsVisibility().distinctUntilChanged().subscribe(new Consumer<QuoteCardButtonsVisibility>() {
      @Override
      public final void accept(QuoteCardButtonsVisibility it) {
        boolean showDislikes = it.getShowDislikes();
        boolean showLikes = it.getShowLikes();
        boolean showCycle = it.getShowCycle();
        // goneIf gets the negated flag, so a button is gone exactly when its flag is false.
        ViewVisibilityKt.goneIf(itemView.findViewById(R.id.quote_like), !showLikes);
        ViewVisibilityKt.goneIf(itemView.findViewById(R.id.quote_dislike), !showDislikes);
        ViewVisibilityKt.goneIf(itemView.findViewById(R.id.quote_cycle_button), !showCycle);
        // Each word follows its button.
        ViewVisibilityKt.goneIf(itemView.findViewById(R.id.quote_like_label), !showLikes);
        ViewVisibilityKt.goneIf(itemView.findViewById(R.id.quote_dislike_label), !showDislikes);
        ViewVisibilityKt.goneIf(itemView.findViewById(R.id.quote_cycle_label), !showCycle);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(buttonsDisposable, "data.buttonsVisibility.d…oneIf(!showCycle)\n      }");
    io.reactivex.rxkotlin.DisposableKt.addTo(buttonsDisposable, this.disposables);
    Disposable likedDisposable = data.getIsLiked().distinctUntilChanged().subscribe(new Consumer<Boolean>() {
      @Override
      public final void accept(Boolean isLiked) {
        AppCompatImageView likeView = (AppCompatImageView) itemView.findViewById(R.id.quote_like);
        Context context = itemView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "view.context");
        Intrinsics.checkExpressionValueIsNotNull(isLiked, "isLiked");
        // A liked quote tints the like icon with the accent color, otherwise white; only the tint
        // changes, not the drawable.
        ImageViewCompat.setImageTintList(likeView, ColorStateList.valueOf(ContextExtKt.getColorCompat(context, isLiked ? R.color.color_accent : R.color.color_white)));
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(likedDisposable, "data.isLiked.distinctUnt\u2026      )\n        )\n      }");
    io.reactivex.rxkotlin.DisposableKt.addTo(likedDisposable, this.disposables);
    // Each background source is loaded into quote_card_background by the shared image loader.
    Disposable backgroundDisposable = data.getBackgroundImageSource().distinctUntilChanged().subscribe(new Consumer<Object>() {
      @Override
      public final void accept(Object it) {
        ImageLoader loader = imageLoader;
        AppCompatImageView target = (AppCompatImageView) itemView.findViewById(R.id.quote_card_background);
        Intrinsics.checkExpressionValueIsNotNull(target, "view.quote_card_background");
        // mask 124 leaves the five trailing optional arguments at their defaults
        ImageLoader.ImageLoaderDefaults.loadInto(loader, target, it, null, null, null, null, false, 124, null);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(backgroundDisposable, "data.backgroundImageSour…te_card_background, it) }");
    io.reactivex.rxkotlin.DisposableKt.addTo(backgroundDisposable, this.disposables);
    // Stored last, after all subscriptions are in place, so the click listeners see the new item
    // only once binding has finished.
    this.quoteItemData = data;
  }

  /**
   * Requires a non-null loader and view; state and listeners are set up once per view, and each
   * listener looks up the current item on every click.
   */
  public QuoteItemViewHolder(ImageLoader imageLoader, View view) {
    super();
    Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
    Intrinsics.checkParameterIsNotNull(view, "view");
    this.imageLoader = imageLoader;
    this.itemView = view;
    this.disposables = new CompositeDisposable();
    Disposable _bindDisposable = Disposables.disposed();
    Intrinsics.checkExpressionValueIsNotNull(_bindDisposable, "Disposables.disposed()");
    this.bindDisposable = _bindDisposable;
    this.location = new int[2];
    ((AppCompatImageView) view.findViewById(R.id.quote_favorite)).setOnClickListener(new View.OnClickListener(){
        @Override
        public final void onClick(View it) {
          // Read into a local so the null check and the dispatch see the same item; a click before
          // any bind is dropped.
          QuoteItemData quoteItemCpy = quoteItemData;
          if (quoteItemCpy != null) {
            getHook(FavoriteClickEvent.class).dispatch(quoteItemCpy.getQuoteId());
          }
        }});
    ((AppCompatImageView) view.findViewById(R.id.quote_share)).setOnClickListener(new View.OnClickListener(){
        @Override
        public final void onClick(View it) {
          QuoteItemData quoteItemCpy = quoteItemData;
          if (quoteItemCpy != null) {
            getHook(ShareClickEvent.class).dispatch(quoteItemCpy.getQuoteId());
          }
        }});
    ((AppCompatImageView) view.findViewById(R.id.quote_cycle_button)).setOnClickListener(new View.OnClickListener(){
        @Override
        public final void onClick(View it) {
          // Spins the button one full turn over 400 ms and dispatches without consulting
          // quoteItemData, so it fires even before any bind.
          it.animate().rotationBy((float)360).setDuration((long)400).start();
          getHook(CycleButtonClickEvent.class).dispatch(new Object());
        }});
    ((AppCompatImageView) view.findViewById(R.id.quote_dislike)).setOnClickListener(new View.OnClickListener(){
        @Override
        public final void onClick(View it) {
          QuoteItemData quoteItemCpy = quoteItemData;
          if (quoteItemCpy != null) {
            getHook(DislikeClickEvent.class).dispatch(quoteItemCpy.getQuoteId());
          }
        }});
    ((AppCompatImageView) view.findViewById(R.id.quote_like)).setOnClickListener(new View.OnClickListener(){
        @Override
        public final void onClick(View it) {
          QuoteItemData quoteItemCpy = quoteItemData;
          if (quoteItemCpy != null) {
            getHook(LikeClickEvent.class).dispatch(quoteItemCpy.getQuoteId());
          }
        }});
    ((AppCompatImageView) view.findViewById(R.id.quote_more)).setOnClickListener(new View.OnClickListener(){
        @Override
        public final void onClick(View it) {
          QuoteItemData quoteItemCpy = quoteItemData;
          if (quoteItemCpy != null) {
            // Writes the more button's top-left screen position into location, then its two ints
            // become the x and y of the payload.
            it.getLocationOnScreen(location);
            getHook(MoreActionsClickEvent.class).dispatch(new QuoteMoreActionsClickData(quoteItemCpy.getQuoteId(), location[0], location[1]));
          }
        }});
  }
}
