/*
 * Draws editor render data onto a canvas in fixed layers: optional transparency and wallpaper
 * backgrounds, the visible elements in list order, selection frames, an optional watermark and an
 * optional viewport outline. Each layer passes through drawUnit, which turns an element's relative
 * geometry into pixel bounds for the given canvas size and hands it to the renderer registered for
 * that element's class in unitRenderers. draw targets the viewport size, renderPreview makes a
 * viewport-sized bitmap for it, and renderBitmap draws at any output size but keeps only a crop
 * rectangle.
 */
package app.editor.render

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import app.android.getColorCompat
import app.collections.MapsKt
import app.render.ElementRenderer
import app.render.RenderData
import app.render.RenderElement
import app.render.RenderOptions
import app.render.Renderer
import com.gmail.legendaryquotesapp.R
import com.gmail.legendaryquotesapp.presentation.components.editor.text.EditorTextAlignment

class RenderEngine(
    context: Context,
    private val unitRenderers: Map<Class<out RenderElement>, @JvmSuppressWildcards ElementRenderer<*>>,
): Renderer {

    /**
     * Watermark text and colors are resolved once, when the engine is built.
     */
    private val watermarkText = context.getString(R.string.editor_water_mark_text)
    private val watermarkColor = context.getColorCompat(R.color.editor_water_mark_color)
    private val watermarkStrokeColor = context.getColorCompat(R.color.editor_water_mark_stroke_color)

    /**
     * Sizes default to the viewport, and each layer truncates them to whole pixels before drawing.
     */
    private fun drawElements(
        data: RenderData,
        canvas: Canvas,
        options: RenderOptions,
        outCanvasWidth: Float = data.viewPortWidth,
        outCanvasHeight: Float = data.viewPortHeight,
    ) {
        if (options.renderTransparencyBackground) {
            drawUnit(
                RenderElement.TransparencyBackground(
                    geometry = RenderElement.Geometry(1f, 1f, 0f, 0f),
                ), canvas, outCanvasWidth.toInt(), outCanvasHeight.toInt()
            )
        }
        // The option carries a flag plus the wallpaper position passed to the preview background.
        val (renderWallpaperPreview, wallpaperX, wallpaperY) = options.renderWallpaperPreview
        if (renderWallpaperPreview) {
            drawUnit(
                RenderElement.WallpaperPreviewBackground(
                    geometry = RenderElement.Geometry(1f, 1f, 0f, 0f),
                    wallpaperX = wallpaperX,
                    wallpaperY = wallpaperY,
                ), canvas, outCanvasWidth.toInt(), outCanvasHeight.toInt()
            )
        }
        // Selected elements are collected and framed after the loop, so each frame lies above
        // every element, including ones drawn later.
        val selected: ArrayList<RenderElement> = ArrayList(1)

        for (element in data.elements) {

            // A hidden element is neither drawn nor framed, even when it is selected.
            if (element.isHidden)
                continue // skip hidden items

            drawUnit(
                element,
                canvas,
                outCanvasWidth.toInt(),
                outCanvasHeight.toInt()
            )

            if (options.renderSelectionFrame) {
                if (element.isSelected)
                    selected.add(element)
            }

        }

        for (element in selected) {
            drawUnit(
                RenderElement.ElementSelection(geometry = element.geometry.copy()),
                canvas, outCanvasWidth.toInt(), outCanvasHeight.toInt()
            )
        }

        // The watermark text and badge share their first three geometry values and differ only in
        // the last, 0.78 against 0.88; both sit above elements and frames.
        if (options.renderWatermark) {
            drawUnit(
                RenderElement.Text(
                    id = "",
                    geometry = RenderElement.Geometry(
                        0.165f * 2,
                        0.1f,
                        0.325f * 2,
                        0.78f,
                    ),
                    isSelected = false,
                    text = watermarkText,
                    bold = false,
                    underline = false,
                    strokeWidth = 0f,
                    skew = 0f,
                    rotation = 1f,
                    rotationEnabled = true,
                    skewEnabled = false,
                    strokeEnabled = true,
                    alignment = EditorTextAlignment.CENTER,
                    textColors = intArrayOf(watermarkColor, watermarkColor),
                    strokeColors = intArrayOf(watermarkStrokeColor, watermarkStrokeColor),
                ),
                canvas,
                outCanvasWidth.toInt(),
                outCanvasHeight.toInt(),
            )
            drawUnit(
                RenderElement.Watermark(
                    geometry = RenderElement.Geometry(
                        0.165f * 2,
                        0.1f,
                        0.325f * 2,
                        0.88f,
                    )
                ),
                canvas,
                outCanvasWidth.toInt(),
                outCanvasHeight.toInt()
            )
        }

        // The viewport outline is drawn last, over every other layer.
        if (options.renderViewPortStroke) {
            drawUnit(RenderElement.Stroke(geometry = RenderElement.Geometry(1f, 1f, 0f, 0f)),
                canvas,
                outCanvasWidth.toInt(),
                outCanvasHeight.toInt())
        }

    }

    private fun <T : RenderElement> drawUnit(
        element: T,
        canvas: Canvas,
        outCanvasWidth: Int,
        outCanvasHeight: Int
    ) {
        // Relative values scale by the canvas size: relativeX 0.25 and relativeWidth 0.5 on an 800
        // px canvas give left 200 and right 600.
        val drawAbsoluteX = outCanvasWidth * element.geometry.relativeX
        val drawAbsoluteY = outCanvasHeight * element.geometry.relativeY
        // The renderer is found by the element's exact runtime class, so each element class needs
        // its own entry in unitRenderers.
        val drawable = MapsKt.getRequireNonNull(unitRenderers, element::class.java)
        (drawable as ElementRenderer<T>).draw(
            element,
            canvas,
            drawAbsoluteX,
            drawAbsoluteY,
            drawAbsoluteX + (element.geometry.relativeWidth * outCanvasWidth),
            drawAbsoluteY + (element.geometry.relativeHeight * outCanvasHeight)
        )
    }

    override fun draw(
        data: RenderData,
        canvas: Canvas,
        options: RenderOptions
    ) {
        drawElements(data, canvas, options,)
    }

    override fun renderBitmap(
        data: RenderData,
        options: RenderOptions,
        outCanvasWidth: Int,
        outCanvasHeight: Int,
        cropRect: Rect
    ): Bitmap {
        // Only the crop area is allocated; a crop of (100, 50, 400, 250) gives a 300 by 200
        // bitmap.
        val bitmap: Bitmap = Bitmap.createBitmap(cropRect.width(), cropRect.height(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.save()
        // Shifting by the crop origin moves the point (100, 50) of the full output to the bitmap's
        // (0, 0), and anything outside the crop falls off the bitmap.
        canvas.translate(-cropRect.left.toFloat(), -cropRect.top.toFloat())
        drawElements(data, canvas, options, outCanvasWidth = outCanvasWidth.toFloat(),
            outCanvasHeight = outCanvasHeight.toFloat()
        )
        canvas.restore()
        return bitmap
    }

    override fun renderPreview(data: RenderData, options: RenderOptions): Bitmap {
        // Fractional viewport sizes are truncated, so a width of 1080.7 makes a 1080 px bitmap.
        val bitmap: Bitmap = Bitmap.createBitmap(data.viewPortWidth.toInt(), data.viewPortHeight.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        draw(data, canvas, options)
        return bitmap
    }

}
