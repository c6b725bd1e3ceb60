/*
 * Binds one quote search result to a list row and turns taps into hook events. The constructor
 * registers click listeners on the favorite, shares and more-actions buttons once; each reads the
 * data field at click time, so taps do nothing before bind or after clear. bind fills the text and
 * author image and subscribes to the favorite and note streams, collecting the subscriptions in
 * disposables. clear disposes them and drops the data; until it runs, an old item's streams keep
 * updating the row.
 */
package com.gmail.legendaryquotesapp.presentation.modules.search.history.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreTab;
import com.gmail.legendaryquotesapp.presentation.modules.explorequotes.ExploreQuoteMoreActionsClickAdapter;
import com.gmail.legendaryquotesapp.presentation.modules.explorequotes.ExploreQuoteMoreActionsClickData;
import com.gmail.legendaryquotesapp.presentation.modules.explorequotes.ResourceContributionToggleHookAdapter;
import com.gmail.legendaryquotesapp.presentation.modules.explorequotes.ResourceContributionToggleHookData;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ListItemData.QuoteSearchResultItemData;
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;

import quotes.core.base.ViewIds;
import app.profile.ui.ImageLoadHookAdapter;
import app.profile.ui.ImageLoadHookData;
import app.view.extensions.ViewVisibilityKt;
import app.transition.AuthorTransitionKt;

import androidx.core.util.Pair;

import java.lang.ref.WeakReference;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.Unit;

