/*
 * Binds one trending-quote row: quote text, author name, rank number, note indicator and author
 * image, and exposes its child views through getters. bind fills the text views, hands the data to
 * a TrendItemBinder built around this holder, subscribes to the quote's note flag and dispatches
 * an image-load request through a hook. The note subscription lives in disposable and is released
 * by clear, together with the delegate. A position provider supplies both the rank and the
 * position reported when the more-actions icon is tapped, and a shared two-element array holds
 * on-screen coordinates.
 */
package com.gmail.legendaryquotesapp.presentation.modules.trending.quote;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;

import app.ResourceIds;
import app.quote.model.Quote;
import app.profile.ui.ImageLoadHookAdapter;
import app.profile.ui.ImageLoadHookData;
import app.view.extensions.ViewVisibilityKt;
import app.transition.AuthorTransitionKt;

import com.gmail.legendaryquotesapp.presentation.modules.explore.ExploreTab;
import com.gmail.legendaryquotesapp.presentation.modules.explorequotes.ExploreQuoteMoreActionsClickAdapter;
import com.gmail.legendaryquotesapp.presentation.modules.explorequotes.ExploreQuoteMoreActionsClickData;
import com.gmail.legendaryquotesapp.presentation.modules.explorequotes.ResourceContributionToggleHookAdapter;
import com.gmail.legendaryquotesapp.presentation.modules.explorequotes.ResourceContributionToggleHookData;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.QuoteItem;
import com.gmail.legendaryquotesapp.presentation.modules.search.trends.TrendItemBinder;
import com.gmail.legendaryquotesapp.presentation.modules.search.trends.TrendViewBinder;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ListItemData.QuoteItemData;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.robinhood.ticker.TickerView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

public final class TrendingQuoteViewHolder extends HookedView<QuoteItemData> implements TrendViewBinder {
  /**
   * Created in the constructor with this holder as its TrendViewBinder; bind feeds it the data,
   * and the click listener reads its current data back.
   */
  @NotNull
  private final TrendItemBinder<Quote> delegates;
  /**
   * Starts as an already-disposed handle, so clear can dispose it before the first bind; each bind
   * replaces it with the new note subscription.
   */
  @NotNull
  private Disposable disposable;
  /**
   * Source of the row position; the holder never asks RecyclerView for it.
   */
  @NotNull
  private final Function0<Integer> positionProvider;
  /**
   * Reused x/y buffer for getLocationOnScreen, written by both getWindowLocation and the
   * more-actions click handler.
   */
  private final int[] location;
  @NotNull
  private final View itemView;

  @NotNull
  public final Pair<View, String>[] getSharedElements(int id) {
    AppCompatImageView authorImage = (AppCompatImageView)this.itemView.findViewById(ResourceIds.author_image_view);
    Intrinsics.checkExpressionValueIsNotNull(authorImage, "view.author_image_view");
    return AuthorTransitionKt.createAuthorImageTransition(id, (View)authorImage);
  }

  @Override
  public void setBackground(@NotNull Drawable drawable) {
    Intrinsics.checkParameterIsNotNull(drawable, "drawable");
    // The drawable goes on the inner content wrapper, not on the root item view.
    ConstraintLayout contentWrapper = (ConstraintLayout)this.itemView.findViewById(ResourceIds.trending_content_wrapper);
    Intrinsics.checkExpressionValueIsNotNull(contentWrapper, "view.trending_content_wrapper");
    contentWrapper.setBackground(drawable);
  }

  public View getSharesIcon() {
    AppCompatImageView shareButton = (AppCompatImageView)this.itemView.findViewById(ResourceIds.share_button);
    Intrinsics.checkExpressionValueIsNotNull(shareButton, "view.share_button");
    return shareButton;
  }

  /**
   * Releases in order: super state, delegate state, then the note subscription, so a recycled row
   * stops getting indicator updates from the old quote.
   */
  public void clear() {
    super.clear();
    this.delegates.clear();
    this.disposable.dispose();
  }

