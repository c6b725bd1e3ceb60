/*
 * Translates between stored editor elements, whose JSON render data is kept as strings, and the
 * live render models and property snapshots the editor shows. Edits go through batchUpdate: it
 * reads the element once, parses its JSON, changes top-level fields and the nested dependency map,
 * and writes the new JSON back. Reads go the other way: observeImageData follows a project's
 * element ids, turns each element into a Flowable of RenderElement through deserializeElement, and
 * joins them into RenderData. Dependency streams are held in a two-level cache keyed by project id
 * and viewport size, then by the dependency JSON. Colors move as "values|positions" strings,
 * written by serializeColor and read back by the colorDependencies extension.
 */
package com.gmail.legendaryquotesapp.usecase.editor.elements.dependencies

import android.graphics.Color
import android.graphics.RectF
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.core.toOption
import app.cache.LoadingCache
import app.cache.LruLoadingMap
import com.gmail.legendaryquotesapp.common.extensions.collections.forEachEntry
import app.fonts.FontRepository
import h.d.a.m.image.ImageLoader
import app.quotes.model.FavoriteQuoteDao
import app.quote.feed.QuotesViewModel
import com.gmail.legendaryquotesapp.io.editor.EditorElement
import com.gmail.legendaryquotesapp.io.editor.EditorElementActionType
import com.gmail.legendaryquotesapp.io.editor.EditorElementProperties
import com.gmail.legendaryquotesapp.io.editor.EditorElementRepository
import com.gmail.legendaryquotesapp.io.editor.EditorElementType
import com.gmail.legendaryquotesapp.io.editor.EditorProjectRepository
import com.gmail.legendaryquotesapp.presentation.components.editor.icon.EditorIconType
import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageScaleType
import com.gmail.legendaryquotesapp.presentation.components.editor.image.ImageShapeType
import com.gmail.legendaryquotesapp.presentation.components.editor.shape.EditorShapeType
import com.gmail.legendaryquotesapp.presentation.components.editor.text.EditorTextAlignment
import com.gmail.legendaryquotesapp.presentation.modules.addelement.GestureHandler.GestureEvent
import com.gmail.legendaryquotesapp.presentation.modules.editor.tools.text.style.ColorDescription
import app.render.RenderData
import app.render.RenderElement
import com.gmail.legendaryquotesapp.reactive.mapOrDefault
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementEditor
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementKind
import com.gmail.legendaryquotesapp.usecase.editor.elements.ElementValueType
import com.gmail.legendaryquotesapp.usecase.editor.elements.RenderProperty
import com.gmail.legendaryquotesapp.usecase.editor.elements.SerializedEditorElement
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jakewharton.rx.replayingShare
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Implements ElementEditor on top of the project and element repositories, and holds the
 * per-instance caches that every rendering call shares.
 */
