/*
 * Hook event type, looked up by class, on which ProjectActionsBinder.captureThumbnail dispatches
 * TemplateViewPortData.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class TemplateViewPortRequest extends ModularAdapterBase<TemplateViewPortData> {
    public TemplateViewPortRequest() {
    }
}
