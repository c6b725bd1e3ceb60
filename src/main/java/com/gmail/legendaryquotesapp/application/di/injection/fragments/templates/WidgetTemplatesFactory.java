package com.gmail.legendaryquotesapp.application.di.injection.fragments.templates;

import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.WidgetTemplatesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WidgetTemplatesFactory implements Factory<ModuleData> {
    @Override
    public ModuleData get() {
        // Passes null for both the module and the provider, so calling get() throws a
        // NullPointerException on the module call.
        return proxyProvideWidgetTemplatesModule(null, null);
    }

    public static ModuleData proxyProvideWidgetTemplatesModule(
            TemplatesModule instance, Provider<WidgetTemplatesFragment> widgetTemplatesFragment) {
        ModuleData moduleData = instance.provideWidgetTemplatesModule(widgetTemplatesFragment);
        // A null module result fails here instead of being injected.
        Preconditions.checkNotNull(moduleData, "Cannot return null from a non-@Nullable @Provides method");
        return moduleData;
    }
}
