/*
 * Shows one suggested quote and wires its buttons. bind records the quote id and author flag and
 * hands the item to a QuoteItemPresenter, which was built with this holder as its
 * QuoteItemViewBinder. bind then shows or hides the author views and subscribes to favorite and
 * share clicks and to the favorite stream. All of these subscriptions go into one
 * CompositeDisposable that only clear empties, together with unbinding the presenter. The
 * constructor also sets click listeners on the same two buttons that dispatch NoteQuoteEvent and
 * ShareQuoteEvent hooks with the current id.
 */
package com.gmail.legendaryquotesapp.presentation.modules.quote.sections.suggested;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import h.d.a.m.image.ImageLoader;
import app.view.rx.ViewClicksKt;
import app.view.extensions.ViewVisibilityKt;
import app.text.Functions;
import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.items.NoteQuoteEvent;
import com.gmail.legendaryquotesapp.presentation.modules.favorites.items.ShareQuoteEvent;
import com.gmail.legendaryquotesapp.presentation.modules.quoteitem.QuoteItemPresenter;
import com.gmail.legendaryquotesapp.presentation.modules.quoteitem.QuoteItemViewBinder;
import com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.QuoteDetailsCallbacks;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KFunction;

public final class QuoteInfoItemViewHolder extends HookedView<QuoteInfoItemData> implements QuoteItemViewBinder {
    /**
     * Null until the first bind; the constructor's listeners read it at click time and do nothing
     * while it is null.
     */
    private String currentQuoteId;
    private final View view;
    private final QuoteDetailsCallbacks callbacks;
    private final Function0<Integer> positionProvider;
    /**
     * Starts true and is replaced on each bind; getAuthorImage and getAuthorText return null while
     * it is false.
     */
    private boolean authorVisible;
    /**
     * Receives this holder and the position provider, so the presenter can reach views through the
     * getters below.
     */
    private final QuoteItemPresenter presenter;
    /**
     * Collects every subscription made in bind; only clear empties it.
     */
    private final CompositeDisposable disposables;

    public QuoteInfoItemViewHolder(View view, ImageLoader imageLoader, QuoteDetailsCallbacks callbacks,
            Function0<Integer> positionProvider) {
        super();
        this.view = view;
        this.callbacks = callbacks;
        this.positionProvider = positionProvider;
        authorVisible = true;
        presenter = new QuoteItemPresenter(this, imageLoader, positionProvider);
        disposables = new CompositeDisposable();

        ((AppCompatImageView) view.findViewById(R.id.quote_favorite_button)).setOnClickListener(clicked -> {
            String quoteId = currentQuoteId;
            if (quoteId != null) {
                getHook(NoteQuoteEvent.class).dispatch(quoteId);
            }
        });

        ((AppCompatImageView) view.findViewById(R.id.quote_share_button)).setOnClickListener(clicked -> {
            String quoteId = currentQuoteId;
            if (quoteId != null) {
                getHook(ShareQuoteEvent.class).dispatch(quoteId);
            }
        });
    }

    /**
     * Uses Functions.bindArgs to pair a one-argument callback with the quote id, giving the
     * no-argument action that subscribeClicks runs on each click.
     */
    private Function0<Unit> buildAction(String quoteId, KFunction<?> callback) {
        return Functions.bindArgs(callback, quoteId);
    }

    /**
     * Unbinds the presenter and disposes every click and favorite subscription from bind, so a
     * previous item stops updating this view.
     */
    @Override
    public void clear() {
        super.clear();
        presenter.unbind();
        disposables.clear();
    }

    @Override
    public ImageView getNoteIcon() {
        return QuoteItemViewBinder.QuoteItemViewBinderDefaults.defaultAuthorImage(this);
    }

    /**
     * Returns null while the author is hidden, so callers get no author image view for that item.
     */
    @Override
    public ImageView getAuthorImage() {
        return authorVisible ? (AppCompatImageView) view.findViewById(R.id.author_image_view) : null;
    }

    @Override
    public TextView getQuoteText() {
        return (AppCompatTextView) view.findViewById(R.id.quote_text_view);
    }

    @Override
    public View getItemView() {
        return (AppCompatImageView) view.findViewById(R.id.quote_ads_container);
    }

    @Override
    public TextView getAuthorText() {
        return authorVisible ? (AppCompatTextView) view.findViewById(R.id.author_name_text_view) : null;
    }

    @Override
    public void bind(QuoteInfoItemData data) {
        // authorVisible is set before presenter.bind so that the author getters already reflect
        // this item during that call.
        super.bind(data);

        currentQuoteId = data.getQuote().getId();
        authorVisible = data.getAuthorVisible();

        presenter.bind(data);

        AppCompatTextView authorNameView = (AppCompatTextView) view.findViewById(R.id.author_name_text_view);
        // Both author views follow the flag from the item data on every bind, so a reused view
        // never keeps a previous item's visibility.
        ViewVisibilityKt.goneIf(authorNameView, !authorVisible);
        AppCompatImageView authorImageView = (AppCompatImageView) view.findViewById(R.id.author_image_view);
        ViewVisibilityKt.goneIf(authorImageView, !authorVisible);

        // Each click action calls the callbacks with the id captured here, not with
        // currentQuoteId.
        String id = data.getQuote().getId();
        AppCompatImageView favoriteButton = (AppCompatImageView) view.findViewById(R.id.quote_favorite_button);
        DisposableKt.addTo(
                ViewClicksKt.subscribeClicks(favoriteButton, buildAction(id, new ToggleFavoriteFunction(callbacks))),
                disposables);

        AppCompatImageView shareButton = (AppCompatImageView) view.findViewById(R.id.quote_share_button);
        DisposableKt.addTo(
                ViewClicksKt.subscribeClicks(shareButton, buildAction(id, new ShareQuoteFunction(callbacks))),
                disposables);

        // distinctUntilChanged skips repeats of the same value, so the icon is only reset when the
        // favorite state flips. The first value always sets it.
        Disposable favoriteSubscription = data.isFavorite().distinctUntilChanged().subscribe(isFavorite -> {
            AppCompatImageView button = (AppCompatImageView) view.findViewById(R.id.quote_favorite_button);
            button.setImageResource(isFavorite.booleanValue()
                    ? R.drawable.ic_favorite_fill
                    : R.drawable.ic_favorite_empty);
        });
        DisposableKt.addTo(favoriteSubscription, disposables);
    }

    @Override
    public ImageView getNoteView() {
        return (AppCompatImageView) view.findViewById(R.id.node_indicator);
    }
}
