/*
 * Adapter typed to TemplatePreviewData items; it adds nothing to ModularAdapterBase.
 */
package com.gmail.legendaryquotesapp.presentation.modules.editor;

public final class TemplatePreviewAdapter extends com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase<TemplatePreviewData> {
}
