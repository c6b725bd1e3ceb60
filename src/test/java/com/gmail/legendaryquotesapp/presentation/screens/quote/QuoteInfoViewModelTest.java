/*
 * Checks how QuoteInfoViewModel stacks its pages. Opening a quote gives an author page, and
 * opening a category adds a category page after it. Selecting a quote from that category leaves an
 * author page for it as the third and last page. The quote, its author and its category are
 * reflection proxies built by the quote helper. Category quotes come from a fixed
 * ConstantCollection, so the page's collection can be checked by identity.
 */
package com.gmail.legendaryquotesapp.presentation.screens.quote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static testing.Answering.answering;
import static testing.Answering.quiet;

import android.os.Looper;
import app.analytics.events.AnalyticsEvents;
import app.author.Author;
import app.categories.Category;
import app.collections.changes.ConstantCollection;
import app.content.metadata.ContentRefresher;
import app.note.query.QuoteNoteFinder;
import app.notes.create.NoteCreator;
import app.prefs.AppPreferences;
import app.quote.feed.AuthorQuotesSource;
import app.quote.feed.CategoryQuotesSource;
import app.quote.feed.PagedQuotesSource;
import app.quote.feed.QuotesViewModel;
import app.quote.model.Quote;
import app.wallpaper.sync2.WallpaperSyncSource;
import arrow.core.None;
import h.d.a.billing.EntitlementsSource;
import h.d.a.m.id.IdGenerator;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A quote's author page, a category's quotes opened from it, a quote opened from those. */
@RunWith(RobolectricTestRunner.class)
public class QuoteInfoViewModelTest {
    /**
     * Helper calls in field initializers run before each test; every quote built here shares one
     * category and one author.
     */
    private final Quote opened = quote("q1");
    private final Quote fromCategory = quote("q2");
    /**
     * The single-quote collection handed out by CategoryQuotesSource; assertSame later checks that
     * the page holds this exact object.
     */
    private final ConstantCollection<List<Quote>> categoryQuotes = new ConstantCollection<>(Collections.singletonList(fromCategory));

    private QuoteInfoViewModel viewModel() {
        return new QuoteInfoViewModel(
                quiet(QuotesViewModel.class, (p, m, a) -> m.getName().equals("getQuoteById") ? Maybe.just(opened) : null),
                quiet(AnalyticsEvents.class, null),
                answering(QuoteNoteFinder.class, "findQuoteNote", Flowable.just(None.INSTANCE)),
                answering(NoteCreator.class, Single.just("new-note")),
                quiet(EntitlementsSource.class, null), answering(IdGenerator.class, "page"),
                answering(CategoryQuotesSource.class, categoryQuotes),
                answering(AuthorQuotesSource.class, new ConstantCollection<>(Collections.emptyList())),
                quiet(ContentRefresher.class, null), quiet(AppPreferences.class, null), quiet(WallpaperSyncSource.class, null),
                answering(PagedQuotesSource.class, new ConstantCollection<>(Collections.emptyList())));
    }

    @Test
    public void categoryOpensOnTopOfTheAuthorPageAndAQuoteFromItReplacesLaterPages() {
        QuoteInfoViewModel viewModel = viewModel();
        viewModel.openQuote("q1");
        viewModel.openCategory("c1");
        shadowOf(Looper.getMainLooper()).idle();
        List<QuoteInfoPage> pages = viewModel.getState().getValue().getPages().getCollection();
        assertSame(opened, ((QuoteInfoPage.AuthorInfoPage) pages.get(0)).getQuote());
        QuoteInfoPage.CategoryQuotesPage category = (QuoteInfoPage.CategoryQuotesPage) pages.get(1);
        // The only source of this name is the category proxy's getName, so the page takes its name
        // from the quote's category.
        assertEquals("Wisdom", category.getCategoryName());
        assertSame(categoryQuotes, category.getQuotesByCategoryChangeset());

        // A second openCategory followed by selectQuote at index 1 still ends with three pages,
        // not more: author (0), category (1), and the picked quote's author page (2).
        viewModel.openCategory("c1");
        viewModel.selectQuote(fromCategory, 1);
        shadowOf(Looper.getMainLooper()).idle();
        pages = viewModel.getState().getValue().getPages().getCollection();
        assertEquals(3, pages.size());
        assertSame(fromCategory, ((QuoteInfoPage.AuthorInfoPage) pages.get(2)).getQuote());
    }

    private static Quote quote(String id) {
        // Category c1 is named Wisdom and the author's id is a1; the handlers return null for
        // every other method.
        Category category = quiet(Category.class, (p, m, a) -> m.getName().equals("getId") ? "c1" : m.getName().equals("getName") ? "Wisdom" : null);
        Author author = answering(Author.class, "getId", "a1");
        return quiet(Quote.class, (p, m, a) -> m.getName().equals("getId") ? id
                : m.getName().equals("getAuthor") ? author
                : m.getName().equals("getCategories") ? Collections.singletonList(category) : null);
    }
}
