package com.gmail.legendaryquotesapp.presentation.screens.quote;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.gmail.legendaryquotesapp.billing.MinRequiredSkuKt;
import com.gmail.legendaryquotesapp.billing.PremiumFeature;
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind;
import com.gmail.legendaryquotesapp.presentation.modules.quoteitem.QuoteMoreActionsClickData;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.analytics.events.AnalyticsEvents;
import app.base.ui.BaseViewModel;
import app.categories.Category;
import app.collections.changes.ConstantCollection;
import app.content.metadata.ContentRefresher;
import app.livedata.SingleEventLiveData;
import app.note.query.QuoteNoteFinder;
import app.notes.create.NoteCreator;
import app.prefs.AppPreferences;
import app.quote.feed.AuthorQuotesSource;
import app.quote.feed.CategoryQuotesSource;
import app.quote.feed.PagedQuotesSource;
import app.quote.feed.QuotesViewModel;
import app.quote.feed.data.QuoteFavoriteToggle;
import app.quote.model.Quote;
import app.quote.modify.AccessResult;
import app.quote.modify.NoteAccessChecker;
import app.wallpaper.sync2.WallpaperSyncSource;
import arrow.core.Either;
import h.d.a.billing.EntitlementsSource;
import h.d.a.m.id.IdGenerator;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * The quote details screen: a stack of pages, first the author page of the opened quote, then the
 * quote lists of categories and the author pages of quotes opened from there. Each page lives at a
 * position; opening something from a page drops the pages after it and puts the new one on top.
 * One-shot actions for the screen (share, note, more actions, favourite removed) are QuoteActions.
 */
public final class QuoteInfoViewModel extends BaseViewModel {
    /** How many suggested quotes the author page shows. */
    private static final int SUGGESTED_QUOTES_LIMIT = 10;

    private final QuotesViewModel quotes;
    private final AnalyticsEvents events;
    private final QuoteNoteFinder noteFinder;
    private final NoteCreator noteCreator;
    private final IdGenerator pageIds;
    private final CategoryQuotesSource categoryQuotes;
    private final AuthorQuotesSource authorQuotes;
    private final ContentRefresher contentRefresher;
    private final AppPreferences preferences;
    private final PagedQuotesSource suggestedQuotes;
    private final EntitlementsSource entitlements;
    private final QuoteFavoriteToggle favoriteToggle;

    private final List<QuoteInfoPage> pages = new ArrayList<>();
    private final QuoteInfoViewState.Builder state = new QuoteInfoViewState.Builder();
    private final MutableLiveData<QuoteInfoViewState> mutableState = new MutableLiveData<>();
    private final SingleEventLiveData<QuoteAction> mutableViewEffects = new SingleEventLiveData<>();

    // The parameter order is QuoteViewModelFactory's.
    public QuoteInfoViewModel(QuotesViewModel quotes, AnalyticsEvents events, QuoteNoteFinder noteFinder,
            NoteCreator noteCreator, EntitlementsSource entitlements, IdGenerator pageIds,
            CategoryQuotesSource categoryQuotes, AuthorQuotesSource authorQuotes, ContentRefresher contentRefresher,
            AppPreferences preferences, WallpaperSyncSource wallpapers, PagedQuotesSource suggestedQuotes) {
        this.quotes = quotes;
        this.events = events;
        this.noteFinder = noteFinder;
        this.noteCreator = noteCreator;
        this.pageIds = pageIds;
        this.categoryQuotes = categoryQuotes;
        this.authorQuotes = authorQuotes;
        this.contentRefresher = contentRefresher;
        this.preferences = preferences;
        this.suggestedQuotes = suggestedQuotes;
        this.entitlements = entitlements;
        this.favoriteToggle = new QuoteFavoriteToggle(quotes, entitlements);
        state.setActiveWallpaperUri(wallpapers.observeActiveWallpaper().toObservable());
    }

    public LiveData<QuoteInfoViewState> getState() {
        return mutableState;
    }

    public LiveData<QuoteAction> getViewEffects() {
        return mutableViewEffects;
    }

