/*
 * Provides the content-templates ModuleData. get() sends the stored ContentTemplatesFragment
 * provider through the static proxy into TemplatesModule.provideContentTemplatesModule. The result
 * is returned only if it is non-null.
 */
package com.gmail.legendaryquotesapp.application.di.injection.fragments.templates;

import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.modules.contentproject.ContentTemplatesFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentTemplatesFactory implements Factory<ModuleData> {
    private final TemplatesModule module;
    /**
     * The factory never calls get() on this provider; it only hands the provider to the module.
     */
    private final Provider<ContentTemplatesFragment> fragmentProvider;

    public ContentTemplatesFactory(TemplatesModule module, Provider<ContentTemplatesFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ModuleData get() {
        return proxyProvideContentTemplatesModule(module, fragmentProvider);
    }

    public static ModuleData proxyProvideContentTemplatesModule(
            TemplatesModule instance,
            Provider<ContentTemplatesFragment> contentTemplatesFragment) {
        ModuleData moduleData = instance.provideContentTemplatesModule(contentTemplatesFragment);
        // A null from the module becomes a NullPointerException with this message.
        Preconditions.checkNotNull(moduleData, "Cannot return null from a non-@Nullable @Provides method");
        return moduleData;
    }
}
