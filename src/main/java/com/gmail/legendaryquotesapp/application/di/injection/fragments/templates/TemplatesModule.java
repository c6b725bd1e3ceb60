/*
 * Builds the two template entries as ModuleData from a leading int, a section-title string
 * resource, a fragment provider and a CustomizationModuleId string key. WidgetTemplatesFactory and
 * ContentTemplatesFactory serve these entries.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.templates;

import com.gmail.legendaryquotesapp.R;
import com.gmail.legendaryquotesapp.presentation.modules.CustomizationModuleId;
import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.modules.contentproject.ContentTemplatesFragment;
import com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.WidgetTemplatesFragment;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class TemplatesModule {

    public final ModuleData provideWidgetTemplatesModule(Provider<WidgetTemplatesFragment> widgetTemplatesFragment) {
        // A null provider throws here before any ModuleData is built.
        Intrinsics.checkParameterIsNotNull(widgetTemplatesFragment, "widgetTemplatesFragment");
        // Widget templates take 0 and the WIDGET_TEMPLATES key. Content templates below take 1 and
        // the CONTENT key.
        return new ModuleData(0, R.string.widget_templates_section_title, widgetTemplatesFragment, CustomizationModuleId.WIDGET_TEMPLATES.toString());
    }

    public final ModuleData provideContentTemplatesModule(Provider<ContentTemplatesFragment> contentTemplatesFragment) {
        Intrinsics.checkParameterIsNotNull(contentTemplatesFragment, "contentTemplatesFragment");
        return new ModuleData(1, R.string.content_templates_section_title, contentTemplatesFragment, CustomizationModuleId.CONTENT.toString());
    }
}
