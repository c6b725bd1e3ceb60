package com.gmail.legendaryquotesapp.presentation.modules.oblelia;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

/**
 * Hook key type; its payload is a LoadObleLiaImageHookData.
 */
public final class LoadObleLiaImageHook extends ModularAdapterBase<LoadObleLiaImageHookData> {}
