/*
 * Empty class whose type serves as the hook key for thumbnail load requests.
 */
package categoryselection;

import com.gmail.maxim.glukhov16.scalableadapter.module.ModularAdapterBase;

public final class CategoryImageLoadEvent extends ModularAdapterBase<LoadCategoryImageData> {
}