    /**
     * Opens the author page of a quote on top of the pages: the screen's first page, or a quote
     * tapped in a page's text. The author's and the quote's categories' content is refreshed
     * meanwhile.
     */
    public void openQuote(String quoteId) {
        state.setRefreshingContent(true);
        getDisposables().add(quotes.getQuoteById(quoteId).subscribe(quote -> {
            showPage(pages.size(), authorPage(quote));
            List<String> categoryIds = new ArrayList<>();
            for (Category category : quote.getCategories()) {
                categoryIds.add(category.getId());
            }
            getDisposables().add(contentRefresher.refresh(categoryIds, Collections.singletonList(quote.getAuthor().getId()))
                    .onErrorComplete()
                    .subscribe(() -> {
                        state.setRefreshingContent(false);
                        post();
                    }));
        }));
        addLoggingSubscription(() -> events.logProfileExitCategories());
    }

    /** A quote of the list on the page at pagePosition was tapped: its author page goes on top. */
    public void selectQuote(Quote quote, int pagePosition) {
        showPage(pagePosition + 1, authorPage(quote));
    }

    /** Opens the quotes of a category of the quotes on the pages. */
    public void openCategory(String categoryId) {
        String name = categoryId;
        for (QuoteInfoPage page : pages) {
            if (page instanceof QuoteInfoPage.AuthorInfoPage) {
                for (Category category : ((QuoteInfoPage.AuthorInfoPage) page).getQuote().getCategories()) {
                    if (category.getId().equals(categoryId)) {
                        name = category.getName();
                    }
                }
            }
        }
        showPage(pages.size(), new QuoteInfoPage.CategoryQuotesPage(pageIds.generate(), name,
                categoryQuotes.loadByCategory(categoryId), flags(this::hasNote), flags(preferences::isQuoteLiked),
                flags(quotes::isQuoteFavorite)));
    }

    /** The more-actions menu of a quote, with its liked, noted and pinned flags as they are now. */
    public void openMoreActions(QuoteMoreActionsClickData click) {
        String quoteId = click.getQuote().getId();
        Single<Boolean> pinned = quotes.getActiveQuotesInfo().firstOrError()
                .map(info -> info.getPinnedQuote().exists(pinnedQuote -> pinnedQuote.getId().equals(quoteId)));
        getDisposables().add(Single.zip(preferences.isQuoteLiked(quoteId).firstOrError(), hasNote(quoteId).firstOrError(), pinned,
                (liked, note, isPinned) -> new QuoteAction.ShowMoreInfoActions(click.getQuote(), click.getScreenX(),
                        click.getScreenY(), click.getItemPosition(), liked, note, isPinned))
                .subscribe(mutableViewEffects::postValue));
    }

    /** Shares a quote's text with its author's name. */
    public void onShareClicked(String quoteId) {
        getDisposables().add(quotes.getQuoteById(quoteId).subscribe(quote ->
                mutableViewEffects.postValue(new QuoteAction.OpenShare(quote.getText(), quote.getAuthor().getName()))));
        addLoggingSubscription(() -> events.logAuthorInfoRelatedCategoryClicked());
    }

    /** Adds a quote to the favourites or takes it out; taking it out is shown. An adding that needs membership shows what membership gives. */
    public void onToggleFavoriteClicked(String quoteId) {
        getDisposables().add(favoriteToggle.toggleFavorite(quoteId).subscribe(result -> {
            if (result instanceof Either.Left) {
                Pair<PremiumFeatureKind, PremiumFeature> needed = ((Either.Left<Pair<PremiumFeatureKind, PremiumFeature>>) result).getA();
                mutableViewEffects.postValue(new QuoteAction.MembershipRequired(needed.getFirst(), MinRequiredSkuKt.minRequiredSku(needed.getSecond())));
            } else if (!((Either.Right<Boolean>) result).getB()) {
                mutableViewEffects.postValue(new QuoteAction.ShowQuoteFavoriteRemoved(quoteId));
            }
        }));
    }

