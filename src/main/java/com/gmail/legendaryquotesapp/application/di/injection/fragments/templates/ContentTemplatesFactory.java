package com.gmail.legendaryquotesapp.application.di.injection.fragments.templates;

import com.gmail.legendaryquotesapp.presentation.modules.ModuleData;
import com.gmail.legendaryquotesapp.presentation.modules.contentproject.ContentTemplatesFragment;

import i.b.d_2;
import i.b.i_2;
import n.a.a;

public final class ContentTemplatesFactory implements d_2<ModuleData> {
    @Override
    public ModuleData get() {
        // Passes null for both the module and the provider, so calling get() throws a
        // NullPointerException on the module call.
        return proxyProvideContentTemplatesModule(null, null);
    }

    public static ModuleData proxyProvideContentTemplatesModule(
            TemplatesModule instance,
            a<ContentTemplatesFragment> contentTemplatesFragment) {
        ModuleData moduleData = instance.provideContentTemplatesModule(contentTemplatesFragment);
        // A null ModuleData from the module fails here instead of being injected.
        i_2.c(moduleData, "Cannot return null from a non-@Nullable @Provides method");
        return moduleData;
    }
}
