/*
 * Builds the explore list's item collection from two sources, trend sections and search results,
 * and switches between them on the view state's showSearchResults flag. For each trend type, a
 * section title is appended, followed by that trend's quote rows, all on top of an empty base
 * collection. Search results are sorted by trend rank or shuffled, depending on the shuffle flag.
 * Every row gets viewState-derived observables, so favorite, note and trend values keep updating
 * after the row is built. An error in the composed collection pushes an empty change into a
 * subject that the base collection listens to.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import android.graphics.Bitmap
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType
import com.gmail.legendaryquotesapp.usecase.trends.TrendType
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ListItemData.QuoteItemData
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ListItemData.QuoteSearchResultItemData
import com.gmail.legendaryquotesapp.presentation.modules.explore2.ListItemData.SectionItemData
import app.collections.changes.ObservableCollection as ChangesetCollection
import app.collections.changes.CollectionChanges
import app.collections.changes.ConstantCollection
import com.gmail.legendaryquotesapp.core.collections.operators.catch
import com.gmail.legendaryquotesapp.core.collections.operators.mapByIndex
import app.collection.conditional.plus
import com.gmail.legendaryquotesapp.core.collections.operators.showConditionally
import com.gmail.legendaryquotesapp.core.collections.operators.shuffledWhen
import com.gmail.legendaryquotesapp.core.collections.operators.sortedWhen
import com.gmail.legendaryquotesapp.core.collections.operators.switchWhen
import app.collection.conditional.transform
import com.gmail.legendaryquotesapp.core.collections.operators.withExternalChanges
import app.android.LiveDataKt
import app.collections.getRequireNonNull
import app.text.Functions.negate as falsePredicate
import app.rx.filterType
import app.rx.statechange.asStateChanges
import app.quote.model.Quote
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * collectionChangesSubject is a field, so every collection composed by one instance shares it, and
 * an error in any of them is announced to all.
 */