    /** Opens the quote's note for editing, which a member's first "Add note" creates; without either, the membership dialog. */
    public void onNoteClicked(String quoteId) {
        getDisposables().add(new NoteAccessChecker(noteFinder, noteCreator, entitlements).checkModifyAccess(quoteId)
                .subscribe(access -> mutableViewEffects.postValue(access instanceof AccessResult.Modify
                        ? new QuoteAction.EditNote(((AccessResult.Modify) access).getNoteId())
                        : new QuoteAction.MembershipRequired(PremiumFeatureKind.ADD_QUOTE_NOTE, ((AccessResult.MembershipRequired) access).getSku()))));
    }

    /** Asks whether the quote is to be disliked, in the dislike dialog. */
    public void onDislikeClicked(String quoteId) {
        mutableViewEffects.postValue(new QuoteAction.ShowDislikeDialog(quoteId, false));
    }

    /** Copies the quote's text for a member; others are shown what membership gives. */
    public void onCopyClicked(Quote quote) {
        getDisposables().add(entitlements.isFeatureAvailable(PremiumFeature.Companion.getDefault()).subscribe(isPurchased ->
                mutableViewEffects.postValue(isPurchased
                        ? new QuoteAction.CopyToClipboard(quote.getAuthor().getName(), quote.getText())
                        : new QuoteAction.MembershipRequired(PremiumFeatureKind.COPY_QUOTE_TEXT_TO_CLIPBOARD,
                        MinRequiredSkuKt.minRequiredSku(PremiumFeature.Companion.getDefault())))));
    }

    /** Opens the article on the quote's author (its link names the source), as the author page's "continue reading" offers. */
    public void openAuthorSource(String quoteId) {
        getDisposables().add(quotes.getQuoteById(quoteId).subscribe(quote ->
                mutableViewEffects.postValue(new QuoteAction.OpenQuoteLink(Uri.parse(quote.getAuthor().getArticle())))));
    }

    /** A section title of a page was tapped: the page scrolls to it. */
    public void onSectionHeaderClicked(int position) {
        mutableViewEffects.postValue(new QuoteAction.ScrollToPositionInPage(position));
    }

    /** The page's toolbar was tapped: the page goes back to its top. */
    public void onToolbarClicked() {
        mutableViewEffects.postValue(QuoteAction.Dismiss.INSTANCE);
    }

    private void showPage(int position, QuoteInfoPage page) {
        while (pages.size() > position) {
            pages.remove(pages.size() - 1);
        }
        pages.add(page);
        state.setScreenFullyLoaded(true);
        post();
    }

    private void post() {
        state.setPages(new ConstantCollection<>(new ArrayList<>(pages)));
        mutableState.postValue(state.build());
    }

    private QuoteInfoPage.AuthorInfoPage authorPage(Quote quote) {
        String quoteId = quote.getId();
        Flowable<Boolean> pinned = quotes.getActiveQuotesInfo()
                .map(info -> info.getPinnedQuote().exists(pinnedQuote -> pinnedQuote.getId().equals(quoteId)));
        return new QuoteInfoPage.AuthorInfoPage(pageIds.generate(), quote, flags(quotes::isQuoteFavorite),
                flags(preferences::isQuoteLiked), pinned, flags(this::hasNote),
                authorQuotes.loadByAuthor(quote.getAuthor().getId(), new String[]{quoteId}),
                suggestedQuotes.loadPage(quoteId, SUGGESTED_QUOTES_LIMIT, quote.getAuthor().getId()));
    }

    private Flowable<Boolean> hasNote(String quoteId) {
        return noteFinder.findQuoteNote(quoteId).map(note -> note.isDefined());
    }

    /** A flag of each quote id, made from the id when a page asks for it. */
    private static Map<String, Flowable<Boolean>> flags(Function<String, Flowable<Boolean>> flagOfQuote) {
        return new AbstractMap<String, Flowable<Boolean>>() {
            @Override
            public Flowable<Boolean> get(Object quoteId) {
                try {
                    return flagOfQuote.apply((String) quoteId);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public Set<Entry<String, Flowable<Boolean>>> entrySet() {
                return Collections.emptySet();
            }
        };
    }
}