public final class HistoricQuoteViewHolder
    extends HookedView<QuoteSearchResultItemData>
{

  private final View itemView;
  /**
   * Invoked on each more-actions tap, not at bind, so the reported position is the one current at
   * that moment.
   */
  private final Function0<Integer> positionProvider;

  /**
   * Reused for every more-actions tap; getLocationOnScreen writes the button's x into index 0 and
   * its y into index 1.
   */
  private final int[] tempLocation;
  private final CompositeDisposable disposables;
  /**
   * Set at the end of bind and nulled in clear; each click listener checks it for null before
   * dispatching.
   */
  private QuoteSearchResultItemData data;

  public HistoricQuoteViewHolder(View view, Function0<Integer> positionProvider) {
    super();
    Intrinsics.checkParameterIsNotNull(view, "view");
    Intrinsics.checkParameterIsNotNull(positionProvider, "positionProvider");
    this.itemView = view;
    this.positionProvider = positionProvider;
    this.disposables = new CompositeDisposable();
    this.tempLocation = new int[2];

    ((AppCompatImageView) view.findViewById(ViewIds.favorite_button))
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View it) {
            // Copied to a local so the null check and the dispatch read the same item.
            QuoteSearchResultItemData localData = data;
            if (localData != null) {
              getHook(ResourceContributionToggleHookAdapter.class).dispatch(
                  new com.gmail.legendaryquotesapp.presentation.modules.explorequotes.ResourceContributionToggleHookData(
                      ((QuoteSearchResultItemData) localData).getQuote().getId(),
                      TrendResourceType.QUOTE, TrendType.FAVORITES));
            }
          }
        });

    ((AppCompatImageView) view.findViewById(ViewIds.shares_button)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        QuoteSearchResultItemData localData = data;
        if (localData != null) {
          getHook(ResourceContributionToggleHookAdapter.class).dispatch(
              new ResourceContributionToggleHookData(((QuoteSearchResultItemData) localData).getQuote().getId(),
                  TrendResourceType.QUOTE, TrendType.SHARES));
        }
      }
    });

    ((AppCompatImageView) view.findViewById(ViewIds.more_actions_button))
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View it) {
            QuoteSearchResultItemData localData = data;
            if (localData != null) {
              // The button's on-screen coordinates travel with the event together with the quote,
              // the position and the SEARCH tab.
              it.getLocationOnScreen(tempLocation);
              getHook(ExploreQuoteMoreActionsClickAdapter.class).dispatch(
                  new ExploreQuoteMoreActionsClickData(((QuoteSearchResultItemData) localData).getQuote(),
                      ((Number) positionProvider.invoke()).intValue(),
                      tempLocation[0],
                      tempLocation[1], ExploreTab.SEARCH));
            }
          }
        });
  }

  /**
   * Hides the note indicator when visible is false and shows it otherwise, by passing the negated
   * flag to invisibleIf.
   */
  private final void bindNoteIndicator(boolean visible) {
    AppCompatImageView nodeIndicator = (AppCompatImageView) this.itemView.findViewById(ViewIds.node_indicator);
    Intrinsics.checkExpressionValueIsNotNull(nodeIndicator, "view.node_indicator");
    ViewVisibilityKt.invisibleIf(nodeIndicator, !visible);
  }

  @Override public void bind(QuoteSearchResultItemData data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    super.bind(data);
    TextView quoteTextView = (AppCompatTextView) this.itemView.findViewById(ViewIds.quote_text_view);
    Intrinsics.checkExpressionValueIsNotNull(quoteTextView, "view.quote_text_view");
    quoteTextView.setText(data.getQuote().getText());
    TextView authorNameTextView = (AppCompatTextView) this.itemView.findViewById(ViewIds.author_name_text_view);
    Intrinsics.checkExpressionValueIsNotNull(authorNameTextView, "view.author_name_text_view");
    // The author name is inserted into the author_text format string rather than shown bare.
    authorNameTextView
        .setText(this.itemView.getContext().getString(R.string.author_text,
            data.getQuote().getAuthor().getName()));
    // The image view is passed in a WeakReference, so the dispatched load request does not by
    // itself keep the view alive.
    getHook(ImageLoadHookAdapter.class).dispatch(
        new ImageLoadHookData(new WeakReference<>((AppCompatImageView) this.itemView.findViewById(ViewIds.author_image_view)),
            data.getQuote().getAuthor().getImage(), true));
    // distinctUntilChanged drops consecutive equal values, so the icon is reset only when the
    // favorite state flips.
    Disposable favoriteDisposable = data.isFavorite().distinctUntilChanged().subscribe(new Consumer<Boolean>() {
      @Override
      public final void accept(Boolean isFavorite) {
        AppCompatImageView favoriteButton = (AppCompatImageView) itemView.findViewById(ViewIds.favorite_button);
        Intrinsics.checkExpressionValueIsNotNull(isFavorite, "isFavorite");
        favoriteButton.setImageResource(isFavorite.booleanValue() ? R.drawable.ic_favorite_fill
            : R.drawable.ic_favorite_empty);
      }
    });
    Intrinsics.checkExpressionValueIsNotNull(favoriteDisposable,
        "data.isFavorite.distinct\u2026      }\n        )\n      }");
    // Added to disposables so clear cancels it; until then each emission keeps changing this row.
    DisposableKt.addTo(favoriteDisposable, disposables);
    Observable<Boolean> hasNote = data.hasNote();
    // Function object bound to this holder: invoking it with a Boolean unboxes the value and calls
    // bindNoteIndicator on the holder, then returns Unit.
    final class NoteSubscriber
        extends FunctionReference
        implements Function1
    {
      @Override
      public final String getName() {
        return "renderNote";
      }

      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(HistoricQuoteViewHolder.class);
      }

      @Override
      public final String getSignature() {
        return "renderNote(Z)V";
      }


      NoteSubscriber(HistoricQuoteViewHolder receiver)
      {
        super(1, receiver);
      }

      /**
       * Returning Unit.INSTANCE gives FunctionConsumer the non-null result its check requires.
       */
      @Override public Object invoke(Object realP1) {
        renderNote((Boolean) realP1);
        return Unit.INSTANCE;
      }


      public final void renderNote(boolean visible) {
        ((HistoricQuoteViewHolder) this.receiver).bindNoteIndicator(visible);
      }
    }

    // Unlike the favorite stream, every hasNote emission is applied, including repeats of the same
    // value.
    Disposable noteDisposable = (Disposable)hasNote.subscribe(new FunctionConsumer(new NoteSubscriber(this)));
    Intrinsics.checkExpressionValueIsNotNull(noteDisposable, "data.hasNote.subscribe(this::renderNote)");
    DisposableKt.addTo(noteDisposable, disposables);
    // Stored last, after all subscriptions exist, so the click listeners never see an item whose
    // streams are not yet wired.
    this.data = data;
  }

  /**
   * Returns the transition pairs built from the author image view and the given position.
   */
  public final Pair<View, String>[] getSharedElements(int position) {
    AppCompatImageView authorImageView = (AppCompatImageView) this.itemView.findViewById(ViewIds.author_image_view);
    Intrinsics.checkExpressionValueIsNotNull(authorImageView, "view.author_image_view");
    return AuthorTransitionKt.createAuthorImageTransition(position, authorImageView);
  }

  @Override
  public void clear() {
    super.clear();
    // clear disposes the current subscriptions but leaves the CompositeDisposable usable, so the
    // next bind can add to it.
    disposables.clear();
    this.data = null;
  }
}
