/*
 * Marks the hook type that list rows dispatch check changes through; it adds nothing to
 * ModularAdapterBase.
 */
package com.gmail.legendaryquotesapp.presentation.modules.blockedcontent;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class BlockedContentCheckedChangeHook extends ModularAdapterBase<BlockedContentCheckedChangeHookData> {
}