  /**
   * Returns the shared location array itself, so a later call or a more-actions click overwrites
   * the values a caller holds.
   */
  public int[] getWindowLocation() {
    this.itemView.getLocationOnScreen(this.location);
    return this.location;
  }

  @NotNull
  public ImageView getFavoriteIcon() {
    AppCompatImageView favoriteButton = (AppCompatImageView)this.itemView.findViewById(ResourceIds.toggle_favorite_button);
    Intrinsics.checkExpressionValueIsNotNull(favoriteButton, "view.toggle_favorite_button");
    return (ImageView)favoriteButton;
  }

  public void bind(@NotNull QuoteItemData data) {
    Intrinsics.checkParameterIsNotNull(data, "data");
    super.bind(data);
    // Rank text is the provider's value as is, with no offset: a provider returning 4 shows "4",
    // and ZeroPositionProvider shows "0".
    TextView rankText = (TextView)((AppCompatTextView)this.itemView.findViewById(ResourceIds.rank_text));
    Intrinsics.checkExpressionValueIsNotNull(rankText, "view.rank_text");
    rankText.setText((CharSequence)String.valueOf(this.getAdapterPosition()));
    String quoteText = data.getResource().getText();
    TextView quoteTextView = (TextView)((AppCompatTextView)this.itemView.findViewById(ResourceIds.quote_text_view));
    Intrinsics.checkExpressionValueIsNotNull(quoteTextView, "view.quote_text_view");
    quoteTextView.setText((CharSequence)quoteText);
    TextView authorNameView = (TextView)((AppCompatTextView)this.itemView.findViewById(ResourceIds.author_name_text_view));
    Intrinsics.checkExpressionValueIsNotNull(authorNameView, "view.author_name_text_view");
    authorNameView.setText((CharSequence)data.getResource().getAuthor().getName());
    // The click listener reads the delegate's getCurrentData, so the quote a tap acts on depends
    // on this call.
    this.delegates.bind(data);
    // Each Boolean emitted by hasNote toggles the note indicator through RenderNoteReference and
    // LambdaConsumer.
    Observable hasNote = data.hasNote();

    // Bound reference to the note indicator renderer, used as the hasNote subscriber.
    final class RenderNoteReference extends FunctionReference implements Function1 {
      /**
       * Arity one and this holder as receiver; onNoteChanged casts the receiver back to call
       * bindNoteIndicator.
       */
      RenderNoteReference(TrendingQuoteViewHolder holder) {
        super(1, holder);
      }

      public final void onNoteChanged(boolean note) {
        ((TrendingQuoteViewHolder) this.receiver).bindNoteIndicator(note);
      }

      /**
       * getName, getOwner and getSignature describe the reference as renderNote on
       * TrendingQuoteViewHolder, taking a boolean and returning void.
       */
      @NotNull
      @Override
      public final String getName() {
        return "renderNote";
      }

      @NotNull
      @Override
      public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(TrendingQuoteViewHolder.class);
      }

      @NotNull
      @Override
      public final String getSignature() {
        return "renderNote(Z)V";
      }

      /**
       * Unboxes the emitted Boolean, updates the indicator and returns Unit, which satisfies
       * LambdaConsumer's non-null check.
       */
      @Override
      public Object invoke(Object value) {
        this.onNoteChanged((Boolean)value);
        return (Object)Unit.INSTANCE;
      }
    }
    Function1 renderNote = new RenderNoteReference(this);
    Consumer consumer = new LambdaConsumer(renderNote);
    // Stored so that clear can dispose it.
    Disposable subscription = hasNote.subscribe(consumer);
    Intrinsics.checkExpressionValueIsNotNull(subscription, "data.hasNote.subscribe(this::renderNote)");
    this.disposable = subscription;
    HookEvent imageLoadHook = this.getHook(ImageLoadHookAdapter.class);
    // The weak reference lets the image request point at the view without keeping it reachable
    // once the row is gone.
    WeakReference authorImage = new WeakReference((AppCompatImageView)this.itemView.findViewById(ResourceIds.author_image_view));
    ImageLoadHookData request = new ImageLoadHookData((WeakReference)authorImage, data.getResource().getAuthor().getImage(), true);
    imageLoadHook.dispatch(request);
  }

  /**
   * Reads the injected provider rather than RecyclerView's own position.
   */
  public int getAdapterPosition() {
    return ((Number)this.positionProvider.invoke()).intValue();
  }

  /**
   * Hook through which ResourceContributionToggleHookData events are dispatched.
   */
  @NotNull
  public HookEvent<ResourceContributionToggleHookData> getEventBus() {
    return this.getHook(ResourceContributionToggleHookAdapter.class);
  }

  /**
   * Rank-type widgets: the animated counter here, then the icon and value text below.
   */
  @NotNull
  public TickerView getTicker() {
    TickerView counter = (TickerView)this.itemView.findViewById(ResourceIds.rank_type_counter);
    Intrinsics.checkExpressionValueIsNotNull(counter, "view.rank_type_counter");
    return counter;
  }

  @NotNull
  public ImageView getTrendingIcon() {
    AppCompatImageView icon = (AppCompatImageView)this.itemView.findViewById(ResourceIds.rank_type_icon);
    Intrinsics.checkExpressionValueIsNotNull(icon, "view.rank_type_icon");
    return (ImageView)icon;
  }

  @NotNull
  public TextView getTrendingText() {
    AppCompatTextView value = (AppCompatTextView)this.itemView.findViewById(ResourceIds.rank_type_value);
    Intrinsics.checkExpressionValueIsNotNull(value, "view.rank_type_value");
    return (TextView)value;
  }

  /**
   * true ^ hasNode negates the flag: the indicator is made invisible when there is no note and
   * shown when there is.
   */
  private final void bindNoteIndicator(boolean hasNode) {
    AppCompatImageView indicator = (AppCompatImageView)this.itemView.findViewById(ResourceIds.node_indicator);
    Intrinsics.checkExpressionValueIsNotNull(indicator, "view.node_indicator");
    ViewVisibilityKt.invisibleIf(indicator, true ^ hasNode);
  }

  /**
   * Sets the disposed placeholder and the location array before building the delegate and the
   * click listener, because clear and the listener rely on both.
   */
  public TrendingQuoteViewHolder(@NotNull View view, @NotNull Function0<Integer> positionProvider) {
    super();
    this.itemView = view;
    this.positionProvider = positionProvider;
    Disposable disposed = Disposables.disposed();
    Intrinsics.checkExpressionValueIsNotNull(disposed, "Disposables.disposed()");
    this.disposable = disposed;
    this.location = new int[2];
    this.delegates = new TrendItemBinder<>((TrendViewBinder) this);
    ((AppCompatImageView)this.itemView.findViewById(ResourceIds.quote_more_actions_icon)).setOnClickListener((new View.OnClickListener() {
      public final void onClick(View it) {
        // getCurrentData is null before the first bind, so taps on an unbound row are ignored;
        // otherwise the icon's own screen position, not the row's, is written into location and
        // sent with the quote, the provider's position and the TRENDING tab.
        QuoteItem quote = (QuoteItem)TrendingQuoteViewHolder.this.delegates.getCurrentData();
        if (quote != null) {
          it.getLocationOnScreen(location);
          getHook(ExploreQuoteMoreActionsClickAdapter.class).dispatch(new ExploreQuoteMoreActionsClickData((Quote) quote.getResource(), ((Number)TrendingQuoteViewHolder.this.positionProvider.invoke()).intValue(), location[0], location[1], ExploreTab.TRENDING));
        }

      }
    }));
  }
}
