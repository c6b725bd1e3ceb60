/*
 * Turns several reactive sources into one view state for the explore-quotes screen and sends
 * one-off UI actions through a single-event LiveData of ViewEffect. Trend info, likes and
 * favorites, selected search suggestions, the shuffle flag and the trends loading state each feed
 * a Contributor into a state builder, and the built state is posted to _viewState. Public handlers
 * push user input into the subjects or subscribe to use-case streams, and every subscription is
 * added to disposables. Suggestions that become selected also feed a batched content refresh for
 * their categories and authors. Trend refresh starts only when retryLoading() is called, and
 * onRetryClick re-runs it only after a failure.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import arrow.core.Option
import com.gmail.legendaryquotesapp.LogTag
import app.author.Author
import app.categories.Category
import app.quote.model.Quote
import app.base.ui.BaseViewModel
import app.util.result.Result as LCE
import h.d.a.billing.EntitlementsSource as BillingUseCases
import app.content.metadata.ContentRefresher as FetchContent
import app.sync.metadata.MetadataSync as QueryLatestContent
import app.analytics.events.AnalyticsEvents as EventUseCases
import app.notes.Note
import app.notes.create.NoteCreator as CreateNote
import app.note.query.QuoteNoteFinder as GetRelatedNotes
import app.quote.modify.AccessResult as NoteAction
import app.quote.modify.NoteAccessChecker as VerifyNoteActionForMember
import app.prefs.AppPreferences as UserPreferencesUseCases
import app.quote.feed.QuotesViewModel as QuoteUseCases
import app.quote.feed.data.QuoteFavoriteToggle
import app.quote.feed.data.QuotePinToggle as SetQuoteAsCurrent
import app.authors.query.AuthorsSource as SearchAuthors
import app.quotes.category.CategoriesSource as SearchCategories
import app.quotes.feed.QuotesFeedSource as SearchQuotesByTerms
import app.collections.changes.CollectionChanges
import app.collection.conditional.IndexedCollection
import app.collection.conditional.transform as mapChangeset
import com.common.core.util.extensions.collections.move
import app.rx.RxKt
import com.common.core.util.extensions.rx.update
import app.ExploreSection
import app.export.res.contrib.Contributor
import app.export.res.contrib.StateBuilder as ObservableStateBuilderFactory
import app.cache.LoadingCache
import com.common.core.util.structures.collections.RangeSetBuilder
import com.common.core.util.structures.collections.multimap.Multimap
import app.livedata.SingleEventLiveData as SingleLiveEvent
import com.gmail.legendaryquotesapp.billing.PremiumFeatureKind as MemberFeature
import com.gmail.legendaryquotesapp.billing.PremiumFeature as MemberTier
import com.gmail.legendaryquotesapp.billing.MinRequiredSkuKt
import com.gmail.legendaryquotesapp.io.logging.events.EventSource
import com.gmail.legendaryquotesapp.presentation.modules.explorequotes.ExploreQuoteMoreActionsClickData
import com.gmail.legendaryquotesapp.presentation.modules.search.history.AuthorSearchResultSuggestion as AuthorSuggestion
import com.gmail.legendaryquotesapp.presentation.modules.search.history.CategorySearchResultSuggestion as CategorySuggestion
import com.gmail.legendaryquotesapp.presentation.modules.search.history.HistoricSearchItem as HistorySuggestion
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteItem as SearchResultSuggestion
import com.gmail.legendaryquotesapp.presentation.modules.quote.model.QuoteType as SearchResultSuggestionType
import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultType
import com.gmail.legendaryquotesapp.usecase.search.bytype.SearchResultsByTypeUseCase as CreateHistoricSearchResult
import com.gmail.legendaryquotesapp.usecase.search.byid.SearchResultsByIdUseCase as DeleteHistoricSearchResult
import com.gmail.legendaryquotesapp.usecase.search.changeset.SearchResultsChangesetUseCase as GetHistoricSearchResults
import com.gmail.legendaryquotesapp.usecase.trends.TrendResourceType
import com.gmail.legendaryquotesapp.usecase.trends.TrendType
import com.gmail.legendaryquotesapp.usecase.trends.TrendsInfo as TrendsSource
import com.gmail.legendaryquotesapp.usecase.trends.query.TrendsQuery as GetTrendingQuotesUseCase
import com.gmail.legendaryquotesapp.usecase.trends.mapping.TrendSource as RefreshTrends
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

/**
 * getTrendingQuotesUseCase is not kept as a property; it is used once, during construction, to
 * build trendsSource.
 */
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

    /**
     * Set the first time the screen becomes visible and never reset, so the metadata sync in
     * setVisible runs at most once per ViewModel, whether or not it succeeds.
     */
    private var latestContentRequested = false
    /**
     * Ensures the empty ChangedQuoteResultRanges effect is posted only on the first hide, never on
     * later ones.
     */
    private var loadingEmitted = false
    /**
     * Built once; init and initialState both read its trendInfoByType, so the trend map and the
     * trend changesets come from the same source.
     */
    private val trendsSource: TrendsSource<out Quote> = getTrendingQuotesUseCase.buildTrends()
    private val _viewState = MutableLiveData<ExploreQuotesViewState>()
    private val viewState: LiveData<ExploreQuotesViewState> = _viewState
    private val _viewEffects = SingleLiveEvent<ViewEffect>()
    private val viewEffects: LiveData<ViewEffect> = _viewEffects
    /**
     * Starts with "" so the suggestion queries built in initialState have a term before the user
     * types.
     */
    private val searchTerms = BehaviorSubject.createDefault("")
    /**
     * Emits only suggestions newly added to the selection in onSearchSuggestionClick; it is the
     * sole input of the content-fetch pipeline in init.
     */
    private val selectedSuggestionSubject = PublishSubject.create<SearchResultSuggestion>()
    /**
     * Selection keyed by suggestion id. The maps built with + and associateBy keep insertion
     * order, and that order is used as the display order by indexedSearchSuggestions, the search
     * query and moveSuggestion.
     */
    private val selectedSuggestions = BehaviorSubject.createDefault(mapOf<String, SearchResultSuggestion>())

    // Position of each selected suggestion, keyed by its text (the author or category name the ranks are read by)
    private val indexedSearchSuggestions = selectedSuggestions.map { suggestions ->
        HashMap<String, Int>().apply {
            // For example, selected values [Love, Wisdom] give {Love=0, Wisdom=1}; if two
            // suggestions share a text, put keeps the later index.
            suggestions.values.forEachIndexed { index, suggestion -> put(suggestion.text, index) }
        }
    }
    /**
     * Starts shuffled; while this is true scrollToQuote does nothing.
     */
    private val shuffledQuotesState = BehaviorSubject.createDefault(true)
    /**
     * Each emission restarts the trend refresh in retryLoading(); switchMapCompletable disposes
     * any refresh still running.
     */
    private val retryLoading = PublishSubject.create<Any>()
    /**
     * Starts as Loading; retryLoading() moves it to Loading, Failure or Success, and onRetryClick
     * only acts on Failure.
     */
    private val trendsLoadingState = BehaviorSubject.createDefault<LCE<Any>>(LCE.Loading())

    /**
     * Shared "has note" streams per quote id, holding at most 10 entries.
     */
    private val noteDefinedCache = LoadingCache<String, Flowable<Boolean>>(10) {
        // The note lookup is reduced to whether an Option is present, and replayingShare lets all
        // subscribers for one quote share a single upstream subscription while new subscribers get
        // the last value at once.
        getRelatedNotes.findQuoteNote(it).map(Option<Note>::isDefined).replayingShare()
    }

    init {
        // Pairs every trend type with its per-resource trend stream. combineLatest emits only
        // after every type has emitted once, then PairsToTrendMap merges the latest pairs, and the
        // result is nested under QUOTE.
        val resourceTypeToTrendTypeToTrendInfoById = Observable
                .combineLatest(trendsSource.trendInfoByType.map { (trendType, trendInfo) ->
                    trendInfo.trendByResourceId.map { trendType to it }
                }) { trendTypesToTrendInfo ->
                    PairsToTrendMap.apply(trendTypesToTrendInfo)
                }
                .map { mapOf(TrendResourceType.QUOTE to it) }

        // Likes and favorites are held as maps of id to true; they become the trendsContribution
        // of the view state.
        val searchChanges = observeLikesAndFavorites()
        // initialState supplies the contributors that hold streams, and the sources configured
        // below each map an emission to a Contributor that writes one value into the builder.
        val stateBuilderFactory = ObservableStateBuilderFactory<ExploreQuotesViewState, ExploreQuotesViewState.ExploreQuotesViewStateBuilder>(
                StateBuilderFactory,
                ::initialState
        )
        stateBuilderFactory.configureSources {
            contributors.add(resourceTypeToTrendTypeToTrendInfoById.map { trendInfo ->
                object : Contributor<ExploreQuotesViewState, ExploreQuotesViewState.ExploreQuotesViewStateBuilder> {
                    override fun contribute(stateBuilder: ExploreQuotesViewState.ExploreQuotesViewStateBuilder) {
                        stateBuilder.setTrendsByResourceId(trendInfo)
                    }
                }
            })
            // onMoreActionsClick and onTrendAction read this contribution back from the current
            // view state to decide whether a quote is already liked or favorited.
            contributeFromSingle(searchChanges, ExploreQuotesViewState.ExploreQuotesViewStateBuilder::setTrendsContribution)
            contributors.add(selectedSuggestions.map { suggestions ->
                object : Contributor<ExploreQuotesViewState, ExploreQuotesViewState.ExploreQuotesViewStateBuilder> {
                    override fun contribute(stateBuilder: ExploreQuotesViewState.ExploreQuotesViewStateBuilder) {
                        stateBuilder.setSelectedSearchSuggestion(suggestions.values)
                        // Search results are shown only while at least one suggestion is selected;
                        // clearing or removing the last one hides them.
                        stateBuilder.setShowSearchResults(suggestions.values.isNotEmpty())
                    }
                }
            })
            contributors.add(indexedSearchSuggestions.map { indices ->
                object : Contributor<ExploreQuotesViewState, ExploreQuotesViewState.ExploreQuotesViewStateBuilder> {
                    override fun contribute(stateBuilder: ExploreQuotesViewState.ExploreQuotesViewStateBuilder) {
                        stateBuilder.setOrderedSearchSuggestionByText(indices)
                    }
                }
            })
            contributors.add(shuffledQuotesState.map { shuffled ->
                object : Contributor<ExploreQuotesViewState, ExploreQuotesViewState.ExploreQuotesViewStateBuilder> {
                    override fun contribute(stateBuilder: ExploreQuotesViewState.ExploreQuotesViewStateBuilder) {
                        stateBuilder.setShuffleEnabled(shuffled)
                    }
                }
            })
            contributors.add(trendsLoadingState.map { loadingState ->
                object : Contributor<ExploreQuotesViewState, ExploreQuotesViewState.ExploreQuotesViewStateBuilder> {
                    override fun contribute(stateBuilder: ExploreQuotesViewState.ExploreQuotesViewStateBuilder) {
                        stateBuilder.setTrendsLCE(loadingState)
                    }
                }
            })
        }
        // postValue hands each built state to the main thread, since the sources may emit on other
        // threads.
        stateBuilderFactory.build()
                .subscribe(_viewState::postValue)
                .addTo(disposables)

        // Fetches content for the selected categories and authors in batches
        selectedSuggestionSubject
                .map { it.type to it.id }
                .distinct()
                .compose { RxKt.debouncedBuffer(it, 1500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()) }
                .flatMapCompletable { typesToId ->
                    val typeToPairs = Multimap<SearchResultSuggestionType, Pair<SearchResultSuggestionType, String>>()
                    // Groups the pairs of one batch by type; the inner loop runs once for each
                    // pair, adding it under its own type.
                    for (typeToId in typesToId) {
                        for (type in listOf(typeToId.first)) {
                            typeToPairs.add(type, typeToId)
                        }
                    }
                    // For example, [(CATEGORY,c1), (AUTHOR,a1), (CATEGORY,c2)] gives
                    // CATEGORY=[c1,c2] and AUTHOR=[a1]; pairs of any other type are grouped but
                    // not passed to the refresh.
                    val idsByType = typeToPairs.mapValues { (_, pairs) -> pairs.map { it.second } }
                    // A batch that still fails after exponentialRetry is logged and completed
                    // instead of erroring, so the outer flatMapCompletable stays alive and later
                    // batches are still fetched. Because of distinct above, an id that was fetched
                    // once is never fetched again, even if it is deselected and reselected.
                    fetchContent.refresh(
                            idsByType[SearchResultSuggestionType.CATEGORY] ?: emptyList(),
                            idsByType[SearchResultSuggestionType.AUTHOR] ?: emptyList()
                    )
                            .compose { RxKt.exponentialRetry(it, 3) }
                            .doOnError(Timber.tag(LogTag.EXPLORE_QUOTES.tag)::e)
                            .onErrorComplete()
                }
                .subscribe()
                .addTo(disposables)
    }

    /**
     * Returns early when the state would not change, so no effect is emitted. A missing value
     * counts as not shuffled.
     */
    private fun setShuffled(result: Boolean) {
        val currentState = shuffledQuotesState.value ?: false
        if (currentState == result) {
            return
        }
        shuffledQuotesState.onNext(result)
        // After each real switch an empty change set is sent as an effect.
        _viewEffects.setValue(ViewEffect.ChangedQuoteResultRanges(CollectionChanges.Empty))
    }

    /**
     * Builds QUOTE to {LIKES to ids, FAVORITES to ids}. For example, liked ["q1"] and favorites
     * ["q2"] give {QUOTE={LIKES={q1=true}, FAVORITES={q2=true}}}. Only true entries exist, so
     * readers default a missing id to false. Nothing is emitted until both sources have emitted.
     */
    private fun observeLikesAndFavorites(): Flowable<Map<TrendResourceType, Map<TrendType, Map<String, Boolean>>>> {
        // LIKES is built from userPreferencesUseCases.getFavoriteQuoteIds, while FAVORITES is
        // built from quoteUseCases.getFavoriteIds.
        val likes = userPreferencesUseCases
                .getFavoriteQuoteIds()
                .map { ids -> ids.associateWith { true } }
                .map { likedQuotesById -> TrendType.LIKES to likedQuotesById }
        val favorites = quoteUseCases
                .getFavoriteIds()
                .map { ids -> ids.associateWith { true } }
                .map { favoriteById -> TrendType.FAVORITES to favoriteById }
        return Flowables.combineLatest(likes, favorites) { liked, favorite -> mapOf(liked, favorite) }
                .map { mapOf(TrendResourceType.QUOTE to it) }
    }

    /**
     * Returns a single contributor that puts whole streams rather than values into the builder:
     * trend changesets per type, the three suggestion lists, the search result collection and the
     * note cache.
     */
    private fun initialState(): Iterable<Contributor<ExploreQuotesViewState, ExploreQuotesViewState.ExploreQuotesViewStateBuilder>> {
        val quoteChangesByTrendType = trendsSource
                .trendInfoByType
                .mapValues { (_, trendInfo) -> IndexedCollection<Quote, String>(trendInfo.resourceChangeset) { it.id } }
        val stateByTrendType = trendsSource
                .trendInfoByType
                .mapValues { (_, trendInfo) -> trendInfo.trendsChangeset }
        val trendChanges = TrendChangesState(quoteChangesByTrendType, stateByTrendType)
        // throttleLast keeps only the last term of each 150 ms window on the main thread, so fast
        // typing triggers one query per window; the term is then mapped through CommaSplitter.
        val throttledSearchTerms = searchTerms
                .throttleLast(150L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(CommaSplitter)
        // The history, category and author suggestion queries all share the throttled terms. The
        // category and author suggestions also get the selectedSuggestions subject itself.
        val suggestions = listOf(
                getHistoricSearchResults.observeSearchResults(HistoricSearchResultType.EXPLORE, throttledSearchTerms, 10L)
                        .mapChangeset(::HistorySuggestion),
                searchCategories.fetchCategories(throttledSearchTerms)
                        .mapChangeset { category: Category -> CategorySuggestion(category, selectedSuggestions) },
                searchAuthors.fetchAuthors(throttledSearchTerms)
                        .mapChangeset { author: Author -> AuthorSuggestion(author, selectedSuggestions) }
        )
        // Quotes are searched by the texts of the selected suggestions, in selection order. The
        // 250 ms debounce means that selecting Love and then Wisdom within 250 ms produces a
        // single query with [Love, Wisdom].
        val searchResults = searchQuotesByTerms.fetchQuotes(
                selectedSuggestions
                        .debounce(250L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .map { selected -> selected.values.map(SearchResultSuggestion::text).toTypedArray() }
        )
        return listOf(object : Contributor<ExploreQuotesViewState, ExploreQuotesViewState.ExploreQuotesViewStateBuilder> {
            override fun contribute(stateBuilder: ExploreQuotesViewState.ExploreQuotesViewStateBuilder) {
                stateBuilder.setQuoteTrends(trendChanges)
                stateBuilder.setSearchSuggestions(suggestions)
                stateBuilder.setQuoteBySearchResults(searchResults)
                stateBuilder.setHasNote(noteDefinedCache)
            }
        })
    }

    /**
     * Takes only the first active-quotes emission and matches the id against it; an empty stream
     * or an error yields false, so the more-actions menu always opens.
     */
    private fun isQuotePinned(quoteId: String): Single<Boolean> =
            quoteUseCases
                    .getActiveQuotesInfo()
                    .map(ResourceIdMatcher(quoteId))
                    .first(false)
                    .onErrorReturnItem(false)

    fun createHistoricSearch(term: String) {
        // Empty or whitespace-only terms are not stored in the search history.
        if (!term.isBlank()) {
            createHistoricSearchResult.fetchByTypeAndTerm(HistoricSearchResultType.EXPLORE, term)
                    .subscribe()
                    .addTo(disposables)
        }
    }

    /**
     * Copying depends on the default membership tier. ViewEffect.Nothing is set in doOnSuccess,
     * which runs before the subscriber, so the observer receives Nothing and then either the
     * clipboard effect or the membership prompt.
     */
    fun onCopyQuoteClick(quote: Quote) {
        addLoggingSubscription { eventUseCases.logCopyQuoteToClipboardClicked(quote.id, true, EventSource.EXPLORE) }
        billingUseCases
                .isFeatureAvailable(MemberTier.Companion.default)
                .doOnSuccess { _viewEffects.setValue(ViewEffect.Nothing.INSTANCE) }
                .subscribe { isPurchased ->
                    _viewEffects.setValue(
                            if (isPurchased) ViewEffect.CopyToClipboard(quote.author.name, quote.text)
                            else ViewEffect.ShowMembershipRequired(MemberFeature.COPY_QUOTE_TEXT_TO_CLIPBOARD, MinRequiredSkuKt.minRequiredSku(MemberTier.Companion.default))
                    )
                }
                .addTo(disposables)
    }

    /**
     * Deletes one history entry by id without emitting any effect; the history stream in
     * initialState reflects the change.
     */
    fun deleteHistoricSearch(id: String) {
        deleteHistoricSearchResult.fetchById(id)
                .subscribe()
                .addTo(disposables)
    }

    /**
     * Emits the sort change effect and then turns shuffle off. If shuffle was on, setShuffled also
     * emits an empty change set.
     */
    fun onItemMoved(fromPosition: Int, toPosition: Int) {
        addLoggingSubscription { eventUseCases.logExploreQuotesToggleSortClicked() }
        _viewEffects.setValue(ViewEffect.ShowSortChangeResults(fromPosition, toPosition))
        setShuffled(false)
    }

    /**
     * When the access check gives Modify, the note editor opens with its note id; any other result
     * is read as MembershipRequired and its sku is passed to the prompt. Nothing is set before the
     * check starts.
     */
    fun onAddNoteClick(quoteId: String) {
        addLoggingSubscription { eventUseCases.logModifyQuoteNoteClicked(true, EventSource.EXPLORE) }
        VerifyNoteActionForMember(getRelatedNotes, createNote, billingUseCases)
                .checkModifyAccess(quoteId)
                .doOnSubscribe { _viewEffects.setValue(ViewEffect.Nothing.INSTANCE) }
                .subscribe { result ->
                    _viewEffects.setValue(
                            when (result) {
                                is NoteAction.Modify -> ViewEffect.ShowEditNote(result.noteId)
                                else -> ViewEffect.ShowMembershipRequired(MemberFeature.ADD_QUOTE_NOTE, (result as NoteAction.MembershipRequired).sku)
                            }
                    )
                }
                .addTo(disposables)
    }

    fun onMoreActionsClick(moreActionsClickData: ExploreQuoteMoreActionsClickData) {
        addLoggingSubscription { eventUseCases.logMoreActionsOpened(EventSource.EXPLORE) }
        val quote = moreActionsClickData.quote
        val itemPosition = moreActionsClickData.itemPosition
        val screenX = moreActionsClickData.screenX
        val screenY = moreActionsClickData.screenY
        val type = moreActionsClickData.type
        val id = quote.id
        // The liked flag comes from the last built view state; no state, no QUOTE or LIKES entry,
        // or no entry for the id all give false.
        val liked = viewState.value
                ?.trendsContribution
                ?.get(TrendResourceType.QUOTE)
                ?.get(TrendType.LIKES)
                ?.get(id) ?: false
        val isPinnedSingle = isQuotePinned(id)
        // Reads the first note value directly instead of the shared noteDefinedCache stream, and
        // falls back to false on error or an empty stream.
        val hasNoteSingle = getRelatedNotes.findQuoteNote(id)
                .map(Option<Note>::isDefined)
                .first(false)
                .onErrorReturnItem(false)
        // Both lookups run together and the menu effect is posted once both have a value.
        Singles.zip(isPinnedSingle, hasNoteSingle)
                .subscribe { (isPinned, hasNote) ->
                    _viewEffects.postValue(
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
        addLoggingSubscription { eventUseCases.logQuoteCardClicked(EventSource.EXPLORE) }
        // Opens the quote screen with the quote id, its author id and the clicked row.
        _viewEffects.setValue(ViewEffect.ShowQuoteScreen(quote.id, quote.author.id, itemPosition))
    }

    /**
     * Each case builds one Completable, which is subscribed once at the end. With scrollToTop set,
     * Nothing is emitted first.
     */
    fun onTrendAction(resourceType: TrendResourceType,
                      trendType: TrendType,
                      resourceId: String,
                      scrollToTop: Boolean = false) {
        if (scrollToTop) {
            _viewEffects.setValue(ViewEffect.Nothing.INSTANCE)
        }
        // Reads the same trendsContribution as onMoreActionsClick; a missing entry counts as not
        // active.
        val currentlyActive = _viewState.value
                ?.trendsContribution
                ?.get(resourceType)
                ?.get(trendType)
                ?.get(resourceId) ?: false

        val action = when (resourceType) {
            TrendResourceType.QUOTE -> when (trendType) {
                TrendType.LIKES -> {
                    // Likes are toggled. Saving the new value and logging it run together, and
                    // ShowQuoteLikeChange is emitted only after both have completed.
                    val liked = !currentlyActive
                    Completable.mergeArray(
                            userPreferencesUseCases.setLikedQuote(resourceId, liked, true),
                            eventUseCases.logQuoteLikeClicked(resourceId, liked, scrollToTop, EventSource.EXPLORE)
                    ).doOnComplete {
                        _viewEffects.setValue(ViewEffect.ShowQuoteLikeChange(liked))
                    }
                }
                // The dislike dialog is told whether the quote is in the first active-quotes
                // emission. If that stream completes without a value, no dialog is shown, but the
                // log still runs.
                TrendType.DISLIKES -> quoteUseCases
                        .getActiveQuotesInfo()
                        .firstElement()
                        .map(ContainsIdPredicate(resourceId))
                        .flatMapCompletable { affectsDailyCollection ->
                            Completable.fromAction {
                                _viewEffects.postValue(ViewEffect.ShowDislikeDialog(resourceId, affectsDailyCollection))
                            }
                        }
                        .andThen(eventUseCases.logQuoteDislikeClicked(resourceId, scrollToTop, EventSource.EXPLORE))
                // The toggle result is folded: its first branch becomes a membership effect
                // through MembershipInfoMapper, and its second branch, the new favorite state, is
                // logged.
                TrendType.FAVORITES -> QuoteFavoriteToggle(quoteUseCases, billingUseCases).toggleFavorite(resourceId)
                        .flatMapCompletable { result -> result.fold({ Completable.fromAction { _viewEffects.setValue(MembershipInfoMapper(it)) } }) { isFavorite ->
                            eventUseCases.logToggleFavoriteQuoteClicked(resourceId, isFavorite, scrollToTop, EventSource.EXPLORE) }
                        }
                // Loads the quote to share its text and author name; the share is logged only
                // after the effect has been set.
                TrendType.SHARES -> quoteUseCases
                        .getQuoteById(resourceId)
                        .flatMapCompletable { quote ->
                            Completable.fromAction {
                                _viewEffects.setValue(ViewEffect.ShareQuote(quote.text, quote.author.name))
                            }
                        }
                        .andThen(eventUseCases.logShareQuoteClicked(resourceId, scrollToTop, EventSource.EXPLORE))
            }
        }
        action.subscribe()
                .addTo(disposables)
    }

    /**
     * Each time the screen becomes visible the section is logged, but the metadata sync starts
     * only on the first visible call. The sync is retried with exponentialRetry, and a final
     * failure is logged and swallowed.
     */
    fun setVisible(visible: Boolean) {
        if (visible) {
            addLoggingSubscription { eventUseCases.logSelectExploreSection(ExploreSection.SECTION_QUOTES.value) }
            if (latestContentRequested) {
                return
            }
            latestContentRequested = true
            queryLatestContent.sync()
                    .compose { RxKt.exponentialRetry(it, 3) }
                    .doOnError(Timber.tag(LogTag.EXPLORE_QUOTES.tag)::e)
                    .onErrorComplete()
                    .subscribe()
                    .addTo(disposables)
        } else if (!loadingEmitted) {
            loadingEmitted = true
            // Sent only on the first hide, because loadingEmitted is never cleared.
            _viewEffects.postValue(ViewEffect.ChangedQuoteResultRanges(CollectionChanges.Empty))
        }
    }

    fun onSearchSuggestionClick(suggestion: SearchResultSuggestion) {
        // A NONE suggestion only replaces the typed term. Any other suggestion toggles its id in
        // the selection, and only additions reach selectedSuggestionSubject and so the content
        // fetch.
        if (suggestion.type == SearchResultSuggestionType.NONE) {
            _viewEffects.postValue(ViewEffect.ReplaceSearchTerm(suggestion.text))
        } else {
            selectedSuggestions.update { suggestions ->
                if (suggestions.containsKey(suggestion.id)) {
                    suggestions - suggestion.id
                } else {
                    selectedSuggestionSubject.onNext(suggestion)
                    suggestions + (suggestion.id to suggestion)
                }
            }
        }
    }

    fun onSearchTermChanged(searchTerm: String) {
        // Raw terms go in as typed; throttling and splitting happen in initialState.
        searchTerms.onNext(searchTerm)
    }

    fun retryLoading() {
        // startWith starts the first refresh at once. Later emissions from onRetryClick restart it
        // through switchMapCompletable. The loading state becomes Loading on subscribe, Failure
        // once the retries are used up, and Success(None) on completion. onErrorComplete keeps the
        // outer stream alive so later retries still work.
        retryLoading
                .startWith(Any())
                .switchMapCompletable {
                    refreshTrends.create()
                            .doOnSubscribe { trendsLoadingState.onNext(LCE.Loading()) }
                            .compose { RxKt.exponentialRetry(it, 3) }
                            .doOnError { trendsLoadingState.onNext(LCE.Failure(it)) }
                            .doOnError(Timber.tag(LogTag.EXPLORE_QUOTES.tag)::e)
                            .doOnComplete { trendsLoadingState.onNext(LCE.Success(arrow.core.None)) }
                            .onErrorComplete()
                }
                .subscribe()
                .addTo(disposables)
    }

    fun scrollToQuote(id: String) {
        // Scrolling to a quote only happens when results are not shuffled.
        if (shuffledQuotesState.value == true) {
            return
        }
        val isQuote = QuoteIdFilter(id)
        // Position within the results as ordered on screen
        val position = viewState.value
                ?.quoteBySearchResults
                ?.collection
                ?.sortedWith(TrendRankComparator(this))
                ?.indexOfFirst { isQuote(it) }
                ?: -1
        if (position != -1) {
            _viewEffects.postValue(ViewEffect.ScrollToPosition(position))
        }
    }

    /**
     * Both positions must be valid indexes into the current selection, in its insertion order. The
     * two ids are read before the move so they still refer to the dragged and target items.
     */
    fun moveSuggestion(fromPosition: Int,
                       toPosition: Int) {
        val suggestions = selectedSuggestions.value ?: return
        val suggestionList = suggestions.values.toList()
        val fromId = suggestionList[fromPosition].id
        val toId = suggestionList[toPosition].id
        val movedSuggestions = suggestionList.move(fromPosition, toPosition)
        // Re-keying in the new order makes indexedSearchSuggestions emit the new ranks and
        // triggers a fresh debounced search.
        selectedSuggestions.onNext(movedSuggestions.associateBy { it.id })
        val isMovedQuote = QuoteIdFilter(fromId, toId)
        // Only the rows for quotes matching the two moved suggestions are marked as changed.
        // Matching indexes are merged into ranges; for example, rows 2, 3 and 7 become the ranges
        // 2..4 and 7..8, each ending one past its last row.
        val changedPositions = RangeSetBuilder()
        viewState.value
                ?.quoteBySearchResults
                ?.collection
                ?.forEachIndexed { index, quote ->
                    if (isMovedQuote(quote)) {
                        changedPositions.add(index)
                    }
                }
        // The ranges are taken from the collection in the last built state, before the reordered
        // selection has produced new results.
        _viewEffects.postValue(ViewEffect.ChangedQuoteResultRanges(CollectionChanges.create(changes = changedPositions.build())))
    }

    fun onQuoteDetailsClick(quote: Quote, itemPosition: Int) {
        addLoggingSubscription { eventUseCases.logShowQuoteInfoClicked(true, EventSource.EXPLORE) }
        // Nothing is emitted first, so the quote screen effect follows it as a separate event.
        _viewEffects.setValue(ViewEffect.Nothing.INSTANCE)
        _viewEffects.setValue(ViewEffect.ShowQuoteScreen(quote.id, quote.author.id, itemPosition))
    }

    fun toggleShuffle() {
        // The logged value is the new shuffle state; a missing value counts as not shuffled, so
        // the first toggle would turn shuffle on.
        val shuffled = !(shuffledQuotesState.value ?: false)
        addLoggingSubscription { eventUseCases.logExploreQuotesToggleShuffleClicked(shuffled) }
        setShuffled(shuffled)
    }

    fun onRetryClick() {
        // Retries only after a failure; while loading or after success the click is ignored. It
        // has an effect only once retryLoading() has subscribed to the subject.
        if (trendsLoadingState.value is LCE.Failure<*>) {
            retryLoading.onNext(Any())
        }
    }

    /**
     * Pins the quote and maps the result to a ViewEffect through MembershipTrendMapper. When
     * showNote is set, Nothing is emitted before pinning starts.
     */
    fun openQuote(quoteId: String, showNote: Boolean = false) {
        addLoggingSubscription { eventUseCases.logSetQuoteAsCurrentClicked(quoteId, showNote, EventSource.EXPLORE) }
        SetQuoteAsCurrent(quoteUseCases, billingUseCases).pinQuote(quoteId)
                .doOnSubscribe {
                    if (showNote) {
                        _viewEffects.setValue(ViewEffect.Nothing.INSTANCE)
                    }
                }
                .map(MembershipTrendMapper(quoteId))
                .subscribe(_viewEffects::setValue)
                .addTo(disposables)
    }

    fun removeSuggestion(id: String) {
        // Removing an id that is not selected leaves the map unchanged. Content already fetched
        // for that id is not affected.
        selectedSuggestions.update { it - id }
    }

    fun clearSearchResultSuggestions() {
        // An empty selection also sets showSearchResults to false in the next state.
        selectedSuggestions.onNext(mapOf())
    }

    /**
     * Exposes the effects as read-only LiveData.
     */
    fun getViewEffects(): LiveData<ViewEffect> = viewEffects

    /**
     * Exposes the view state as read-only LiveData.
     */
    fun getViewState(): LiveData<ExploreQuotesViewState> = viewState
}
