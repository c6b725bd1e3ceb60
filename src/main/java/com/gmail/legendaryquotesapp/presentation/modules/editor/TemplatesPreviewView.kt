/*
 * Shows rendered template previews in a RecyclerView and reflects the refresh state through the
 * swipe-refresh control and a snackbar. Each incoming map is split into entries, which are
 * rendered off the main thread. Entries without a bitmap are dropped, and the rest go to the
 * list's adapter on the main thread. The snackbar field links the error branch of showRefreshState
 * to later dismissals.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor

import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.decor.OffsetRule
import app.decor.SpacingDecoration
import app.android.dimension.DimensionUtils
import app.binding.recyclerview.withLinearLayout
import app.render.RenderData
import app.render.RenderOptions
import app.render.Renderer
import app.state.result.UiState
import app.util.rect.square
import app.ui.snackbar.showIndefiniteActionSnackbar
import arrow.core.Option
import arrow.core.Some
import com.gmail.legendaryquotesapp.R
import com.gmail.maxim.glukhov16.scalableadapter.ModularAdapter
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

internal class TemplatesPreviewView(
	private val renderEngine: Renderer,
	private val onRetryRefresh: () -> Unit
)
{
	/**
	 * Holds the indefinite error snackbar so a later non-error state can dismiss it.
	 */
	private var snackbar: Snackbar? = null

	private fun dismissSnackbar()
	{
		snackbar?.dismiss()
		snackbar = null
	}

	fun observeTemplatesPreview(
		recyclerView: RecyclerView,
		templatesPreview: Flowable<Map<String, Pair<Option<RenderData>, RenderOptions>>>
	): Disposable
	{
		// concatMap handles each map's entries fully and in order before the next map.
		return templatesPreview
			.observeOn(Schedulers.newThread())

			.concatMap(EntrySplitter)

			.map { (projectId, dataWithOptions) ->
				val (data, options) = dataWithOptions
				// Renders only when data is present; None stays None and is filtered out below.
				projectId to data.map { renderEngine.renderPreview(it, options) }
			}

			.filter(PresentBitmapFilter)
			.observeOn(AndroidSchedulers.mainThread())

			.subscribe(PreviewBitmapConsumer(recyclerView))
	}

	/**
	 * The spacing is given in pixels and defaults to 4 dp. The first item gets a top offset and
	 * every other item a bottom offset.
	 */
	fun setupList(recyclerView: RecyclerView, spacing: Int = DimensionUtils.dpToPx(4))
	{
		recyclerView.withLinearLayout()
		val decoration = SpacingDecoration(square(spacing))
		decoration.addRule(OffsetRule.createDefault { position, outRect, _, _, _ ->
			if (position == 0) outRect.top = spacing else outRect.bottom = spacing
		})
		recyclerView.addItemDecoration(decoration)
		// With no item animator, changed items appear without animation.
		recyclerView.setItemAnimator(null)
	}

	fun bindSwipeRefresh(swipeRefreshLayout: SwipeRefreshLayout)
	{
		swipeRefreshLayout.setOnRefreshListener(onRetryRefresh)
	}

	fun showRefreshState(swipeRefreshLayout: SwipeRefreshLayout, snackbarAnchor: View, refreshState: UiState)
	{
		// Swipe refresh stays disabled unless the last refresh failed, so the user can retry it.
		swipeRefreshLayout.isEnabled = false

		// Idle shows the refreshing spinner, Error shows a retry snackbar, and any other state
		// stops the spinner.
		when (refreshState)
		{
			UiState.Idle.INSTANCE ->
			{
				swipeRefreshLayout.isRefreshing = true
				dismissSnackbar()
			}

			is UiState.Error ->
			{
				// This is the only branch that re-enables swiping, so a pull after a failure calls
				// onRetryRefresh.
				swipeRefreshLayout.isEnabled = true
				swipeRefreshLayout.isRefreshing = false

				snackbar = swipeRefreshLayout.showIndefiniteActionSnackbar(
					snackbarAnchor,
					R.string.customization_templates_error_message_generic,
					R.string.customization_templates_error_action_retry
				) { onRetryRefresh() }
			}

			else ->
			{
				swipeRefreshLayout.isRefreshing = false
				dismissSnackbar()
			}
		}
	}

	/**
	 * Turns one preview map into a Flowable of its entries for concatMap.
	 */
	private object EntrySplitter : Function<
		Map<String, Pair<Option<RenderData>, RenderOptions>>,
		Flowable<Map.Entry<String, Pair<Option<RenderData>, RenderOptions>>>>
	{
		override fun apply(templates: Map<String, Pair<Option<RenderData>, RenderOptions>>) = Flowable.fromIterable(templates.entries)
	}

	/**
	 * Keeps only rendered previews, which makes the Some cast in PreviewBitmapConsumer hold.
	 */
	private object PresentBitmapFilter : Predicate<Pair<String, Option<Bitmap>>>
	{
		override fun test(dataWithRenderedPreview: Pair<String, Option<Bitmap>>) = dataWithRenderedPreview.second.isDefined()
	}

	/**
	 * Expects the RecyclerView's adapter to be a ModularAdapter. Each rendered preview is passed
	 * to it as TemplatePreviewData with the project id.
	 */
	private class PreviewBitmapConsumer(private val recyclerView: RecyclerView) : Consumer<Pair<String, Option<Bitmap>>>
	{
		override fun accept(preview: Pair<String, Option<Bitmap>>)
		{
			val (projectId, dataWithRenderedPreview) = preview
			(recyclerView.adapter as ModularAdapter).addItemModule(TemplatePreviewAdapter::class.java, TemplatePreviewData(projectId, (dataWithRenderedPreview as Some<Bitmap>).t))
		}
	}
}
