/*
 * Events raised from media rows. The private constructor means only classes nested here can extend
 * it; ItemSelected, which carries an int position, is the one shown.
 */
package com.gmail.legendaryquotesapp.presentation.modules.explore.media;

public abstract class MediaItemEvent {
    private MediaItemEvent() {
    }
    
    public static final class ItemSelected extends MediaItemEvent {
        private final int position;

        public ItemSelected(int position) {
            super();
            this.position = position;
        }

        public final int getPosition() {
            return this.position;
        }

        /**
         * Two ItemSelected events are equal exactly when their positions match.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ItemSelected) {
                    ItemSelected otherEvent = (ItemSelected)other;
                    if (this.position == otherEvent.position) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Returns the position itself, so equal events always hash alike.
         */
        public int hashCode() {
            return this.position;
        }

        public String toString() {
            return "ItemSelected(position=" + this.position + ")";
        }
    }
}
