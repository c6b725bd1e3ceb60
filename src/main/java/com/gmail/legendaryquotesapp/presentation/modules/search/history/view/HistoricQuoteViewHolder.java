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

import e.h.l.Pair;

import java.lang.ref.WeakReference;

import m.a.Observable;
import m.a.e0.CompositeDisposable;
import m.a.e0.Disposable;
import m.a.h0.Consumer;
import m.a.n0.DisposableKt;

import p.g0.c.Function0;
import p.g0.c.Function1;
import p.g0.d.FunctionReference;
import p.g0.d.Intrinsics;
import p.g0.d.Reflection;
import p.k0.KDeclarationContainer;
import p.Unit;

/**
 * Binds one quote search result row: text, author, image, favorite and note state, and the three
 * action buttons.
 */
public final class HistoricQuoteViewHolder
    extends HookedView<QuoteSearchResultItemData>
{

  private final View itemView;
  private final Function0<Integer> positionProvider;

  /**
   * Reused buffer for screen coordinates so a click does not allocate a new array.
   */
  private final int[] tempLocation;
  /**
   * Holds the subscriptions of the current bind; cleared in clear so an old item cannot update a
   * recycled row.
   */
  private final CompositeDisposable disposables;
  private QuoteSearchResultItemData data;

  public HistoricQuoteViewHolder(View view, Function0<Integer> positionProvider) {
    super();
    Intrinsics.h(view, "view");
    Intrinsics.h(positionProvider, "positionProvider");
    this.itemView = view;
    this.positionProvider = positionProvider;
    // Created once and reused across binds; CompositeDisposable.clear keeps it usable afterwards.
    this.disposables = new CompositeDisposable();
    this.tempLocation = new int[2];

    ((AppCompatImageView) view.findViewById(ViewIds.favorite_button))
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View it) {
            // Read at click time, so a click on a cleared row (data null) emits nothing.
            QuoteSearchResultItemData localData = data;
            if (localData != null) {
              getHook(ResourceContributionToggleHookAdapter.class).emit(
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
          getHook(ResourceContributionToggleHookAdapter.class).emit(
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
              // Fills tempLocation with the button's screen x and y, passed on so the actions menu
              // can be placed next to it.
              it.getLocationOnScreen(tempLocation);
              getHook(ExploreQuoteMoreActionsClickAdapter.class).emit(
                  new ExploreQuoteMoreActionsClickData(((QuoteSearchResultItemData) localData).getQuote(),
                      ((Number) positionProvider.invoke()).intValue(),
                      tempLocation[0],
                      tempLocation[1], ExploreTab.SEARCH));
            }
          }
        });
  }

  /**
   * Uses invisible rather than gone, so the indicator keeps its space and the row layout does not
   * shift.
   */
  private final void bindNoteIndicator(boolean visible) {
    AppCompatImageView nodeIndicator = (AppCompatImageView) this.itemView.findViewById(ViewIds.node_indicator);
    Intrinsics.d(nodeIndicator, "view.node_indicator");
    ViewVisibilityKt.invisibleIf(nodeIndicator, !visible);
  }

  @Override public void bind(QuoteSearchResultItemData data) {
    Intrinsics.h(data, "data");
    // Called first so hooks are attached before the emits below.
    super.bind(data);
    TextView quoteTextView = (AppCompatTextView) this.itemView.findViewById(ViewIds.quote_text_view);
    Intrinsics.d(quoteTextView, "view.quote_text_view");
    quoteTextView.setText((CharSequence) data.getQuote().getText());
    TextView authorNameTextView = (AppCompatTextView) this.itemView.findViewById(ViewIds.author_name_text_view);
    Intrinsics.d(authorNameTextView, "view.author_name_text_view");
    authorNameTextView
        .setText((CharSequence) this.itemView.getContext().getString(R.string.author_text,
            (Object) data.getQuote().getAuthor().getName()));
    getHook(ImageLoadHookAdapter.class).emit(
        new ImageLoadHookData(new WeakReference<>((AppCompatImageView) this.itemView.findViewById(ViewIds.author_image_view)),
            data.getQuote().getAuthor().getImage(), true));
    // distinctUntilChanged skips repeated values, so the icon is only reset when the favorite
    // state changes.
    Disposable favoriteDisposable = data.isFavorite().G().E0(new Consumer<Boolean>() {
      @Override
      public final void accept(Boolean isFavorite) {
        AppCompatImageView favoriteButton = (AppCompatImageView) itemView.findViewById(ViewIds.favorite_button);
        Intrinsics.d(isFavorite, "isFavorite");
        favoriteButton.setImageResource(isFavorite.booleanValue() ? R.drawable.ic_favorite_fill
            : R.drawable.ic_favorite_empty);
      }
    });
    Intrinsics.d(favoriteDisposable,
        "data.isFavorite.distinct\u2026      }\n        )\n      }");
    DisposableKt.a(favoriteDisposable, disposables);
    Observable<Boolean> hasNote = data.hasNote();
    // Callable reference to this holder's note renderer, passed to the subscription as a
    // Function1.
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
        return Reflection.b(HistoricQuoteViewHolder.class);
      }

      @Override
      public final String getSignature() {
        return "renderNote(Z)V";
      }


      NoteSubscriber(HistoricQuoteViewHolder receiver)
      {
        super(1, receiver);
      }

      @Override public Object invoke(Object realP1) {
        // Unboxes the emitted Boolean; a null emission would throw here.
        renderNote2((Boolean) realP1);
        return Unit.INSTANCE;
      }


      public final void renderNote2(boolean visible) {
        ((HistoricQuoteViewHolder) this.receiver).bindNoteIndicator(visible);
      }
    }

    Disposable noteDisposable = (Disposable)hasNote.E0(new FunctionConsumer(new NoteSubscriber(this)));
    Intrinsics.d(noteDisposable, "data.hasNote.subscribe(this::renderNote)");
    DisposableKt.a(noteDisposable, disposables);
    // Set last, so click handlers see the new item only after all subscriptions are in place.
    this.data = data;
  }

  /**
   * Shared element pair for the author image, used for the transition to the author screen.
   */
  public final Pair<View, String>[] getSharedElements(int position) {
    AppCompatImageView authorImageView = (AppCompatImageView) this.itemView.findViewById(ViewIds.author_image_view);
    Intrinsics.d(authorImageView, "view.author_image_view");
    return AuthorTransitionKt.createAuthorImageTransition(position, authorImageView);
  }

  @Override
  public void clear() {
    super.clear();
    // Disposes this bind's subscriptions; must run before rebinding or the old streams keep
    // writing into this row.
    disposables.e();
    this.data = null;
  }
}
