/*
 * Rescales a RenderData viewport so its longer side becomes 1080 and the aspect ratio is kept; the
 * element list is passed to copy unchanged.
 */
package com.gmail.legendaryquotesapp.presentation.screens.editor.widget;

import app.render.RenderData;

public final class RenderDataScaler {
    public static final RenderData fitRenderData(RenderData renderData) {
        return scaleToFit1080(renderData);
    }

    /**
     * Scales the viewport so that its longer side becomes 1080, keeping the aspect ratio.
     */
    private static final RenderData scaleToFit1080(RenderData renderData) {
        boolean z = (int) renderData.getViewPortWidth() == 1080 && (int) renderData.getViewPortHeight() == 1080;
        if (!z) {
            float size = 1080;
            // Example: 2000x1000 has ratio 2, so the factor is 1080/2000 = 0.54 and the result is
            // 1080x540; 500x500 has ratio 1, which is not above 1, so the height factor 2.16 gives
            // 1080x1080.
            float viewPortWidth = (renderData.getViewPortWidth() / renderData.getViewPortHeight()) > ((float) 1) ? size / renderData.getViewPortWidth() : size / renderData.getViewPortHeight();
            renderData = renderData.copy(renderData.getElements(), renderData.getViewPortWidth() * viewPortWidth, renderData.getViewPortHeight() * viewPortWidth);
        }
        return renderData;
    }
}
