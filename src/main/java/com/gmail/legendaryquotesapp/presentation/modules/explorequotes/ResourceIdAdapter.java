/*
 * ModularAdapterBase fixed to plain String items; it declares nothing itself.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explorequotes;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class ResourceIdAdapter extends ModularAdapterBase<String> {
}
