/*
 * Provides the widget-templates ModuleData. get() passes the stored WidgetTemplatesFragment
 * provider through the static proxy into TemplatesModule.provideWidgetTemplatesModule. A null
 * result is refused.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.templates;

import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.modules.widgettemplates.WidgetTemplatesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WidgetTemplatesFactory implements Factory<ModuleData> {
    private final TemplatesModule module;
    private final Provider<WidgetTemplatesFragment> fragmentProvider;

    /**
     * Both arguments are stored unchecked, and the provider is later forwarded as is without being
     * invoked.
     */
    public WidgetTemplatesFactory(TemplatesModule module, Provider<WidgetTemplatesFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ModuleData get() {
        return proxyProvideWidgetTemplatesModule(module, fragmentProvider);
    }

    public static ModuleData proxyProvideWidgetTemplatesModule(
            TemplatesModule instance, Provider<WidgetTemplatesFragment> widgetTemplatesFragment) {
        ModuleData moduleData = instance.provideWidgetTemplatesModule(widgetTemplatesFragment);
        // A null from the module throws NullPointerException here.
        Preconditions.checkNotNull(moduleData, "Cannot return null from a non-@Nullable @Provides method");
        return moduleData;
    }
}
