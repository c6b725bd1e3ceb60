/*
 * Fixes the ModularAdapterBase type parameter to Object, so it accepts any item type, and adds
 * nothing.
 */
package com.gmail.maxim.glukhov16.scalableadapter;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class ModularAdapter2 extends ModularAdapterBase<Object> {
}
