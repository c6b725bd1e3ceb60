package com.gmail.legendaryquotesapp.presentation.modules.explore;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

/**
 * The hook that media item views fire to have a content image loaded; all of its behaviour comes from the modular base.
 */
public final class ContentImageHook extends ModularAdapterBase<ContentImageHookData> {
}