class QuoteItemsChangesetCollectionComposer(
    private val viewModel: ExploreViewModel,
    private val viewState: Observable<ExploreQuotesViewState>,
    private val viewEffects: Observable<ViewEffect>,
    private val itemBackground: Observable<Bitmap>,
    private val itemOffsetsChangeNotification: Observable<Any>
) {

    // this subject is used on error to restore subscription
    private val collectionChangesSubject: PublishSubject<CollectionChanges> = PublishSubject.create()

    fun composeQuoteItems(
        quoteTrends: TrendChangesState<Quote>,
        quoteBySearchResults: ChangesetCollection<out List<Quote>>
    ): ChangesetCollection<List<Any>> {
        // This is a lambda, so the view model's state is read at each check rather than once; a
        // null state counts as shuffle off.
        val shuffleEnabled = { viewModel.getViewState().value?.isShuffleEnabled == true }
        val resultQuotes: ChangesetCollection<List<Any>> = run {
            // take all quotes trend changes composed by trend categories
            var resultQuotes = ConstantCollection(listOf<Any>()).withExternalChanges(collectionChangesSubject)
            quoteTrends.changesByType
                .entries
                .forEach { (type, trendChanges) ->
                    val categoryTitle = ConstantCollection(listOf(resolveTrendTitle(type, TrendResourceType.QUOTE)))
                    // This re-evaluates emptiness on every change of the trend, so the title
                    // follows the collection (an empty trend gives false).
                    val canDisplayTitle = trendChanges.changes.map { trendChanges.collection.isNotEmpty() }
                    resultQuotes += categoryTitle.showConditionally(canDisplayTitle, false)
                    val itemsTransformed = trendChanges
                        // resolve the quote shown at each position from the current trend order
                        .mapByIndex { index ->
                            val resourceId = LiveDataKt.requireValue(viewModel.getViewState())
                                .quoteTrends
                                .trendInfoByType
                                .getRequireNonNull(type)
                                .collection[index]
                                .resourceId
                            // The index is first turned into a resource id through the view
                            // model's current trend info, then into the trend's indexMap entry for
                            // that id; the index must be valid in both views of the trend.
                            quoteTrends.changesByType.getRequireNonNull(type).indexMap.getRequireNonNull(resourceId)
                        }
                        .transform { createQuoteItem(it, type) }
                        // The rows' own changes are the quotes projection's; a trend change (a new
                        // sync replaces every entry) redraws them rather than announcing them again.
                        .withExternalChanges(quoteTrends.trendInfoByType.getRequireNonNull(type).changes.map { CollectionChanges.Empty })
                    resultQuotes += itemsTransformed
                }
            resultQuotes
        }

        val quoteSearchResults = run {

            // Only ChangedQuoteResultRanges effects reach the search results; other view effects
            // are ignored here.
            val changedSearchResultRanges = viewEffects
                .filterType(ViewEffect.ChangedQuoteResultRanges::class.java)
                .map { it.changes }

            val mySearchResults = quoteBySearchResults
                .withExternalChanges(changedSearchResultRanges)

            // notify a change whenever shuffling gets switched on or off
            val shuffleChanges = viewState
                .map(ExploreQuotesViewState::isShuffleEnabled)
                .toFlowable(BackpressureStrategy.LATEST).asStateChanges()
                .map { it.now != it.previous && it.now }
                .distinctUntilChanged()
                .map { CollectionChanges.Empty as CollectionChanges }.toObservable()

            // Sorting is gated by falsePredicate of shuffleEnabled, and shuffledWhen by
            // shuffleEnabled itself, so both read the same flag at evaluation time. Results are
            // compared by id for significance and by text for equality.
            val resolvedSearchResultItems = mySearchResults
                .withExternalChanges(shuffleChanges)
                .sortedWhen(
                    predicate = falsePredicate(shuffleEnabled),
                    itemClass = Quote::class.java,
                    comparator = TrendRankComparator(viewModel),
                    significantChangeSpecifier = { quote1, quote2 -> quote1.id == quote2.id },
                    equalPredicate = { quote1, quote2 -> quote1.text == quote2.text }
                )
                .shuffledWhen(trigger = shuffleEnabled)
                .transform { quote ->
                    val quoteId = quote.id
                    // A missing resource type, trend type or id yields false instead of an error.
                    val isFavorite = viewState.map { it.trendsContribution[TrendResourceType.QUOTE]?.get(TrendType.FAVORITES)?.get(quoteId) ?: false }
                    // requireNotNull throws when the quote has no hasNote entry; inside switchMap,
                    // that becomes an error of this stream.
                    val hasNote = viewState.switchMap { requireNotNull(it.hasNote[quoteId]).toObservable() }
                    QuoteSearchResultItemData(quote, isFavorite, hasNote)
                }

            resolvedSearchResultItems
        }

        // Shows the search results when isShowSearchResults is true and the trend list otherwise;
        // a null view state counts as false.
        // The switch is reported only when a collection emits, so the way back to the trends
        // (the last chip closed while the search results stay unchanged) is announced by them.
        val searchShownChanges = viewState.map { it.showSearchResults }.distinctUntilChanged().skip(1).filter { !it }.map { CollectionChanges.Empty as CollectionChanges }
        return resultQuotes.withExternalChanges(searchShownChanges)
            .switchWhen(
                withFlagEnabled = run {
                    quoteSearchResults
                },
                withFlagDisabled = { a, b -> if (viewModel.getViewState().value?.showSearchResults == true) b else a }
            )
            .catch { throwable ->
                timber.log.Timber.e("QuoteItemsChangesetCollectionComposer :: error thrown: $throwable")
                // The subject feeds the base collection built above, so this empty change makes
                // the trend list emit again after the error.
                collectionChangesSubject.onNext(CollectionChanges.Empty)
            } as ChangesetCollection<List<Any>>
    }

    /**
     * Each row gets streams keyed by its own id. The trend-info stream passes only states that
     * already contain this id for this type, and distinctUntilChanged drops repeated values. Both
     * contribution streams default to false when any map level is missing.
     */
    private fun createQuoteItem(
        quote: Quote,
        type: TrendType,
    ): QuoteItemData {
        val id = quote.id
        return QuoteItemData(
            quote,
            type,
            viewState
                .filter { it.trendsByResourceId[TrendResourceType.QUOTE]?.get(type)?.containsKey(id) == true }
                .map {
                    // A row shown before the state holds its trend info (the state is posted a
                    // main-loop turn later) waits for it above.
                    it.trendsByResourceId
                        .getRequireNonNull(TrendResourceType.QUOTE)
                        .getRequireNonNull(type)
                        .getRequireNonNull(id)
                }
                .distinctUntilChanged(),
            viewState.map { it.trendsContribution[TrendResourceType.QUOTE]?.get(type)?.get(id) ?: false },
            TrendResourceType.QUOTE,
            id,
            itemBackground,
            itemOffsetsChangeNotification,
            viewState.map { it.trendsContribution[TrendResourceType.QUOTE]?.get(TrendType.FAVORITES)?.get(id) ?: false },
            viewState.switchMap { requireNotNull(it.hasNote[id]).toObservable() }
        )
    }

    /**
     * Both whens are expressions without else, so a new TrendType or TrendResourceType value needs
     * a branch here before this compiles.
     */
    private fun resolveTrendTitle(type: TrendType, resource: TrendResourceType): SectionItemData {
        return SectionItemData(
            when (type) {
                TrendType.LIKES -> {
                    when (resource) {
                        TrendResourceType.QUOTE -> R.string.explore_quotes_trending_quote_by_likes
                    }
                }
                TrendType.DISLIKES -> {
                    when (resource) {
                        TrendResourceType.QUOTE -> R.string.explore_quotes_trending_quote_by_dislikes
                    }
                }
                TrendType.FAVORITES -> {
                    when (resource) {
                        TrendResourceType.QUOTE -> R.string.explore_quotes_trending_quote_by_favorites
                    }
                }
                TrendType.SHARES -> {
                    when (resource) {
                        TrendResourceType.QUOTE -> R.string.explore_quotes_trending_quote_by_shares
                    }
                }
            }
        )
    }
}