class ElementsUseCaseImpl constructor(private val gson: Gson,
                                      private val editorProjectsRepository: EditorProjectRepository,
                                      private val elementsRepository: EditorElementRepository,
                                      quoteUseCases: QuotesViewModel,
                                      quotePreferenceRepository: FavoriteQuoteDao,
                                      fontsRepository: FontRepository,
                                      imageLoader: ImageLoader) : ElementEditor {

    /**
     * Keeps at most 3 entries, one per (id, viewport width, viewport height). Each entry lazily
     * builds a dependency stream for each distinct dependencies JSON object. The loader reads
     * elementMapper, which is declared further down, so no key may be loaded before construction
     * finishes.
     */
    private val elementDependenciesCache = LruLoadingMap<CacheKey, LoadingCache<JsonObject, Flowable<ElementDependencyValues>>>(3) { cacheKey ->
        val viewPortWidth = cacheKey.viewPortWidth
        val viewPortHeight = cacheKey.viewPortHeight
        LoadingCache { dependencies ->
            elementMapper.observeElementDependencies(dependencies, viewPortWidth, viewPortHeight)
        }
    }
    /**
     * Holds one project at a time. A missing project maps to an empty id list, and each new id
     * list from the project switches to a fresh element query. replayingShare lets all subscribers
     * share one upstream and hands late subscribers the last id list.
     */
    private val projectElementIdsCache = LruLoadingMap<String, Flowable<List<String>>>(1) { projectId ->
        editorProjectsRepository.getProject(projectId)
                .mapOrDefault({ it.elementIds }, ::emptyList)
                .switchMap(elementsRepository::observeElements)
                .map { elements -> elements.map { it.id } }
                .replayingShare()
    }
    /**
     * The parser is shared: elementMapper gets it for resolving streams, and observeElement uses
     * it to turn stored dependency JSON into editor properties.
     */
    private val dependencyParser = DependencyParser()
    private val elementMapper = ElementDependenciesCombiner(quoteUseCases,
            quotePreferenceRepository, fontsRepository, imageLoader, dependencyParser)
    /**
     * Gets the same id cache, so gesture and hit-test work reads the same shared id stream as any
     * other caller.
     */
    private val projectElementsUseCase = ProjectElementsUseCase(projectElementIdsCache, editorProjectsRepository,
            elementsRepository)

    /**
     * Starts from initialValue and folds each ElementDependencyValues emission into the element
     * through transformer. Without dependencies the element is static, and a single value is
     * emitted.
     */
    private fun <T : RenderElement> resolveRect(id: String, initialValue: T,
                                                dependencies: JsonObject?, viewPortWidth: Float, viewPortHeight: Float,
                                                transformer: (T, ElementDependencyValues) -> T): Flowable<T> {
        return if (dependencies == null) {
            Flowable.just(initialValue)
        } else {
            // The outer key uses the id the caller passes; deserializeElement passes the project
            // id, so all elements of a project at one viewport size share one inner cache.
            val elementDependencyCache = elementDependenciesCache.get(CacheKey(id, viewPortWidth, viewPortHeight))!!
            // Only a freshly created dependency stream needs the initial value emitted first
            val shouldInitialize = !elementDependencyCache.containsKey(dependencies)
            // Holds the last folded value, so each emission builds on the previous result rather
            // than on initialValue; for example, a text element keeps its old font when a later
            // emission carries none.
            var previousValue = initialValue
            // The inner cache is keyed by the JsonObject itself, so two elements with equal
            // dependency JSON share one underlying stream.
            val rect = elementDependencyCache.get(dependencies)!!
                    .map {
                        previousValue = transformer(previousValue, it)
                        previousValue
                    }
            // A reused stream may already have emitted, so only the first caller for a given
            // dependency key gets initialValue prepended.
            if (shouldInitialize) {
                rect.startWith(initialValue)
            } else {
                rect
            }
        }
    }

    // Parses "values|positions", e.g. "-16777216,-1|0.0,1.0" or "-16777216,-1|null"
    private val String?.colorDependencies: Pair<IntArray?, FloatArray?>
        get() = this?.let {
            // Any parse failure, such as a missing "|" (split[1] is then out of range) or a number
            // that will not parse, gives Pair(null, null), as does a null string. For example,
            // "1,2|0.5" gives ([1, 2], [0.5]).
            try {
                val split = it.split("|")
                // Positions written as the literal text "null" come back as a null FloatArray;
                // serializeColor writes exactly that text when positions are null.
                Pair(split[0].split(',').map { value -> value.toInt() }.toIntArray(),
                        if (split[1] == "null") null else split[1].split(',').map { value -> value.toFloat() }.toFloatArray())
            } catch (e: Exception) {
                null
            }
        } ?: Pair(null, null)

    /**
     * combineLatest emits only after every element stream has emitted at least once; after that,
     * any element change rebuilds the whole RenderData with the elements in list order.
     */
    private fun combineElements(list: List<SerializedEditorElement>, id: String,
                                viewPortWidth: Float, viewPortHeight: Float): Flowable<RenderData> =
            Flowable.combineLatest(list.map { deserializeElement(it, id, viewPortWidth, viewPortHeight) }
            ) { elements ->
                RenderData(elements.map { it as RenderElement }, viewPortWidth, viewPortHeight)
            }

    /**
     * Parses the stored render data into a mutable JsonObject, lets consumer change it in place,
     * and returns the re-serialized JSON; the element itself is left as is.
     */
    private fun serializeRenderData(element: EditorElement, consumer: (JsonObject) -> Unit): String {
        val renderData = gson.fromJson(element.renderData, JsonObject::class.java)
        consumer.invoke(renderData)
        return gson.toJson(renderData)
    }

    /**
     * A single-property edit; a null value removes the field in batchUpdate.
     */
    override fun updateProperty(elementId: String, property: RenderProperty, value: Any?): Completable =
            batchUpdate(elementId, mapOf(property to value), emptyMap())

    /**
     * A null value is stored as the string "true" instead of being removed, so this call always
     * sets an entry; resetProperty is the path that removes one.
     */
    override fun updateElementProperty(elementId: String, dependency: ElementKind, type: ElementValueType,
                               value: Any?): Completable =
            batchUpdate(elementId, emptyMap(),
                    mapOf(dependency to listOf(type to (value ?: true.toString()))))

    /**
     * A null color removes the property; otherwise the colors are stored in the "values|positions"
     * form that colorDependencies reads back.
     */
    override fun updateStyle(elementId: String, property: RenderProperty,
                                     color: ColorDescription?): Completable =
            updateProperty(elementId, property, if (color != null) serializeColor(color.values, color.positions) else null)

    /**
     * Delegates hit-testing of the relative rectangle to ProjectElementsUseCase; the result is at
     * most one element.
     */
    override fun observeBounds(projectId: String, relativeCell: RectF): Single<Option<EditorElement>> =
            projectElementsUseCase.getElementsInRect(projectId, relativeCell)

    /**
     * Deleted or absent elements produce no emission at all instead of an error, because None
     * values are filtered out before the cast to Some.
     */
    override fun observeElement(elementId: String): Flowable<EditorElementProperties> =
            elementsRepository.observeElement(elementId)
                    .filter(Option<EditorElement>::isDefined)
                    .map { (it as Some).t }
                    .map { element ->
                        when (element.type) {
                            // Each branch parses the same render data JSON into its type-specific
                            // model, then repacks the fields into the matching
                            // EditorElementProperties. Missing dependencies parse as an empty
                            // JsonObject.
                            EditorElementType.TEXT -> {
                                val renderData = gson.fromJson(element.renderData, TextElement::class.java)
                                val (textColors, textColorPositions) = renderData.selectedTextColor.colorDependencies
                                val (shadowColors, shadowColorPositions) = renderData.selectedShadowColor.colorDependencies
                                val (strokeColors, strokeColorPositions) = renderData.selectedStrokeColor.colorDependencies
                                val alignment: EditorTextAlignment = renderData.alignment
                                val actionType: EditorElementActionType = element.actionType
                                EditorElementProperties.Text(
                                        dependencyParser.parseDependencies(renderData.dependencies ?: JsonObject()),
                                        actionType, alignment, renderData.text,
                                        renderData.isBold, renderData.isUnderline,
                                        renderData.isSkewEnable, renderData.skew,
                                        renderData.isRotationEnable, renderData.rotation,
                                        renderData.isQuotationMarks, renderData.isHyphenation,
                                        textColors, textColorPositions, renderData.isShadowEnable,
                                        shadowColors, shadowColorPositions, renderData.shadowRadius,
                                        renderData.shadowDeltaX, renderData.shadowDeltaY, renderData.isStrokeEnable,
                                        strokeColors, strokeColorPositions, renderData.strokeWidth)
                            }
                            // A missing scale type or mask name falls back to CENTER_CROP and
                            // RECTANGLE, the same defaults deserializeElement uses. A name that
                            // does not match an enum makes valueOf throw, which errors the stream.
                            EditorElementType.IMAGE -> {
                                val renderData = gson.fromJson(element.renderData, ImageElementStyle::class.java)
                                EditorElementProperties.Image(
                                        dependencyParser.parseDependencies(renderData.dependencies ?: JsonObject()),
                                        element.actionType,
                                        renderData.scaleType?.let { ImageScaleType.valueOf(it) }
                                                ?: ImageScaleType.CENTER_CROP,
                                        renderData.isRelativeCornerRadiusEnable, renderData.relativeCornerRadius,
                                        renderData.maskType?.let { ImageShapeType.valueOf(it) }
                                                ?: ImageShapeType.RECTANGLE)
                            }
                            // Default and favorite icons have separate colors; a color string that
                            // fails to parse becomes a null ColorDescription, not an error.
                            EditorElementType.ICON -> {
                                val renderData = gson.fromJson(element.renderData, IconElementStyle::class.java)
                                val (colors, colorPositions) = renderData.selectedIconColorDefault.colorDependencies
                                val (activeColors, activeColorPositions) = renderData.selectedIconColorFavorite.colorDependencies
                                EditorElementProperties.Icon(
                                        dependencyParser.parseDependencies(renderData.dependencies ?: JsonObject()),
                                        element.actionType,
                                        renderData.iconTypeDefault?.let { EditorIconType.valueOf(it) } ?: EditorIconType.HEART,
                                        renderData.iconTypeFavorite?.let { EditorIconType.valueOf(it) }
                                                ?: EditorIconType.HEART_FILL,
                                        if (colors != null) ColorDescription(colors, colorPositions) else null,
                                        if (activeColors != null) ColorDescription(activeColors, activeColorPositions) else null,
                                        renderData.isRotationEnable, renderData.rotation)
                            }
                            // Fill and stroke colors are parsed the same way; a missing shape name
                            // falls back to RECTANGLE.
                            EditorElementType.SHAPE -> {
                                val renderData = gson.fromJson(element.renderData, ShapeElement::class.java)
                                val (fillColors, fillColorPositions) = renderData.selectedFillColor.colorDependencies
                                val (strokeColors, strokeColorPositions) = renderData.selectedStrokeColor.colorDependencies
                                EditorElementProperties.Shape(
                                        dependencyParser.parseDependencies(renderData.dependencies ?: JsonObject()),
                                        element.actionType,
                                        renderData.shapeType?.let { EditorShapeType.valueOf(it) }
                                                ?: EditorShapeType.RECTANGLE,
                                        renderData.isFill, renderData.isStroke, renderData.isCornerRadiusEnable,
                                        renderData.isRotationEnable, renderData.cornerRadius, renderData.strokeWidth,
                                        renderData.strokeDashGap, renderData.rotation,
                                        if (fillColors != null) ColorDescription(fillColors, fillColorPositions) else null,
                                        if (strokeColors != null) ColorDescription(strokeColors, strokeColorPositions) else null)
                            }
                        }
                    }

    /**
     * Writes the action type straight to the repository; render data is not touched.
     */
    override fun performAction(elementId: String, type: EditorElementActionType): Completable =
            elementsRepository.setElementActionType(elementId, type)

    /**
     * A null value removes that type key, and batchUpdate also drops the kind's object once it has
     * no keys left.
     */
    override fun resetProperty(elementId: String, dependency: ElementKind, type: ElementValueType): Completable =
            batchUpdate(elementId, emptyMap(), mapOf(dependency to listOf(type to null)))

    /**
     * Delegates to ProjectElementsUseCase.removeElementUnder with the project and the point.
     */
    override fun isInBounds(projectId: String, x: Float, y: Float): Single<Boolean> =
            projectElementsUseCase.removeElementUnder(projectId, x, y)

    /**
     * Reads the element once (firstOrError, so an empty stream fails), applies all property and
     * dependency changes to one parsed JSON object, and writes it back in one setRenderData call.
     */
    override fun batchUpdate(elementId: String, properties: Map<RenderProperty, Any?>,
                               dependencies: Map<ElementKind, Iterable<Pair<ElementValueType, Any?>>>): Completable =
            elementsRepository.observeElement(elementId).firstOrError()
                    .flatMapCompletable {
                        when (it) {
                            // An element that no longer exists completes without writing anything.
                            None -> Completable.complete()
                            is Some -> {
                                val renderData = serializeRenderData(it.t) { renderData ->
                                    properties.forEachEntry { property, value ->
                                        if (value == null) {
                                            // Null means remove; non-null values are validated by
                                            // the property and stored as strings whatever their
                                            // type.
                                            renderData.remove(property.fieldName)
                                        } else {
                                            property.validate(value)
                                            renderData.addProperty(property.fieldName, value.toString())
                                        }
                                    }
                                    // The existing dependency map is edited in place when present;
                                    // a missing or non-object "dependencies" field starts empty.
                                    val dependenciesJson = renderData.get("dependencies") as? JsonObject ?: JsonObject()
                                    dependencies.forEachEntry { dependency, typeToDependencies ->
                                        for ((type, value) in typeToDependencies) {
                                            // Re-read on every pair, so several types for one kind
                                            // pile up in the same nested object that the previous
                                            // pair put back.
                                            val dependencyJson = dependenciesJson.get(dependency.key) as? JsonObject
                                                    ?: JsonObject()
                                            if (value == null) {
                                                dependencyJson.remove(type.key)
                                            } else {
                                                type.checkValueType(value)
                                                dependencyJson.addProperty(type.key, value.toString())
                                            }
                                            // Empty kind objects are dropped. For example,
                                            // resetting the only type of a kind removes its key,
                                            // leaving "dependencies" as {} if no kinds remain.
                                            if (dependencyJson.entrySet().isEmpty()) {
                                                dependenciesJson.remove(dependency.key)
                                            } else {
                                                dependenciesJson.add(dependency.key, dependencyJson)
                                            }
                                        }
                                    }
                                    // Always written, even when empty, so after any batch update
                                    // the render data holds a "dependencies" object.
                                    renderData.add("dependencies", dependenciesJson)
                                }
                                // The completable finishes once the repository write finishes.
                                elementsRepository.setRenderData(elementId, renderData)
                            }
                        }
                    }

    /**
     * String + null gives "null" in Kotlin, so values [1, 2] with null positions serialize as
     * "1,2|null", which colorDependencies reads back as null positions.
     */
    override fun serializeColor(values: IntArray, positions: FloatArray?): String =
            values.joinToString(",", transform = Int::toString) + "|" +
                    positions?.joinToString(",", transform = Float::toString)

    /**
     * Emits None while the project is missing. Otherwise it follows the project's element ids and
     * emits the combined RenderData for the current viewport size.
     */
    override fun observeImageData(projectId: String, viewPortWidth: Float,
                               viewPortHeight: Float): Flowable<Option<RenderData>> =
            editorProjectsRepository.getProject(projectId).switchMap { project ->
                when (val elementIds = project.map { it.elementIds }) {
                    is Some -> elementsRepository.observeElements(elementIds.t)
                            .map { it.toList() }
                            .distinctUntilChanged { previous: List<EditorElement>, current: List<EditorElement> ->
                                previous.size == current.size &&
                                        current.indices.all { previous[it].id == current[it].id }
                            }
                            .map { elements -> elements.map { it.id } }
                            .switchMap { ids ->
                                if (ids.isEmpty()) {
                                    // combineLatest over an empty list emits nothing, so an empty
                                    // project gets an explicit empty RenderData instead.
                                    Flowable.just(RenderData(emptyList(), viewPortWidth, viewPortHeight))
                                } else {
                                    // distinctUntilChanged above restarts this inner stream only
                                    // when the ordered id list changes; content changes flow
                                    // through this second query. switchFlatMap with 2 keeps up to
                                    // two combined streams subscribed while switching.
                                    elementsRepository.observeElements(ids)
                                            .map { elements -> elements.map { it.toSerializedElement() } }
                                            .compose(hu.akarnokd.rxjava2.operators.FlowableTransformers.switchFlatMap({ serializedEditorElements: List<SerializedEditorElement> ->
                                                combineElements(serializedEditorElements, projectId, viewPortWidth,
                                                        viewPortHeight)
                                            }, 2))
                                }
                            }
                            .map(RenderData::toOption)
                    // The explicit type argument lets both when branches share the
                    // Option<RenderData> type.
                    None -> Flowable.just<Option<RenderData>>(None)
                }
            }

    /**
     * Gesture handling (move, resize and the like) is delegated to ProjectElementsUseCase with the
     * project id.
     */
    override fun updateGeometry(projectId: String, gestureEvent: GestureEvent): Completable =
            projectElementsUseCase.applyGestureEvent(projectId, gestureEvent)

    /**
     * Adds the rounded move to the stored background position, taking null as 0. For example, x 10
     * with moveX 2.6 becomes 13. Only the first project emission is used.
     */
    override fun setBackgroundOffset(projectId: String, moveX: Float, moveY: Float): Completable =
            editorProjectsRepository.getProject(projectId).firstElement().flatMapCompletable { project ->
                when (project) {
                    is Some -> editorProjectsRepository.setEditModeBackgroundPosition(projectId,
                            (project.t.editModeBackgroundX ?: 0) + Math.round(moveX),
                            (project.t.editModeBackgroundY ?: 0) + Math.round(moveY))
                    // A missing project completes without writing.
                    None -> Completable.complete()
                }
            }

    /**
     * Builds the default render data JSON for a new element of each type. The colors use the same
     * "values|positions" form that colorDependencies parses.
     */
    override fun serializeType(type: EditorElementType): String =
            when (type) {
                // Two black stops with null positions serialize with the "null" positions marker.
                EditorElementType.TEXT -> gson.toJson(TextElement().apply {
                    text = "Text"
                    selectedTextColor = serializeColor(intArrayOf(Color.BLACK, Color.BLACK), null)
                })
                EditorElementType.IMAGE -> gson.toJson(ImageElementStyle().apply {
                    scaleType = ImageScaleType.CENTER_CROP.toString()
                    // An image starts with its kind's default type already set, so it resolves an
                    // image source from the start. This value is a JSON boolean, while batchUpdate
                    // stores strings.
                    dependencies = JsonObject().apply {
                        add(ElementKind.IMAGE.key, JsonObject().apply {
                            addProperty(ElementValueType.DEFAULT.key, true)
                        })
                    }
                })
                // Both icon states start black; the favorite icon differs only in icon type.
                EditorElementType.ICON -> gson.toJson(IconElementStyle().apply {
                    iconTypeDefault = EditorIconType.HEART.toString()
                    iconTypeFavorite = EditorIconType.HEART_FILL.toString()
                    selectedIconColorDefault = serializeColor(intArrayOf(Color.BLACK, Color.BLACK), null)
                    selectedIconColorFavorite = serializeColor(intArrayOf(Color.BLACK, Color.BLACK), null)
                })
                // Shapes start filled, unstroked and rectangular, with no dependencies, so
                // resolveRect emits them once.
                EditorElementType.SHAPE -> gson.toJson(ShapeElement().apply {
                    isFill = true
                    isStroke = false
                    shapeType = EditorShapeType.RECTANGLE.toString()
                })
            }

    /**
     * Builds the initial render element from the stored JSON and geometry, then lets resolveRect
     * merge in live dependency values through a per-type transformer. Text, image and icon change
     * with dependencies; shapes do not.
     */
    fun deserializeElement(serializedElement: SerializedEditorElement, projectId: String,
                           viewPortWidth: Float, viewPortHeight: Float): Flowable<out RenderElement> =
            when (serializedElement.elementType) {
                EditorElementType.TEXT -> {
                    val renderData = gson.fromJson(serializedElement.renderData, TextElement::class.java)
                    val (textColors, textColorPositions) = renderData.selectedTextColor.colorDependencies
                    val (shadowColors, shadowColorPositions) = renderData.selectedShadowColor.colorDependencies
                    val (strokeColors, strokeColorPositions) = renderData.selectedStrokeColor.colorDependencies
                    // The project id, not the element id, keys the dependency cache here.
                    resolveRect(projectId,
                            RenderElement.Text(serializedElement.elementId, serializedElement.geometry,
                                    serializedElement.isSelected, serializedElement.isHidden,
                                    renderData.alignment, renderData.text ?: "",
                                    renderData.isSkewEnable, renderData.skew,
                                    renderData.isRotationEnable, renderData.rotation,
                                    renderData.isBold, renderData.isUnderline,
                                    textColors = textColors,
                                    textColorPositions = textColorPositions,
                                    shadowEnabled = renderData.isShadowEnable,
                                    shadowColors = shadowColors,
                                    shadowColorPositions = shadowColorPositions,
                                    shadowRadius = renderData.shadowRadius,
                                    shadowRelativeDeltaX = renderData.shadowDeltaX,
                                    shadowRelativeDeltaY = renderData.shadowDeltaY,
                                    strokeEnabled = renderData.isStrokeEnable,
                                    strokeColors = strokeColors,
                                    strokeColorPositions = strokeColorPositions,
                                    strokeWidth = renderData.strokeWidth),
                            renderData.dependencies, viewPortWidth, viewPortHeight) { previous, elementDependencies ->
                        val text = elementDependencies.quote?.text?.let {
                            // A quote's text wins over an author's name. With quotation marks on,
                            // the text Hi becomes "Hi" inside double quotes, and with hyphenation
                            // on, an author Ann becomes -Ann.
                            if (renderData.isQuotationMarks) "\"$it\"" else it
                        } ?: elementDependencies.author?.name?.let {
                            if (renderData.isHyphenation) "-$it" else it
                        }
                        // When the dependency gives neither text nor font, the previous values
                        // stay, so emissions without a quote do not blank the element.
                        previous.copy(text = text ?: previous.text,
                                font = elementDependencies.font ?: previous.font)
                    }
                }
                // The image comes only from dependencies; the initial element carries no resource
                // or bitmap.
                EditorElementType.IMAGE -> {
                    val renderData = gson.fromJson(serializedElement.renderData, ImageElementStyle::class.java)
                    // Both fields are set on every emission, so a bitmap source resets resourceId
                    // to -1, and a resource source clears the bitmap.
                    resolveRect(projectId,
                            RenderElement.Image(serializedElement.elementId, serializedElement.geometry,
                                    serializedElement.isSelected, serializedElement.isHidden,
                                    scaleType = renderData.scaleType?.let { ImageScaleType.valueOf(it) }
                                            ?: ImageScaleType.CENTER_CROP,
                                    isRelativeCornerRadiusEnabled = renderData.isRelativeCornerRadiusEnable,
                                    relativeCornerRadius = renderData.relativeCornerRadius,
                                    maskType = renderData.maskType?.let { ImageShapeType.valueOf(it) }
                                            ?: ImageShapeType.RECTANGLE),
                            renderData.dependencies, viewPortWidth, viewPortHeight) { previous, elementDependencies ->
                        previous.copy(
                                resourceId = (elementDependencies.image as? ElementDependencyValues.ImageSource.ResourceImage)?.resId ?: -1,
                                bitmap = (elementDependencies.image as? ElementDependencyValues.ImageSource.BitmapImage)?.bitmap)
                    }
                }
                // The initial element always shows the default icon and colors; the favorite state
                // is known only after a dependency emission.
                EditorElementType.ICON -> {
                    val renderData = gson.fromJson(serializedElement.renderData, IconElementStyle::class.java)
                    val (colors, colorPositions) = renderData.selectedIconColorDefault.colorDependencies
                    val (activeColors, activeColorPositions) = renderData.selectedIconColorFavorite.colorDependencies
                    // A null icon type gives resource -1.
                    resolveRect(projectId,
                            RenderElement.Icon(serializedElement.elementId, serializedElement.geometry,
                                    serializedElement.isSelected, serializedElement.isHidden,
                                    renderData.iconTypeDefault?.let { EditorIconType.valueOf(it).drawableRes } ?: -1,
                                    if (colors != null) ColorDescription(colors, colorPositions) else null,
                                    renderData.isRotationEnable, renderData.rotation),
                            renderData.dependencies, viewPortWidth, viewPortHeight) { previous, elementDependencies ->
                        val isFavorite = elementDependencies.quoteDependencyInfo?.isFavorite == true
                        // isFavorite is true only when quote info exists and says favorite;
                        // otherwise the default icon and colors are used.
                        val icon = if (isFavorite) renderData.iconTypeFavorite else renderData.iconTypeDefault
                        val color = if (isFavorite) {
                            if (activeColors != null) ColorDescription(activeColors, activeColorPositions) else null
                        } else {
                            if (colors != null) ColorDescription(colors, colorPositions) else null
                        }
                        // A favorite state without favorite colors sets colorFilter to null
                        // instead of falling back to the default colors.
                        previous.copy(iconResource = icon?.let { EditorIconType.valueOf(it).drawableRes } ?: -1, colorFilter = color)
                    }
                }
                // Shape properties come only from render data; the transformer returns the element
                // unchanged.
                EditorElementType.SHAPE -> {
                    val renderData = gson.fromJson(serializedElement.renderData, ShapeElement::class.java)
                    val (fillColors, fillColorPositions) = renderData.selectedFillColor.colorDependencies
                    val (strokeColors, strokeColorPositions) = renderData.selectedStrokeColor.colorDependencies
                    // Still passed through resolveRect, so a shape with dependencies re-emits its
                    // unchanged element each time those dependencies emit.
                    resolveRect(projectId,
                            RenderElement.Shape(serializedElement.elementId, serializedElement.geometry,
                                    serializedElement.isSelected, serializedElement.isHidden,
                                    renderData.shapeType?.let { EditorShapeType.valueOf(it) } ?: EditorShapeType.RECTANGLE,
                                    renderData.isStroke, renderData.isFill, renderData.isCornerRadiusEnable,
                                    renderData.isRotationEnable, renderData.cornerRadius, renderData.strokeWidth,
                                    renderData.strokeDashGap, renderData.rotation,
                                    if (fillColors != null) ColorDescription(fillColors, fillColorPositions) else null,
                                    if (strokeColors != null) ColorDescription(strokeColors, strokeColorPositions) else null),
                            renderData.dependencies, viewPortWidth, viewPortHeight) { previous, _ -> previous }
                }
            }
}

/**
 * Copies the entity's relative width, height, x and y into a Geometry, keeping id, type, raw
 * render data and selection and hidden flags for deserializeElement.
 */
private fun EditorElement.toSerializedElement() = SerializedEditorElement(id, type, renderData,
        RenderElement.Geometry(relativeWidth, relativeHeight, relativeX, relativeY), isSelected, isHidden)
