package com.gmail.legendaryquotesapp.utils.recyclerview.binding;

import app.collections.changes.ObservableCollection;

import p.g0.d.d0;
import p.g0.d.y;
import p.k0.i_2;

/**
 * Property reference to ObservableCollection.getChanges. The name and signature strings must stay
 * in step with that getter.
 */
final class ChangesObservableReference extends y {

    public static final i_2 INSTANCE = (i_2) (new ChangesObservableReference());

    @Override
    public Object get(Object receiver) {
        // The receiver must be an ObservableCollection, or the cast throws.
        return ((ObservableCollection) receiver).getChanges();
    }

    @Override
    public String getName() {
        return "changesObservable";
    }

    @Override
    public p.k0.d_2 n() {
        return d0.b(ObservableCollection.class);
    }

    @Override
    public String p() {
        return "getChangesObservable()Lio/reactivex/Observable;";
    }

}
