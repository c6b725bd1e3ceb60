package com.gmail.legendaryquotesapp.presentation.screens.media.platform;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

/**
 * Hook that loads the image of a media platform button.
 */
public final class LoadButtonImageHookAdapter extends ModularAdapterBase<LoadButtonImageHookData> {
}
