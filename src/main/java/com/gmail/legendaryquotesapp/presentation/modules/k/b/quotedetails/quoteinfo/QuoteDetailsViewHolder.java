/*
 * Binds one QuoteDetailsItemData into its item view: quote text, author name and rounded author
 * photo, the author description with an optional continue-reading link, and a background image fed
 * by the item's wallpaper stream. The constructor wires listeners and fixed view settings once.
 * bind records the quote id, fills the views and subscribes to the wallpaper URIs; clear disposes
 * that subscription and forgets the id. Click and image-error handlers forward to the shared
 * QuoteDetailsCallbacks, and the click paths do nothing while no quote is bound. Text colors pass
 * through readableOnHeader so they stay legible against the primary color.
 */
package com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.quoteinfo;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ResourceIds;
import h.d.a.m.image.ImageLoader;
import app.quote.model.Quote;
import app.android.ContextExtKt;
import app.android.ResourcesKt;
import app.theme.ColorUtilsKt;
import androidx.core.view.ViewCompat;
import app.android.utils.TextLinkKt;
import app.view.extensions.ViewVisibilityKt;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.QuoteDetailsCallbacks;
import com.gmail.legendaryquotesapp.utils.recyclerview.binding.HookedView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class QuoteDetailsViewHolder extends HookedView<QuoteDetailsItemData> {

    /**
     * The item's root view. Each child is looked up from it by id every time it is used, not
     * cached.
     */
    private final View view;
    private final ImageLoader imageLoader;
    private final QuoteDetailsCallbacks callbacks;
    /**
     * Holds the current binding's wallpaper subscription. It is cleared rather than disposed, so
     * the same container still accepts the next bind's subscription.
     */
    private final CompositeDisposable disposables;
    /**
     * Id of the bound quote. It is null before the first bind and after clear, and the click
     * handlers read it at click time.
     */
    private String currentQuoteId;

    public QuoteDetailsViewHolder(View view, ImageLoader imageLoader, QuoteDetailsCallbacks callbacks) {
        super();
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(imageLoader, "imageLoader");
        Intrinsics.checkParameterIsNotNull(callbacks, "callbacks");
        this.view = view;
        this.imageLoader = imageLoader;
        this.callbacks = callbacks;
        this.disposables = new CompositeDisposable();
        // One-time setup per holder, independent of which quote is bound later.
        AppCompatTextView textView = (AppCompatTextView)this.view.findViewById(ResourceIds.author_description_continue_reading);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The id is read when the click happens, not when the listener is created, so the
                // click targets whichever quote is bound at that moment. After clear the id is
                // null and the click does nothing.
                String quoteId = QuoteDetailsViewHolder.this.currentQuoteId;
                if (quoteId != null) {
                    QuoteDetailsViewHolder.this.callbacks.onContinueReadingClick(quoteId);
                }
            }
        });
        textView = (AppCompatTextView)this.view.findViewById(ResourceIds.author_description_text_view);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.author_description_text_view");
        // LinkMovementMethod lets clickable spans in the description respond to taps.
        textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        textView = (AppCompatTextView)this.view.findViewById(ResourceIds.quote_text_view);
        Resources resources = this.view.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "view.resources");
        // Only the top padding comes from the resource helper; left, right and bottom are set to
        // 0, replacing any layout padding.
        textView.setPadding(0, ResourcesKt.getTopPadding(resources), 0, 0);
        AppCompatImageView backgroundImage = (AppCompatImageView)this.view.findViewById(ResourceIds.background_image);
        Intrinsics.checkExpressionValueIsNotNull(backgroundImage, "view.background_image");
        // The background keeps one fixed transition name from resources, while the author image
        // gets a per-item name in bind.
        ViewCompat.setTransitionName(backgroundImage, this.view.getResources().getString(R.string.author_info_transition_name_background));
    }

    /**
     * Fills the quote text, the author name and the author's rounded photo. A failed photo load
     * reaches callbacks.onAuthorImageLoadError through AuthorImageErrorHandler.
     */
    private final void bindQuote(Quote quote) {
        TextView textView = (AppCompatTextView)this.view.findViewById(ResourceIds.quote_text_view);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.quote_text_view");
        textView.setText(quote.getText());
        // The color is computed from the view's current text color; after an earlier bind, that is
        // the color chosen then.
        textView.setTextColor(readableOnHeader(textView.getCurrentTextColor()));
        textView = (AppCompatTextView)this.view.findViewById(ResourceIds.author_name);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.author_name");
        textView.setText(quote.getAuthor().getName());
        textView.setTextColor(readableOnHeader(textView.getCurrentTextColor()));
        ImageLoader loader = this.imageLoader;
        AppCompatImageView authorImage = (AppCompatImageView)this.view.findViewById(ResourceIds.author_image_view);
        Intrinsics.checkExpressionValueIsNotNull(authorImage, "view.author_image_view");
        // 4: only the first optional argument keeps its default
        ImageLoader.ImageLoaderDefaults.loadRoundedInto(loader, authorImage, quote.getAuthor().getImage(), null, new AuthorImageErrorHandler(), false, 4, null);
    }

    /**
     * Shows the description and, only when the author has a source, a clickable continue-reading
     * link; without a source the link view is hidden.
     */
    private final void bindAuthorDescription(String description, boolean hasSource) {
        AppCompatTextView textView = (AppCompatTextView)this.view.findViewById(ResourceIds.author_description_text_view);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.author_description_text_view");
        textView.setText(description);
        textView.setTextColor(readableOnHeader(textView.getCurrentTextColor()));
        if (hasSource) {
            View itemView = this.view;
            int continueReadingId = ResourceIds.author_description_continue_reading;
            textView = (AppCompatTextView)itemView.findViewById(continueReadingId);
            Intrinsics.checkExpressionValueIsNotNull(textView, "view.author_description_continue_reading");
            // The link text is whatever the view currently shows, at first the layout's string.
            // The whole text is passed as the clickable part.
            String readMoreText = textView.getText().toString();
            textView = (AppCompatTextView)this.view.findViewById(continueReadingId);
            Intrinsics.checkExpressionValueIsNotNull(textView, "view.author_description_continue_reading");
            Context context = this.view.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "view.context");

            // The span color is white adjusted to read on the primary color; a tap on it runs
            // ContinueReadingClickHandler.
            TextLinkKt.setTextWithClickableParts(textView, readMoreText, readableOnHeader(ContextExtKt.getColorCompat(context, R.color.color_white)), new ContinueReadingClickHandler(), readMoreText);
        }

        textView = (AppCompatTextView)this.view.findViewById(ResourceIds.author_description_continue_reading);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.author_description_continue_reading");
        // Visibility is set on every bind, so a recycled view that showed the link hides it again
        // for an author without a source.
        ViewVisibilityKt.goneIf(textView, !hasSource);
    }

    /** The layout's colour where it reads on the header's color_primary (a theme's may be lighter), else a readable tone of it. */
    private int readableOnHeader(int color) {
        return ColorUtilsKt.readableTextColor(color, ContextExtKt.getColorCompat(this.view.getContext(), R.color.color_primary));
    }

    @Override
    public void clear() {
        super.clear();
        this.disposables.clear();
        this.currentQuoteId = null;
    }

    @Override
    public Float getRelativeHeight() {
        // Reports a fixed 0.9 as this item's relative height; RelatedCategoryViewHolder uses the
        // interface default instead.
        return 0.9F;
    }

    @Override
    public void bind(QuoteDetailsItemData data) {
        Intrinsics.checkParameterIsNotNull(data, "data");
        super.bind(data);
        // Stored first, so the click paths wired in the constructor target this quote.
        this.currentQuoteId = data.getQuote().getId();
        AppCompatImageView authorImage = (AppCompatImageView)this.view.findViewById(ResourceIds.author_image_view);
        Intrinsics.checkExpressionValueIsNotNull(authorImage, "view.author_image_view");
        // The author image takes its transition name from the item, so each item can carry its own
        // shared-element name.
        ViewCompat.setTransitionName(authorImage, data.getAuthorImageTransitionName());
        // hasSource is true exactly when the author's source is non-null; the source itself is not
        // displayed.
        this.bindAuthorDescription(data.getQuote().getAuthor().getDescription(), data.getQuote().getAuthor().getSource() != null);
        // Every URI the stream emits passes through FunctionConsumer and WallpaperUriObserver to
        // loadBackgroundImage.
        Disposable subscription = data.getWallpaperUri().subscribe(new FunctionConsumer(new WallpaperUriObserver(this)));
        Intrinsics.checkExpressionValueIsNotNull(subscription, "data.wallpaperUri.subscr\u2026his::loadBackgroundImage)");
        // Adding the subscription to disposables lets clear end it.
        io.reactivex.rxkotlin.DisposableKt.addTo(subscription, this.disposables);
        this.bindQuote(data.getQuote());
    }

    /**
     * These static accessors let the inner handler classes reach the holder's fields and its
     * private loader method.
     */
    public static final QuoteDetailsCallbacks getCallbacks(QuoteDetailsViewHolder holder) {
        return holder.callbacks;
    }

    public static final String getCurrentQuoteId(QuoteDetailsViewHolder holder) {
        return holder.currentQuoteId;
    }

    /**
     * WallpaperUriObserver enters here to reach the private loadBackgroundImage.
     */
    public static final void bindBackgroundImage(QuoteDetailsViewHolder holder, Uri uri) {
        holder.loadBackgroundImage(uri);
    }

    /**
     * Error callback for the author photo load. It ignores the Throwable and only notifies the
     * callbacks.
     */
    final class AuthorImageErrorHandler extends Lambda implements Function1 {
        AuthorImageErrorHandler() {
            super(1);
        }

        public final void onError(Throwable it) {
            QuoteDetailsViewHolder.this.callbacks.onAuthorImageLoadError();
        }

        @Override
        public Object invoke(Object error) {
            // Meets the Function1 contract: casts the argument, runs the handler and returns Unit.
            this.onError((Throwable)error);
            return Unit.INSTANCE;
        }

    }

    /**
     * Click callback for the continue-reading span. The clicked text is null-checked but not
     * forwarded.
     */
    final class ContinueReadingClickHandler extends Lambda implements Function1 {
        ContinueReadingClickHandler() {
            super(1);
        }

        public final void onClick(CharSequence it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // Uses the same null guard as the view's click listener, so a tap after clear does
            // nothing.
            final String quoteId = QuoteDetailsViewHolder.getCurrentQuoteId(QuoteDetailsViewHolder.this);
            if (quoteId != null) {
                QuoteDetailsViewHolder.getCallbacks(QuoteDetailsViewHolder.this).onContinueReadingClick(quoteId);
            }

        }

        @Override
        public Object invoke(Object text) {
            this.onClick((CharSequence)text);
            return Unit.INSTANCE;
        }

    }

    // Function reference to loadBackgroundImage, used as the wallpaper URI subscriber
    final class WallpaperUriObserver extends FunctionReference implements Function1 {

        /**
         * The name, signature and owner identify loadBackgroundImage to Kotlin's
         * function-reference support.
         */
        @Override
        public final String getName() {
            return "loadBackgroundImage";
        }

        @Override
        public final String getSignature() {
            return "loadBackgroundImage(Landroid/net/Uri;)V";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(QuoteDetailsViewHolder.class);
        }


        @Override
        public Object invoke(Object p1) {
            this.onWallpaperUri((Uri)p1);
            return Unit.INSTANCE;
        }

        public final void onWallpaperUri(Uri p1) {
            Intrinsics.checkParameterIsNotNull(p1, "p1");
            // receiver is the holder bound through super(1, holder). The emitted URI, rejected if
            // null, goes on to loadBackgroundImage.
            bindBackgroundImage((QuoteDetailsViewHolder) receiver, p1);
        }

        WallpaperUriObserver(QuoteDetailsViewHolder holder) {
            // Arity 1, with the holder as the bound receiver.
            super(1, holder);
        }
    }

    /**
     * Loads the URI into the background view, and each emission starts a new load into the same
     * view. A failure reaches callbacks.onBackgroundImageLoadError through
     * BackgroundImageErrorHandler.
     */
    private final void loadBackgroundImage(Uri uri) {
        ImageLoader loader = this.imageLoader;
        View itemView = this.view;
        AppCompatImageView backgroundImage = (AppCompatImageView)itemView.findViewById(ResourceIds.background_image);
        Intrinsics.checkExpressionValueIsNotNull(backgroundImage, "view.background_image");
        // 92: every optional argument except the error callback keeps its default
        ImageLoader.ImageLoaderDefaults.loadInto(loader, backgroundImage, uri, null, null, null, new BackgroundImageErrorHandler(), false, 92, null);
    }

    /**
     * Error callback for the background load. Like AuthorImageErrorHandler, it drops the Throwable
     * and only notifies.
     */
    final class BackgroundImageErrorHandler extends Lambda implements Function1 {
        BackgroundImageErrorHandler() {
            super(1);
        }

        public final void onError(Throwable error) {
            QuoteDetailsViewHolder.this.callbacks.onBackgroundImageLoadError();
        }

        @Override
        public Object invoke(Object error) {
            this.onError((Throwable)error);
            return Unit.INSTANCE;
        }

    }

}
