package com.gmail.legendaryquotesapp.presentation.modules.explore2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.Option
import com.common.core.LogTag
import app.author.Author
import app.categories.Category
import app.quote.model.Quote
import app.base.ui.BaseViewModel
import com.common.core.state.lce.LCE
import com.common.core.usecase.billing.BillingUseCases
import com.common.core.usecase.content.fetch.FetchContent
import com.common.core.usecase.content.latest.QueryLatestContent
import com.common.core.usecase.events.EventUseCases
import app.notes.Note
import com.common.core.usecase.notes.create.CreateNote
import com.common.core.usecase.notes.related.GetRelatedNotes
import com.common.core.usecase.notes.verify.NoteAction
import com.common.core.usecase.notes.verify.VerifyNoteActionForMember
import com.common.core.usecase.preferences.UserPreferencesUseCases
import com.common.core.usecase.quotes.QuoteUseCases
import app.quote.feed.data.QuoteFavoriteToggle
import com.common.core.usecase.quotes.actions.SetQuoteAsCurrent
import com.common.core.usecase.search.authors.SearchAuthors
import com.common.core.usecase.search.categories.SearchCategories
import com.common.core.usecase.search.quotes.SearchQuotesByTerms
import app.collections.changes.CollectionChanges
import com.common.core.util.changes.mapping.mapChangeItems
import com.common.core.util.changes.mapping.mapChangeset
import com.common.core.util.extensions.collections.move
import com.common.core.util.extensions.rx.bufferDebounced
import com.common.core.util.extensions.rx.update
import com.common.core.util.extensions.rx.withDelay
import app.export.res.contrib.Contributor
import com.common.core.util.state.builder.ObservableStateBuilderFactory
import com.common.core.util.structures.collections.LoadingCache
import com.common.core.util.structures.collections.RangeSetBuilder
import com.common.core.util.structures.collections.multimap.Multimap
import com.common.core.util.structures.livedata.SingleLiveEvent
import com.gmail.legendaryquotesapp.billing.MemberFeature
import com.gmail.legendaryquotesapp.billing.MemberTier
import com.gmail.legendaryquotesapp.billing.toPlan
import com.gmail.legendaryquotesapp.io.logging.events.EventSource
import com.gmail.legendaryquotesapp.presentation.modules.explorequotes.ExploreQuoteMoreActionsClickData
import com.gmail.legendaryquotesapp.presentation.modules.explore.feed.suggestions.AuthorSuggestion
import com.gmail.legendaryquotesapp.presentation.modules.explore.feed.suggestions.CategorySuggestion
import com.gmail.legendaryquotesapp.presentation.modules.explore.feed.suggestions.HistorySuggestion
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem as SearchResultSuggestion
import com.gmail.legendaryquotesapp.presentation.modules.explore.search.SearchResultSuggestionType
import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultType
import com.gmail.legendaryquotesapp.usecase.search.create.CreateHistoricSearchResult
import com.gmail.legendaryquotesapp.usecase.search.delete.DeleteHistoricSearchResult
import com.gmail.legendaryquotesapp.usecase.search.history.GetHistoricSearchResults
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType
import com.gmail.legendaryquotesapp.usecase.trends.TrendType
import com.gmail.legendaryquotesapp.usecase.trends.TrendsSource
import com.gmail.legendaryquotesapp.usecase.trends.query.quotes.GetTrendingQuotesUseCase
import com.gmail.legendaryquotesapp.usecase.trends.refresh.RefreshTrends
import com.jakewharton.rx.replayingShare
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ExploreViewModel(private val refreshTrends: RefreshTrends,
                       getTrendingQuotesUseCase: GetTrendingQuotesUseCase,
                       private val userPreferencesUseCases: UserPreferencesUseCases,
                       private val searchCategories: SearchCategories,
                       private val searchAuthors: SearchAuthors,
                       private val searchQuotesByTerms: SearchQuotesByTerms,
                       private val getHistoricSearchResults: GetHistoricSearchResults,
                       private val createHistoricSearchResult: CreateHistoricSearchResult,
                       private val deleteHistoricSearchResult: DeleteHistoricSearchResult,
                       private val quoteUseCases: QuoteUseCases,
                       private val fetchContent: FetchContent,
                       private val queryLatestContent: QueryLatestContent,
                       private val getRelatedNotes: GetRelatedNotes,
                       private val createNote: CreateNote,
                       private val billingUseCases: BillingUseCases,
                       private val eventUseCases: EventUseCases) : BaseViewModel() {

    private var latestContentRequested = false
    private var loadingEmitted = false
    private val trendsSource: TrendsSource<out Quote> = getTrendingQuotesUseCase()
    private val _viewState = MutableLiveData<ExploreQuotesViewState>()
    private val viewState: LiveData<ExploreQuotesViewState> = _viewState
    private val _viewEffects = SingleLiveEvent<ViewEffect>()
    private val viewEffects: LiveData<ViewEffect> = _viewEffects
    private val searchTerms = BehaviorSubject.createDefault("")
    private val selectedSuggestionSubject = PublishSubject.create<SearchResultSuggestion>()
    private val selectedSuggestions = BehaviorSubject.createDefault(mapOf<String, SearchResultSuggestion>())

    // Position of each selected suggestion, keyed by its id
    private val indexedSearchSuggestions = selectedSuggestions.map { suggestions ->
        HashMap<String, Int>().apply {
            // The index is each key's place in the map's iteration order, and Kotlin maps built by
            // mapOf, + and associateBy keep insertion order. For selections added as a, b, c the
            // result is {a=0, b=1, c=2}.
            suggestions.keys.forEachIndexed { index, id -> put(id, index) }
        }
    }
    private val shuffledQuotesState = BehaviorSubject.createDefault(true)
    private val retryLoading = PublishSubject.create<Any>()
    private val trendsLoadingState = BehaviorSubject.createDefault<LCE<Any>>(LCE.Loading())

    /**
     * Shared "has note" streams per quote id, holding at most 10 entries.
     */
    private val noteDefinedCache = LoadingCache<String, Flowable<Boolean>>(10) {
        // Each id's note query is shared, so list rows for the same quote reuse one upstream
        // subscription instead of querying again. Only 10 ids are held at a time.
        getRelatedNotes(it).map(Option<Note>::isDefined).replayingShare()
    }

    init {
        val resourceTypeToTrendTypeToTrendInfoById = Observable
                .s(trendsSource.getTrendsByType().map { (trendType, trendInfo) ->
                    trendInfo.getTrendInfoById().map { trendType to it }
                }) { trendTypesToTrendInfo ->
                    trendTypesToTrendInfo.map { it as Pair<*, *> }.toMap()
                }
                .map { mapOf(TrendResourceType.QUOTE to it) }

        val searchChanges = observeLikesAndFavorites()
        val stateBuilderFactory = ObservableStateBuilderFactory<ExploreQuotesViewState, ExploreQuotesViewState.Builder>(
                { ExploreQuotesViewState.Builder() },
                ::initialState
        )
        stateBuilderFactory.configure {
            contributors.add(resourceTypeToTrendTypeToTrendInfoById.map { trendInfo ->
                object : Contributor<ExploreQuotesViewState, ExploreQuotesViewState.Builder> {
                    override fun contribute(stateBuilder: ExploreQuotesViewState.Builder) {
                        stateBuilder.setTrendInfo(trendInfo)
                    }
                }
            })
            bind(searchChanges, ExploreQuotesViewState.Builder::setUserTrends)
            contributors.add(selectedSuggestions.map { suggestions ->
                object : Contributor<ExploreQuotesViewState, ExploreQuotesViewState.Builder> {
                    override fun contribute(stateBuilder: ExploreQuotesViewState.Builder) {
                        stateBuilder.setSelectedSuggestions(suggestions)
                    }
                }
            })
            contributors.add(indexedSearchSuggestions.map { indices ->
                object : Contributor<ExploreQuotesViewState, ExploreQuotesViewState.Builder> {
                    override fun contribute(stateBuilder: ExploreQuotesViewState.Builder) {
                        stateBuilder.setSuggestionIndices(indices)
                    }
                }
            })
            contributors.add(shuffledQuotesState.map { shuffled ->
                object : Contributor<ExploreQuotesViewState, ExploreQuotesViewState.Builder> {
                    override fun contribute(stateBuilder: ExploreQuotesViewState.Builder) {
                        stateBuilder.setShuffled(shuffled)
                    }
                }
            })
            contributors.add(trendsLoadingState.map { loadingState ->
                object : Contributor<ExploreQuotesViewState, ExploreQuotesViewState.Builder> {
                    override fun contribute(stateBuilder: ExploreQuotesViewState.Builder) {
                        stateBuilder.setLoadingState(loadingState)
                    }
                }
            })
        }
        stateBuilderFactory.observe()
                .subscribe(_viewState::postValue)
                .addTo(disposables)

        // Fetches content for the selected categories and authors in batches
        selectedSuggestionSubject
                .map { it.type to it.id }
                .distinct()
                .bufferDebounced(1500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .d0 { typesToId ->
                    val typeToPairs = Multimap<SearchResultSuggestionType, Pair<SearchResultSuggestionType, String>>()
                    // This groups the buffered (type, id) pairs by type. For example,
                    // [(CATEGORY,"a"), (AUTHOR,"b"), (CATEGORY,"c")] gives categories [a, c] and
                    // authors [b].
                    for (typeToId in typesToId) {
                        for (type in listOf(typeToId.first)) {
                            typeToPairs.add(type, typeToId)
                        }
                    }
                    // Only the CATEGORY and AUTHOR groups are passed on below, so ids of any other
                    // suggestion type are never fetched. A missing group becomes an empty list.
                    val idsByType = typeToPairs.mapValues { (_, pairs) -> pairs.map { it.second } }
                    // A failed fetch is logged and completed, so one error does not end the stream
                    // and later selections are still fetched. Because of the distinct step above,
                    // each (type, id) pair is fetched at most once for the life of this ViewModel,
                    // even if it is deselected and selected again.
                    fetchContent(
                            idsByType[SearchResultSuggestionType.CATEGORY] ?: emptyList(),
                            idsByType[SearchResultSuggestionType.AUTHOR] ?: emptyList()
                    )
                            .withDelay(3)
                            .doOnError(Timber.tag(LogTag.EXPLORE_QUOTES.tag)::e)
                            .onErrorComplete()
                }
                .subscribe()
                .addTo(disposables)
    }

    private fun setShuffled(result: Boolean) {
        // An empty subject counts as unshuffled. Setting the same value twice returns early, so no
        // redundant change effect is emitted.
        val currentState = shuffledQuotesState.value ?: false
        if (currentState == result) {
            return
        }
        shuffledQuotesState.onNext(result)
        // An empty changeset is emitted so the view redraws the results in the new order.
        _viewEffects.l(ViewEffect.ChangedQuoteResultRanges(CollectionChanges.Empty))
    }

    private fun observeLikesAndFavorites(): Flowable<Map<TrendResourceType, Map<TrendType, Map<String, Boolean>>>> {
        val likes = userPreferencesUseCases
                .getLikedQuoteIds()
                .map { ids -> ids.associateWith { true } }
                .map { likedQuotesById -> TrendType.LIKES to likedQuotesById }
        val favorites = quoteUseCases
                .getFavorites()
                .map { quotes -> quotes.associate { it.id to true } }
                .map { favoriteById -> TrendType.FAVORITES to favoriteById }
        // This emits only after both likes and favorites have produced a value, and then emits
        // again on every change to either one.
        return Flowables.combineLatest(likes, favorites) { liked, favorite -> mapOf(liked, favorite) }
                .map { mapOf(TrendResourceType.QUOTE to it) }
    }

    /**
     * These streams are built once and passed to the builder as a single contributor. The reactive
     * contributors added in init supply everything that changes afterwards.
     */
    private fun initialState(): Iterable<Contributor<ExploreQuotesViewState, ExploreQuotesViewState.Builder>> {
        val quoteChangesByTrendType = trendsSource
                .getTrendsByType()
                .mapValues { (_, trendInfo) -> trendInfo.getQuoteChanges().mapChangeItems(::ExploreQuote) }
        val stateByTrendType = trendsSource
                .getTrendsByType()
                .mapValues { (_, trendInfo) -> trendInfo.getState() }
        val trendChanges = TrendChangesState(quoteChangesByTrendType, stateByTrendType)
        // Search terms are trimmed, so "  love " and "love" query the same results.
        val throttledSearchTerms = searchTerms
                .R0(150L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map { it.trim() }
        val suggestions = listOf(
                getHistoricSearchResults(HistoricSearchResultType.EXPLORE, throttledSearchTerms, 10L)
                        .mapChangeset(::HistorySuggestion),
                searchCategories(throttledSearchTerms)
                        .mapChangeset { category: Category -> CategorySuggestion(category, selectedSuggestions) },
                searchAuthors(throttledSearchTerms)
                        .mapChangeset { author: Author -> AuthorSuggestion(author, selectedSuggestions) }
        )
        // Quotes are searched by the selected suggestions' texts, in selection order.
        val searchResults = searchQuotesByTerms(
                selectedSuggestions
                        .B(250L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .map { selected -> selected.values.map(SearchResultSuggestion::text) }
        )
        return listOf(object : Contributor<ExploreQuotesViewState, ExploreQuotesViewState.Builder> {
            override fun contribute(stateBuilder: ExploreQuotesViewState.Builder) {
                stateBuilder.setTrendChanges(trendChanges)
                stateBuilder.setSuggestions(suggestions)
                stateBuilder.setSearchResults(searchResults)
                stateBuilder.setNoteDefinedCache(noteDefinedCache)
            }
        })
    }

    /**
     * If the pinned ids cannot be read, the quote is reported as not pinned.
     */
    private fun isQuotePinned(quoteId: String): Single<Boolean> =
            quoteUseCases
                    .getPinnedQuoteIds()
                    .map { pinnedIds -> quoteId in pinnedIds }
                    .Y(false)

    fun createHistoricSearch(term: String) {
        // Blank or whitespace-only terms are never saved to history.
        if (!term.isBlank()) {
            createHistoricSearchResult(HistoricSearchResultType.EXPLORE, term)
                    .subscribe()
                    .addTo(disposables)
        }
    }

    fun onCopyQuoteClick(quote: Quote) {
        trackEvent { eventUseCases.logCopyQuote(quote.id, true, EventSource.EXPLORE) }
        billingUseCases
                .canUseFeature(MemberTier.premium())
                .j { _viewEffects.l(ViewEffect.Nothing) }
                .subscribe { isPurchased ->
                    _viewEffects.l(
                            if (isPurchased) ViewEffect.CopyToClipboard(quote.author.name, quote.text)
                            else ViewEffect.ShowMembershipRequired(MemberFeature.COPY_QUOTE_TEXT_TO_CLIPBOARD, MemberTier.premium().toPlan())
                    )
                }
                .addTo(disposables)
    }

    fun deleteHistoricSearch(id: String) {
        deleteHistoricSearchResult(id)
                .subscribe()
                .addTo(disposables)
    }

    /**
     * A manual reorder only makes sense in the fixed order, so shuffle is turned off after the
     * move.
     */
    fun onItemMoved(fromPosition: Int, toPosition: Int) {
        trackEvent { eventUseCases.logQuoteMoved() }
        _viewEffects.l(ViewEffect.MoveItem(fromPosition, toPosition))
        setShuffled(false)
    }

    fun onAddNoteClick(quoteId: String) {
        trackEvent { eventUseCases.logAddNoteClick(true, EventSource.EXPLORE) }
        VerifyNoteActionForMember(getRelatedNotes, createNote, billingUseCases)
                .verify(quoteId)
                .doOnSubscribe { _viewEffects.l(ViewEffect.Nothing) }
                .subscribe { result ->
                    _viewEffects.l(
                            when (result) {
                                is NoteAction.Allowed -> ViewEffect.ShowEditNote(result.note)
                                is NoteAction.MembershipRequired -> ViewEffect.ShowMembershipRequired(MemberFeature.ADD_QUOTE_NOTE, result.plan)
                            }
                    )
                }
                .addTo(disposables)
    }

    fun onMoreActionsClick(moreActionsClickData: ExploreQuoteMoreActionsClickData) {
        trackEvent { eventUseCases.logMoreActionsClick(EventSource.EXPLORE) }
        val quote = moreActionsClickData.quote
        val itemPosition = moreActionsClickData.itemPosition
        val screenX = moreActionsClickData.screenX
        val screenY = moreActionsClickData.screenY
        val type = moreActionsClickData.type
        val id = quote.id
        // Before the first state arrives, or when the quote has no entry, the quote counts as not
        // liked.
        val liked = viewState.value
                ?.userTrends
                ?.get(TrendResourceType.QUOTE)
                ?.get(TrendType.LIKES)
                ?.get(id) ?: false
        // The menu is shown only after both lookups finish. Each lookup falls back to false on
        // failure, so the menu still opens.
        val isPinnedSingle = isQuotePinned(id)
        val hasNoteSingle = getRelatedNotes(id)
                .map(Option<Note>::isDefined)
                .Y(false)
        Singles.zip(isPinnedSingle, hasNoteSingle)
                .subscribe { (isPinned, hasNote) ->
                    _viewEffects.j(
                            ViewEffect.ShowMoreActions(
                                    quote,
                                    itemPosition,
                                    screenX,
                                    screenY,
                                    isPinned,
                                    hasNote,
                                    liked,
                                    type
                            )
                    )
                }
                .addTo(disposables)
    }

    fun onQuoteClick(quote: Quote, itemPosition: Int) {
        trackEvent { eventUseCases.logQuoteClick(EventSource.EXPLORE) }
        _viewEffects.l(ViewEffect.ShowQuoteScreen(quote.id, quote.author.id, itemPosition))
    }

    fun onTrendAction(resourceType: TrendResourceType,
                      trendType: TrendType,
                      resourceId: String,
                      scrollToTop: Boolean = false) {
        if (scrollToTop) {
            _viewEffects.l(ViewEffect.Nothing)
        }
        // A resource missing from the current state counts as inactive. For likes, this means the
        // first tap always sets liked to true.
        val currentlyActive = _viewState.value
                ?.userTrends
                ?.get(resourceType)
                ?.get(trendType)
                ?.get(resourceId) ?: false

        val action = when (resourceType) {
            TrendResourceType.QUOTE -> when (trendType) {
                TrendType.LIKES -> {
                    // The new value is the opposite of what the state currently shows. Two quick
                    // taps made before the state refreshes would both write the same value.
                    val liked = !currentlyActive
                    Completable.mergeArray(
                            userPreferencesUseCases.setQuoteLiked(resourceId, liked),
                            eventUseCases.logLike(resourceId, liked, scrollToTop, EventSource.EXPLORE)
                    ).o {
                        _viewEffects.l(ViewEffect.ShowLikeChange(liked))
                    }
                }
                // The dialog is told whether the quote is pinned, since disliking it affects the
                // daily collection. The dislike is logged after the dialog effect.
                TrendType.DISLIKES -> quoteUseCases
                        .getPinnedQuoteIds()
                        .Z()
                        .v { pinnedIds -> resourceId in pinnedIds }
                        .o { affectsDailyCollection ->
                            Completable.fromAction {
                                _viewEffects.j(ViewEffect.ShowDislikeDialog(resourceId, affectsDailyCollection))
                            }
                        }
                        .e(eventUseCases.logDislike(resourceId, scrollToTop, EventSource.EXPLORE))
                TrendType.FAVORITES -> QuoteFavoriteToggle(quoteUseCases, billingUseCases)(resourceId)
                        .o { isFavorite ->
                            eventUseCases.logFavorite(resourceId, isFavorite, scrollToTop, EventSource.EXPLORE)
                        }
                TrendType.SHARES -> quoteUseCases
                        .getQuote(resourceId)
                        .o { quote ->
                            Completable.fromAction {
                                _viewEffects.l(ViewEffect.ShareQuote(quote.text, quote.author.name))
                            }
                        }
                        .e(eventUseCases.logShare(resourceId, scrollToTop, EventSource.EXPLORE))
            }
        }
        // The when is exhaustive over both enums, so every combination produces an action.
        action.subscribe()
                .addTo(disposables)
    }

    fun setVisible(visible: Boolean) {
        if (visible) {
            trackEvent { eventUseCases.logExploreVisible() }
            // Latest content is queried only once per ViewModel, on the first time the screen
            // becomes visible. Errors are logged and swallowed.
            if (latestContentRequested) {
                return
            }
            latestContentRequested = true
            queryLatestContent()
                    .withDelay(3)
                    .doOnError(Timber.tag(LogTag.EXPLORE_QUOTES.tag)::e)
                    .onErrorComplete()
                    .subscribe()
                    .addTo(disposables)
        } else if (!loadingEmitted) {
            // The first time the screen is hidden, an empty changeset is emitted once. Later hides
            // emit nothing.
            loadingEmitted = true
            _viewEffects.j(ViewEffect.ChangedQuoteResultRanges(CollectionChanges.Empty))
        }
    }

    fun onSearchSuggestionClick(suggestion: SearchResultSuggestion) {
        // Filter suggestions replace the typed term. All other suggestions toggle in and out of
        // the selection.
        if (suggestion.isFilter()) {
            _viewEffects.j(ViewEffect.ReplaceSearchTerm(suggestion.text))
        } else {
            selectedSuggestions.update { suggestions ->
                if (suggestions.containsKey(suggestion.id)) {
                    // Deselecting a suggestion removes it without emitting to the fetch stream.
                    // Only newly added suggestions trigger content fetches.
                    suggestions - suggestion.id
                } else {
                    selectedSuggestionSubject.onNext(suggestion)
                    suggestions + (suggestion.id to suggestion)
                }
            }
        }
    }

    fun onSearchTermChanged(searchTerm: String) {
        searchTerms.onNext(searchTerm)
    }

    /**
     * The startWith makes the first refresh run immediately. After that, each emission from
     * retryLoading starts another refresh. Errors are reported through trendsLoadingState and
     * completed, so the retry stream stays alive. Every call to this method subscribes one more
     * chain.
     */
    fun retryLoading() {
        retryLoading
                .startWith(Any())
                .K0 {
                    refreshTrends()
                            .doOnSubscribe { trendsLoadingState.onNext(LCE.Loading()) }
                            .withDelay(3)
                            .doOnError { trendsLoadingState.onNext(LCE.Error(it)) }
                            .doOnError(Timber.tag(LogTag.EXPLORE_QUOTES.tag)::e)
                            .onErrorComplete()
                            .o { trendsLoadingState.onNext(LCE.Content(arrow.core.None.g)) }
                }
                .subscribe()
                .addTo(disposables)
    }

    fun scrollToQuote(id: String) {
        // In shuffled order the on-screen positions do not match the computed order, so scrolling
        // is skipped.
        if (shuffledQuotesState.value == true) {
            return
        }
        // The results are sorted with the same comparator the screen uses, so the index matches
        // the visible row. If the quote is not found the index is -1, and no effect is emitted.
        val isQuote = QuoteIdFilter(arrayOf(id))
        // Position within the results as ordered on screen
        val position = viewState.value
                ?.searchResults
                ?.items
                ?.sortedWith(ExploreQuoteComparator(this))
                ?.indexOfFirst { isQuote(it) }
                ?: -1
        if (position != -1) {
            _viewEffects.j(ViewEffect.ScrollToPosition(position))
        }
    }

    fun moveSuggestion(fromPosition: Int,
                       toPosition: Int) {
        // Positions index into the selection's insertion order. A position outside 0 until size
        // throws IndexOutOfBoundsException.
        val suggestions = selectedSuggestions.value ?: return
        val suggestionList = suggestions.values.toList()
        // Both ids are read before the move, so they name the suggestions originally at the two
        // positions.
        val fromId = suggestionList[fromPosition].id
        val toId = suggestionList[toPosition].id
        val movedSuggestions = suggestionList.move(fromPosition, toPosition)
        // associateBy rebuilds the map in the moved order, and that order drives both the search
        // query and the indices.
        selectedSuggestions.onNext(movedSuggestions.associateBy { it.id })
        val isMovedQuote = QuoteIdFilter(arrayOf(fromId, toId))
        // Only the rows for quotes matching the two moved suggestions are marked as changed.
        // Matching indexes are merged into ranges; for example, rows 2, 3 and 7 become the ranges
        // 2..3 and 7..7.
        val changedPositions = RangeSetBuilder()
        viewState.value
                ?.searchResults
                ?.items
                ?.forEachIndexed { index, quote ->
                    if (isMovedQuote(quote)) {
                        changedPositions.add(index)
                    }
                }
        _viewEffects.j(ViewEffect.ChangedQuoteResultRanges(CollectionChanges.create(changed = changedPositions.build())))
    }

    fun onQuoteDetailsClick(quote: Quote, itemPosition: Int) {
        trackEvent { eventUseCases.logQuoteDetailsClick(true, EventSource.EXPLORE) }
        _viewEffects.l(ViewEffect.Nothing)
        _viewEffects.l(ViewEffect.ShowQuoteScreen(quote.id, quote.author.id, itemPosition))
    }

    fun toggleShuffle() {
        // An empty subject counts as unshuffled, so the first toggle turns shuffle on.
        val shuffled = !(shuffledQuotesState.value ?: false)
        trackEvent { eventUseCases.logShuffle(shuffled) }
        setShuffled(shuffled)
    }

    fun onRetryClick() {
        // A retry is sent only while the last refresh is in the error state. Clicks made during
        // loading or after success are ignored.
        if (trendsLoadingState.value is LCE.Error<*>) {
            retryLoading.onNext(Any())
        }
    }

    fun openQuote(quoteId: String, showNote: Boolean = false) {
        trackEvent { eventUseCases.logOpenQuote(quoteId, showNote, EventSource.EXPLORE) }
        SetQuoteAsCurrent(quoteUseCases, billingUseCases)(quoteId)
                .doOnSubscribe {
                    if (showNote) {
                        _viewEffects.l(ViewEffect.Nothing)
                    }
                }
                .v { result -> ViewEffect.QuoteSetAsCurrent(quoteId, result) }
                .subscribe(_viewEffects::setValue)
                .addTo(disposables)
    }

    fun removeSuggestion(id: String) {
        // Removing an id that is not selected leaves the map unchanged.
        selectedSuggestions.update { it - id }
    }

    fun clearSearchResultSuggestions() {
        selectedSuggestions.onNext(mapOf())
    }

    fun getViewEffects(): LiveData<ViewEffect> = viewEffects

    fun getViewState(): LiveData<ExploreQuotesViewState> = viewState
}
