/*
 * Maps each emitted observable collection to its change stream, prefixed with
 * CollectionChanges.Empty so a subscriber gets a full-refresh signal before any incremental change
 * of a newly supplied collection.
 */
package app.collection.adapter;

import java.util.List;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class ChangesetMapper<T, R> implements Function {
    public static final ChangesetMapper INSTANCE = new ChangesetMapper();

    public final Observable<CollectionChanges> apply(ObservableCollection<List<T>> it) {
        return it.getChanges().startWith(CollectionChanges.Empty.INSTANCE);
    }

    @Override
    public Object apply(Object it) {
        return this.apply((ObservableCollection) it);
    }
}
