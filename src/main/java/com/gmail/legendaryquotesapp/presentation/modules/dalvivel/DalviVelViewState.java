/*
 * An immutable view state for the tips screen that holds one tips collection and compares by value
 * on that collection. Its nested builder receives the collection from contributors and turns it
 * into a state in build.
 */
package com.gmail.legendaryquotesapp.presentation.modules.dalvivel;

import app.collections.changes.ObservableCollection;
import com.gmail.legendaryquotesapp.core.architecture.state.ViewStateBuilder;
import app.oblelia.model.ObleLia;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DalviVelViewState {
    private final ObservableCollection<List<ObleLia>> dalviVelList;

    public DalviVelViewState(ObservableCollection<List<ObleLia>> dalviVelList) {
        this.dalviVelList = dalviVelList;
    }

    public final ObservableCollection<List<ObleLia>> getDalviVelList() {
        return dalviVelList;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DalviVelViewState) {
                DalviVelViewState other = (DalviVelViewState) o;
                // The comparison is null-safe, so two states with null lists are equal.
                if (Intrinsics.areEqual(dalviVelList, other.dalviVelList)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ObservableCollection<List<ObleLia>> list = dalviVelList;
        // A null list hashes to 0, which keeps hashCode consistent with equals.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DalviVelViewState(dalviVelList=" + dalviVelList + ")";
    }

    public static final class DalviVelViewStateBuilder implements ViewStateBuilder<DalviVelViewState> {
        /**
         * Public and mutable so that contributors can set it. It stays null until setDalviVelList
         * runs.
         */
        public ObservableCollection<List<ObleLia>> dalviVelList;

        /**
         * Each call creates a new state from the list set at that moment, so the builder can be
         * built more than once.
         */
        @Override
        public DalviVelViewState build() {
            ObservableCollection<List<ObleLia>> list = dalviVelList;
            // Fails if no contributor set the list before build, giving an uninitialized-property
            // error naming dalviVelList.
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dalviVelList");
                throw null;
            }
            return new DalviVelViewState(list);
        }

        /**
         * A later call overwrites the earlier value, and only the last value set reaches build.
         */
        public final void setDalviVelList(ObservableCollection<List<ObleLia>> dalviVelList) {
            this.dalviVelList = dalviVelList;
        }
    }
}
