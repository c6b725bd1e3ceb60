package app.quotes.realm;

import io.realm.RealmQuery;

import app.quotes.model.QuotesQuery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Provides a set of filters, which can be used to filter quotes, based on a specific query.
 * Filters, whose criterion is not set in the query, are null.
 */
final class QuoteFilters extends
        Lambda<Function1<? super RealmQuery<QuoteRealm>, ? extends RealmQuery<QuoteRealm>>[]> implements
        Function2<RealmQuery<QuoteRealm>, QuotesQuery, Function1<? super RealmQuery<QuoteRealm>, ? extends RealmQuery<QuoteRealm>>[]> {

    /**
     * The singleton instance of the {@link QuoteFilters}.
     */
    public static final QuoteFilters INSTANCE = new QuoteFilters();

    /**
     * Creates a new set of filters, which can be used to filter quotes, based on a specific
     * query.
     */
    QuoteFilters() {
        // The arity 2 passed to the base class matches invoke, which takes a receiver query and a
        // QuotesQuery.
        super(2);
    }

    @Override
    public Function1<RealmQuery<QuoteRealm>, RealmQuery<QuoteRealm>>[] invoke(
            RealmQuery<QuoteRealm> receiver, final QuotesQuery quotesQuery) {
        // Each criterion is read once here, and a null value means the matching filter is left out
        // of the result.
        String[] ids = quotesQuery.getIds();
        String[] authorIds = quotesQuery.getAuthorIds();
        String[] categoryIds = quotesQuery.getCategoryIds();
        String[] filterQuoteIds = quotesQuery.getFilterQuoteIds();
        String[] filterAuthorIds = quotesQuery.getFilterAuthorIds();
        String[] filterCategoryIds = quotesQuery.getFilterCategoryIds();
        String text = quotesQuery.getText();
        // The array always holds seven slots in a fixed order: include ids, authors and
        // categories, then the exclusions, then text. Unset criteria stay as null entries rather
        // than being removed, so consumers must skip nulls.
        return new Function1[]{
                ids != null ? new IdFilter(ids) : null,
                authorIds != null ? new AuthorFilter(authorIds) :
                        null,
                categoryIds != null ? new CategoryFilter(
                        categoryIds) : null,
                filterQuoteIds != null ? new ExcludeIdFilter(
                        filterQuoteIds) : null,
                filterAuthorIds != null ? new ExcludeAuthorFilter(
                        filterAuthorIds) : null,
                filterCategoryIds != null ? new ExcludeCategoryFilter(
                        filterCategoryIds) : null,
                text != null ? new TextFilter(text) : null};
    }

}
