/*
 * Defines one-shot events the view model posts to the screen. The nested subtype
 * OpenObleLiaFullView carries the selected item's id and its list position, and compares by value
 * over both fields.
 */
package com.gmail.legendaryquotesapp.presentation.modules.dalvivel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DalviVelEvent {
    private DalviVelEvent() {}

    /**
     * Subclasses use this constructor. The marker argument is ignored and may be null, which is
     * what OpenObleLiaFullView passes.
     */
    public DalviVelEvent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class OpenObleLiaFullView extends DalviVelEvent {
        private final String id;
        private final int position;

        public OpenObleLiaFullView(String id, int position) {
            super(null);
            this.id = id;
            this.position = position;
        }

        public final String getId() {
            return id;
        }

        public final int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof DalviVelEvent.OpenObleLiaFullView) {
                    DalviVelEvent.OpenObleLiaFullView other = (DalviVelEvent.OpenObleLiaFullView) o;
                    // Ids are compared null-safely, so two events with null ids and equal
                    // positions are equal.
                    if (Intrinsics.areEqual(id, other.id) && position == other.position) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String currentId = id;
            // Example: a null id and position 3 give 0 * 31 + 3 = 3.
            return (currentId != null ? currentId.hashCode() : 0) * 31 + position;
        }

        @Override
        public String toString() {
            return "OpenObleLiaFullView(id=" + id + ", position=" + position + ")";
        }
    }
}
