/*
 * Shows the quotes of one category page from the shared quote info view model as a list under a
 * toolbar title. The page index comes from the fragment arguments built by createArgs.
 * onActivityCreated turns the view model state into a replayed stream of that page, which drives
 * both the title and, through QuotesListPresenter, the list. Each row's note, favorite and liked
 * flags switch on the same page stream, and clicks and menu actions go to the view model.
 */
package com.gmail.legendaryquotesapp.presentation.modules.authorinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.presentation.modules.k.b.quotedetails.QuoteDetailsCallbacks
import com.gmail.legendaryquotesapp.presentation.modules.quote.sections.suggested.QuoteInfoItemData
import com.gmail.legendaryquotesapp.presentation.modules.quote.sections.suggested.QuoteInfoItemDelegate
import com.gmail.legendaryquotesapp.presentation.modules.quoteitem.QuoteItemSource
import com.gmail.legendaryquotesapp.presentation.modules.quoteitem.QuoteMoreActionsClickData
import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoPage.CategoryQuotesPage
import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoViewModel
import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteInfoViewState
import com.gmail.legendaryquotesapp.presentation.screens.quote.QuoteListView
import com.gmail.legendaryquotesapp.utils.recyclerview.scrollPastPositionWithDeadline
import com.gmail.maxim.glukhov16.scalableadapter.HookListenersBuilder
import com.jakewharton.rx.replayingShare
import h.d.a.m.image.ImageLoader
import app.quote.model.Quote
import app.android.utils.rx.toObservable
import app.base.ui.BaseFragment
import app.quotes.list.QuotesListPresenter
import app.android.ResourcesKt.statusBarHeight
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class CategoryQuotesFragment : BaseFragment(),
    QuotesListPresenter.ListView,
    QuotesListPresenter.QuotesListModel,
    QuoteDetailsCallbacks,
    QuoteListView
{
    // Looked up on every access, so it works only while the fragment has a view; requireView
    // throws IllegalStateException otherwise.
    override val recyclerView get() = requireView().findViewById<RecyclerView>(R.id.quotes_recycler_view)

    val scrollableView: RecyclerView? get() = requireView().findViewById<RecyclerView>(R.id.quotes_recycler_view)

    override val contentView get() = requireView().findViewById<AppCompatTextView>(R.id.no_results_text_view)

    // A new delegate is built on each read, with the injected image loader and this fragment as
    // callbacks.
    override val itemModule get() = QuoteInfoItemDelegate(imageLoader, this)

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var viewState: Observable<QuoteInfoViewState>

    // Created on first use; the owner from BaseFragment is preferred and the activity is the
    // fallback, so fragments resolving the same owner share one QuoteInfoViewModel.
    protected val viewModel: QuoteInfoViewModel by lazy {
        ViewModelProvider(BaseFragment.getViewModelStoreOwner(this) ?: requireActivity(), viewModelFactory)[QuoteInfoViewModel::class.java]
    }

    private lateinit var currentPageObservable: Observable<CategoryQuotesPage>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_category_quotes_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription joins disposables so it is released with the fragment's other
        // subscriptions.
        requireView().findViewById<RecyclerView>(R.id.quotes_recycler_view)
            .scrollPastPositionWithDeadline(1500L)
            .subscribe()
            .addTo(disposables)
        // Offset the toolbar by the status bar height
        requireView().findViewById<View>(R.id.toolbar_offset).layoutParams.height = statusBarHeight(resources)
        // Changing layoutParams alone does not relayout the view; requestLayout applies the new
        // height.
        requireView().findViewById<View>(R.id.toolbar_offset).requestLayout()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // currentPageObservable must be assigned before the presenter binds below, because
        // quotesObservable and transformQuote read that lateinit field and would throw
        // UninitializedPropertyAccessException.
        super.onActivityCreated(savedInstanceState)
        // Obs
        viewState = viewModel.state.toObservable(viewLifecycleOwner).replayingShare()
        // replayingShare keeps one upstream subscription and replays the latest value to late
        // subscribers, so the title, list and row flags share one current page. PageStateMapper
        // lets a state through only when its pages differ by equals from the last ones.
        currentPageObservable = viewState
            .distinctUntilChanged(PageStateMapper)
            .map {it.currentCategoryPage()}
            .replayingShare()
        // - Render toolbar title
        currentPageObservable.subscribe(this::bindPageInfo).addTo(disposables)
        // Delegates
        QuotesListPresenter(this, this).bind(viewLifecycleOwner)
    }

    // The row index is ignored; the selection is reported with this fragment's page position.
    override val quoteClickHandler get() = { quote: Quote, index: Int ->
        viewModel.selectQuote(quote, pagePosition)
    }

    // A quote with id q1 gets three streams that, on each new page, switch to the flag stream
    // stored under q1 in that page, dropping the previous page's stream. Favorite and liked become
    // Flowables keeping only the newest value under backpressure.
    override fun transformQuote(quote: Quote): QuoteItemSource {
        val quoteId = quote.id
        val isHasNote = currentPageObservable.switchMap(QuoteHasNoteFlag(quoteId))
        val isQuoteFavorite = currentPageObservable.switchMap(QuoteFavoriteFlag(quoteId)).toFlowable(BackpressureStrategy.LATEST)
        val isQuoteLiked = currentPageObservable.switchMap(QuoteLikedFlag(quoteId)).toFlowable(BackpressureStrategy.LATEST)
        return QuoteInfoItemData(quote, isHasNote, isQuoteFavorite, isQuoteLiked)
    }

    // Built on the replayed page stream, so a new subscriber gets the current changeset at once.
    override val quotesObservable get() = currentPageObservable.map { it.quotesByCategoryChangeset }

    override fun configureHooks(hookBuilder: HookListenersBuilder) {
        super<QuotesListPresenter.QuotesListModel>.configureHooks(hookBuilder)
    }

    override fun onQuoteClick(quoteId: String) {
        viewModel.openQuote(quoteId)
    }

    override fun onCategoryClick(quoteId: String) {
        viewModel.openCategory(quoteId)
    }

    override fun onContinueReadingClick(quoteId: String) {
        throw UnsupportedOperationException()
    }

    override fun updateQuoteState(quote: Quote, itemPosition: Int, x: Int, y: Int) {
        // Packs the quote, its list position and x, y into one QuoteMoreActionsClickData.
        viewModel.openMoreActions(QuoteMoreActionsClickData(quote, itemPosition, x, y))
    }

    override fun onAuthorImageLoadError() {
        throw UnsupportedOperationException()
    }

    override fun onBackgroundImageLoadError() {
        throw UnsupportedOperationException()
    }

    override fun onShareClicked(quoteId: String) {
        viewModel.onShareClicked(quoteId)
    }

    override fun onToggleFavoriteClicked(quoteId: String) {
        viewModel.onToggleFavoriteClicked(quoteId)
    }

    // Private

    private fun bindPageInfo(page: CategoryQuotesPage) {
        // Runs for each emitted page, so the title follows the current category name.
        requireView().findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.activity_author_information_toolbar_title_category_quotes, page.categoryName)
    }

    // States

    private fun QuoteInfoViewState.currentCategoryPage() = pages.collection[pagePosition] as CategoryQuotesPage

    // Throws IllegalStateException without arguments; a missing key gives 0. With createArgs(2)
    // this is 2, so currentCategoryPage casts pages.collection[2], throwing ClassCastException if
    // it is not a CategoryQuotesPage.
    private val pagePosition get() = (arguments ?: throw IllegalStateException()).getInt(POSITION_KEY)

    // Companion

    companion object {

        // Private Static

        private const val POSITION_KEY = "quotes_from_category.page.position"

        // Public Methods

        fun createArgs(pagePosition: Int) = bundleOf(POSITION_KEY to pagePosition)

    }
}
