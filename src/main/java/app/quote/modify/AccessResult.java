/*
 * Closed set of outcomes for a request to modify a quote's note. One outcome says membership is
 * required and carries the SKU to offer. The other lets modification proceed on a note id, flagged
 * true for an existing note and false for a freshly created one. Both are nested value types with
 * content-based equals, hashCode and toString.
 */
package app.quote.modify;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AccessResult {
    /**
     * Subclasses reach this private constructor through the marker overload, passing null as the
     * marker.
     */
    private AccessResult() {
    }

    public AccessResult(DefaultConstructorMarker marker) {
        this();
    }

    public static final class MembershipRequired extends AccessResult {
        private final String sku;

        /**
         * sku is not null-checked, so a null SKU is stored as is; equals treats two nulls as equal
         * and hashCode maps null to 0.
         */
        public MembershipRequired(String sku) {
            super(null);
            this.sku = sku;
        }

        public final String getSku() {
            return this.sku;
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof MembershipRequired) {
                    MembershipRequired other = (MembershipRequired) object;
                    if (Intrinsics.areEqual(this.sku, other.sku)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String sku = this.sku;
            return sku != null ? sku.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "MembershipRequired(sku=" + this.sku + ")";
        }
    }

    public static final class Modify extends AccessResult {
        private final String noteId;
        private final boolean isEdit;

        public Modify(String noteId, boolean edit) {
            super(null);
            // A null id throws here, so every Modify carries a note id.
            Intrinsics.checkParameterIsNotNull(noteId, "noteId");
            this.noteId = noteId;
            this.isEdit = edit;
        }

        public final String getNoteId() {
            return this.noteId;
        }

        public final boolean isEdit() {
            return this.isEdit;
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof Modify) {
                    Modify other = (Modify) object;
                    // Equal only when both the note id and the edit flag match, so an edit and a
                    // create result with the same id are different values.
                    if (Intrinsics.areEqual(this.noteId, other.noteId) && this.isEdit == other.isEdit) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String noteId = this.noteId;
            int hashCode;
            // Combines as noteIdHash * 31 + (isEdit ? 1 : 0); a note id hashing to 5 with isEdit
            // true gives 156.
            hashCode = (noteId != null ? noteId.hashCode() : 0) * 31;
            int isEdit = this.isEdit ? 1 : 0;
            if (isEdit != 0) {
                isEdit = 1;
            }
            return isEdit + hashCode;
        }

        @Override
        public String toString() {
            return "Modify(noteId=" + this.noteId + ", isEdit=" + this.isEdit + ")";
        }
    }
}
