// Stand-in for Realm Java (io.realm): Realm's native core cannot load on this JVM. Only the members the app calls.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

/** A list field of a model (links or plain values). */
public class RealmList<E> extends ArrayList<E> implements OrderedRealmCollection<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... items) {
        super(Arrays.asList(items));
    }

    RealmList(Collection<? extends E> items) {
        super(items);
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isManaged() {
        return false;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(() -> new ArrayList<>(this), null, null, null);
    }
}
