/*
 * Builds a stream that maps each project id to its latest render data and render options, for the
 * editor's previews. Incoming id and view-port pairs are merged into a map holding the latest view
 * port per project. Each new map replaces all per-project subscriptions. Each project's throttled
 * image data is then combined with options built from its stored project and the shared watermark
 * flag.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor

import android.graphics.PointF
import app.render.RenderData
import app.render.RenderOptions
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository
import com.gmail.legendaryquotesapp.io.editor.EditorProjectType
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

fun Flowable<Pair<String, PointF>>.indexByRenderDataWithOptions(
	renderElementUseCases: ElementEditor,
	editorProjectsRepository: EditorProjectRepository,
	renderWatermark: Flowable<Boolean>
): Flowable<Map<String, Pair<Option<RenderData>, RenderOptions>>>
{
	// Builds a project's options stream, which emits again whenever the stored project or the
	// watermark flag changes.
	val renderOptionsSource = { projectId: String ->
		Flowable.combineLatest(
			editorProjectsRepository.observeProject(projectId),
			renderWatermark,
			{ projectOption, renderWatermark ->
				when (projectOption)
				{
					// A project that is absent from the repository gets default options.
					None -> RenderOptions()

					is Some ->
					{
						val project = projectOption.t
						// Only true when the background flag is set and both coordinates are
						// non-null.
						val showWallpaperPreview = project.isEditModeShowBackground && project.isEditModeShowBackground && project.editModeBackgroundX != null && project.editModeBackgroundY != null
						RenderOptions(false,
							showWallpaperPreview.not(),
							false,
							project.type != EditorProjectType.WIDGET_TEMPLATE && renderWatermark,
							Triple(showWallpaperPreview, project.editModeBackgroundX ?: 0, project.editModeBackgroundY ?: 0)
						)
					}
				}
			}
		)
	}

	// The scan emits its empty seed first, and a combineLatest over no sources emits nothing.
	return this
		.observeOn(Schedulers.computation())

		// Keeps the latest view port of every project.
		.scan(HashMap<String, PointF>(), ViewPortAccumulator::accumulateViewPort)
		.observeOn(AndroidSchedulers.mainThread())
		.switchMap(object : Function<HashMap<String, PointF>, Flowable<Map<String, Pair<Option<RenderData>, RenderOptions>>>>
		{
			// As a switchMap target, each new view-port map disposes the previous subscriptions
			// and resubscribes every project.
			override fun apply(projectIdToViewPort: HashMap<String, PointF>): Flowable<Map<String, Pair<Option<RenderData>, RenderOptions>>>
			{
				val projectIdToRenderData = projectIdToViewPort.entries.map<MutableMap.MutableEntry<String, PointF>, Flowable<Pair<String, Pair<Option<RenderData>, RenderOptions>>>> { (projectId, viewPort) ->
					val renderData = renderElementUseCases.observeImageData(projectId, viewPort.x, viewPort.y)
						.throttleLatest(150, TimeUnit.MILLISECONDS)

					val renderOptions = renderOptionsSource(projectId)

					Flowable.combineLatest(
						renderData,
						renderOptions
					) { data, options -> projectId to (data to options) }
				}

				// Emits only after every project's stream has emitted once. The capacity is
				// size/0.75+1 with a floor of 16, so 20 entries give 27 and 3 entries give 16.
				return Flowable.combineLatest(projectIdToRenderData) { collection -> LinkedHashMap<String, Pair<Option<RenderData>, RenderOptions>>((collection.size / 0.75F + 1).toInt().coerceAtLeast(16)).apply { collection.forEach { collected -> collected as Pair<String, Pair<Option<RenderData>, RenderOptions>>; put(collected.first, collected.second) } } }
			}
		})
}

private object ViewPortAccumulator
{
	fun accumulateViewPort(map: HashMap<String, PointF>, pair: Pair<String, PointF>): HashMap<String, PointF>
	{
		// Copying leaves the seed and maps already emitted unchanged, so each emission is a
		// separate map.
		val copy = HashMap(map)
		copy[pair.first] = pair.second
		return copy
	}
}
