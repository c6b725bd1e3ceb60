package com.gmail.maxim.glukhov16.scalableadapter;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

/**
 * Hook told whether the list's host may show its bar: false when an item's drag starts, true when it is dropped.
 */
public final class DragStateEvent extends ModularAdapterBase<Boolean> {
}
