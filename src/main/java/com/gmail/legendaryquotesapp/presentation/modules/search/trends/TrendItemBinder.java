/*
 * Binds a trending quote item to the views exposed by a TrendViewBinder. The constructor wires
 * click listeners that send LIKES, FAVORITES and SHARES toggle events through the binder's event
 * bus for whichever item is bound at click time. bind sets the trend icon and label, then
 * subscribes to the rank, contributor, background bitmap with scroll offsets, and favorite
 * streams, keeping every subscription in disposables. clear disposes them and forgets the item, so
 * clicks do nothing until the next bind.
 */
package com.gmail.legendaryquotesapp.presentation.modules.search.trends;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.explorequotes.ResourceContributionToggleHookData;
import com.gmail.legendaryquotesapp.presentation.modules.explore2.QuoteItem;
import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrendInfo;
import com.gmail.legendaryquotesapp.usecase.trends.TrendType;
import com.gmail.maxim.glukhov16.scalableadapter.module.HookEvent;
import com.gmail.maxim.glukhov16.scalableadapter.module.ViewBinder;
import com.robinhood.ticker.TickerUtils;

import app.android.ContextExtKt;
import app.client.base.util.format.CompactNumberFormatKt;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Observables;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;

public final class TrendItemBinder<T>
        implements ViewBinder<QuoteItem<T>> {
    /**
     * Supplies every view this binder touches; the binder holds no view references of its own.
     */
    private final TrendViewBinder viewBinder;
    private final CompositeDisposable disposables;
    private QuoteItem<T> data;
    /**
     * Replaced on each background bitmap emission; the offsets subscriber reads it to move the
     * visible slice and does nothing while it is null.
     */
    private FadingBitmapDrawable backgroundDrawable;

    public TrendItemBinder(TrendViewBinder viewBinder) {
        super();
        Intrinsics.checkParameterIsNotNull(viewBinder, "viewBinder");
        this.viewBinder = viewBinder;
        this.disposables = new CompositeDisposable();
        // The trending icon always dispatches LIKES, whatever trend type is later bound.
        this.setupClickListener(viewBinder.getTrendingIcon(),
                TrendType.LIKES);
        this.setupClickListener(viewBinder.getFavoriteIcon(),
                TrendType.FAVORITES);
        this.setupClickListener(viewBinder.getSharesIcon(),
                TrendType.SHARES);
        // Gives the ticker the digit character list so rank changes can roll digit by digit.
        viewBinder.getTicker()
                .setCharacterLists(TickerUtils.provideNumberList());
    }

    private final void setupClickListener(View view,
                                          final TrendType trendType) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Read at click time, so a tap on an unbound or cleared item dispatches nothing.
                QuoteItem<T> currentData = TrendItemBinder.this.getCurrentData();
                if (currentData != null) {
                    // The event carries the bound item's resource id and type plus the trend type
                    // fixed for this view.
                    TrendItemBinder.this.viewBinder
                            .getEventBus()
                            .dispatch(
                                    new ResourceContributionToggleHookData(
                                            currentData.getResourceId(),
                                            currentData.getResourceType(),
                                            trendType));
                }

            }
        });
    }

    @Override
    public void clear() {
        // Disposes the subscriptions while keeping the container reusable for the next bind.
        this.disposables.clear();
        this.data = null;
    }

    @Override
    public <H> HookEvent<H> getHook(
            Class<? extends HookEvent<H>> type) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        // This and the following overrides pass straight to the interface's default
        // implementations.
        return ViewBinder.DefaultImpls.getHook(this, type);
    }

    @Override
    public void setSubscribers(Map<Class<? extends HookEvent<Object>>, ? extends Function1<Object, Unit>> subscribers) {
        Intrinsics.checkParameterIsNotNull(subscribers, "subscribers");
        ViewBinder.DefaultImpls.setSubscribers(this, subscribers);
    }

    @Override
    public Float getRelativeHeight() {
        return ViewBinder.DefaultImpls.getRelativeHeight(this);
    }

    @Override
    public View getView() {
        return ViewBinder.DefaultImpls.getView(this);
    }

    @Override
    public void onAttachedToWindow() {
        ViewBinder.DefaultImpls.onAttachedToWindow(this);
    }

    @Override
    public void onDetachedFromWindow() {
        ViewBinder.DefaultImpls.onDetachedFromWindow(this);
    }

    public final QuoteItem<T> getCurrentData() {
        return this.data;
    }

    @Override
    public void bind(QuoteItem<T> data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        // Every trend type sets its own icon and text, so a reused view drops the last item's.
        switch (data.getTrendType()) {
            case LIKES: {
                this.viewBinder.getTrendingIcon()
                        .setImageResource(R.drawable.ic_baseline_thumb_up_24);
                this.viewBinder
                        .getTrendingText()
                        .setText(
                                R.string.explore_quotes_trending_item_ticket_description_likes);
                break;
            }
            case DISLIKES: {
                this.viewBinder.getTrendingIcon()
                        .setImageResource(R.drawable.ic_quote_dislike);
                this.viewBinder
                        .getTrendingText()
                        .setText(
                                R.string.explore_quotes_trending_item_ticket_description_dislikes);
                break;
            }
            case SHARES: {
                this.viewBinder.getTrendingIcon()
                        .setImageResource(R.drawable.ic_quote_share);
                this.viewBinder
                        .getTrendingText()
                        .setText(
                                R.string.explore_quotes_trending_item_ticket_description_shares);
                break;
            }
            case FAVORITES: {
                this.viewBinder.getTrendingIcon()
                        .setImageResource(R.drawable.ic_favorite_fill);
                this.viewBinder
                        .getTrendingText()
                        .setText(
                                R.string.explore_quotes_trending_item_ticket_description_favorites);
                break;
            }
        }

        // Captured so the anonymous consumers below can reach viewBinder.
        TrendItemBinder<T> localBinder = this;

        Disposable disposable = (Disposable) data.getTrendInfoObservable().subscribe(new Consumer<ResourceTrendInfo>() {
            @Override
            public final void accept(ResourceTrendInfo it) {
                int rank = it.getRank();
                Context tickerContext = localBinder.viewBinder.getTicker().getContext();
                Intrinsics.checkExpressionValueIsNotNull(tickerContext, "viewBinder.ticker.context");
                // The rank is formatted compactly with the ticker's context before its length is
                // compared with the current text.
                String nextText = CompactNumberFormatKt.formatCompactNumber(rank, tickerContext);
                // A null ticker text counts as empty, so the first non-empty rank is set without
                // animation; likewise a two-character text followed by a three-character one goes
                // through setText(nextText, false).
                String currentText = localBinder.viewBinder.getTicker().getText();
                // Animate only when the number of characters stays the same.
                if ((currentText != null ? currentText : "").length() != nextText.length())
                    localBinder.viewBinder.getTicker().setText(nextText, false);
                else
                    localBinder.viewBinder.getTicker().setText(nextText);


            }
        });

        Intrinsics.checkExpressionValueIsNotNull(disposable, "data.trendInfoObservable\u2026 = nextText\n      }\n    }");
        DisposableKt.addTo(disposable, this.disposables);

        // Tints the trending icon with the accent color while the item reports a contribution and
        // with the bright contrast color otherwise; consecutive repeats are skipped.
        disposable = (Disposable) data.isContributor().distinctUntilChanged().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                ImageView localView = localBinder.viewBinder.getTrendingIcon();

                Context localContext = localBinder.viewBinder.getTrendingIcon().getContext();
                Intrinsics.checkExpressionValueIsNotNull(localContext, "viewBinder.trendingIcon.context");
                Intrinsics.checkExpressionValueIsNotNull(it, "it");
                localView.setColorFilter(ContextExtKt
                        .getColorCompat(localContext, it ? R.color.color_accent : R.color.color_bright_contrast));
            }
        });

        Intrinsics.checkExpressionValueIsNotNull(disposable, "data.isContributor.disti\u2026}\n        )\n      )\n    }");
        DisposableKt.addTo(disposable, this.disposables);

        Observables observables = Observables.INSTANCE;
        // doOnNext runs before combineLatest sees the bitmap, so each new bitmap first becomes a
        // fresh FadingBitmapDrawable that is set as background and stored in backgroundDrawable.
        Observable<Bitmap> currentBitmapObservable = data.getBackgroundBitmap().doOnNext(new Consumer<Bitmap>() {
            @Override
            public final void accept(Bitmap it) {
                Intrinsics.checkExpressionValueIsNotNull(it, "currentBackgroundBitmap");
                FadingBitmapDrawable drawable = new FadingBitmapDrawable(it);
                TrendItemBinder.this.viewBinder
                        .setBackground((Drawable) drawable);
                TrendItemBinder.this.backgroundDrawable = drawable;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(currentBitmapObservable, "data.backgroundBitmap.do\u2026ble(it)\n        }\n      }");
        // combineLatest emits only after both the bitmap and the offsets stream have emitted once,
        // then again on every emission of either; the pair's contents are not used.
        disposable = observables.combineLatest(currentBitmapObservable, data.getItemOffsetsChangeNotification()).subscribe(new Consumer() {
            // Moves the visible slice of the background with the item's position on screen.
            public final void accept(Pair<Bitmap, ? extends Object> pair) {
                FadingBitmapDrawable drawable =
                        TrendItemBinder.this.backgroundDrawable;
                if (drawable != null) {
                    // Progress is the row's top on screen divided by the display height in pixels;
                    // for example a top of 480 on a 1920-pixel display gives 0.25.
                    float windowTop =
                            (float) localBinder.viewBinder.getWindowLocation()[1];
                    Resources system = Resources.getSystem();
                    Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
                    drawable.setProgress(
                            windowTop / (float) system.getDisplayMetrics().heightPixels);
                }

            }

            @Override
            public void accept(Object o) {
                // The raw Consumer receives Object, so this override casts it to Pair and forwards
                // to the typed accept.
                accept((Pair) o);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "Observables.combineLates\u2026tPixels.toFloat()\n      }");
        DisposableKt.addTo(disposable, this.disposables);
        // The favorite icon shows the filled drawable while the item is a favorite and the empty
        // one otherwise, redrawn only when the state changes.
        disposable = (Disposable) data.isFavorite().distinctUntilChanged().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean isFavorite) {
                ImageView favoriteIcon =
                        localBinder.viewBinder.getFavoriteIcon();
                Intrinsics.checkExpressionValueIsNotNull(isFavorite, "isFavorite");
                favoriteIcon.setImageResource(isFavorite ? R.drawable.ic_favorite_fill : R.drawable.ic_favorite_empty);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(disposable, "data.isFavorite.distinct\u2026e_empty\n        )\n      }");
        DisposableKt.addTo(disposable, this.disposables);
        // Stored after every subscription is in place; from then on the click listeners dispatch
        // for this item.
        this.data = data;
    }
}
