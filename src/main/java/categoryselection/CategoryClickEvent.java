/*
 * Empty class whose type serves as the hook key for dispatching a clicked category's id.
 */
package categoryselection;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class CategoryClickEvent extends ModularAdapterBase<String> {
}
