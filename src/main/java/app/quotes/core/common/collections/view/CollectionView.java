package app.quotes.core.common.collections.view;

import java.util.AbstractList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A read-only list whose size and items are read through functions each time, so it always shows
 * the current content of its source.
 */
public final class CollectionView<T> extends AbstractList<T> {
    private final Function0<Integer> sizeProvider;
    private final Function1<Integer, T> itemProvider;

    public CollectionView(Function0 sizeProvider, Function1 itemProvider) {
        this.sizeProvider = sizeProvider;
        this.itemProvider = itemProvider;
    }

    @Override
    public T get(int index) {
        return itemProvider.invoke(index);
    }

    @Override
    public int size() {
        return sizeProvider.invoke();
    }
}
