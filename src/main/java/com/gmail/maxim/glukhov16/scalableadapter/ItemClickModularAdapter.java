/*
 * Fixes the ModularAdapterBase type parameter to ItemClickInfo and adds no members of its own.
 */
package com.gmail.maxim.glukhov16.scalableadapter;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class ItemClickModularAdapter extends ModularAdapterBase<ItemClickInfo> {
}
