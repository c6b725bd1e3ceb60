/*
 * Declares no members; ObleLiaItemViewHolder passes this class to getHook as the key for
 * dispatching slide-image load requests.
 */
package com.gmail.legendaryquotesapp.presentation.components.dalvivel;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class LoadObleLiaSlideImageHook extends ModularAdapterBase<LoadObleLiaSlideImageHookData> {

}
