package app.profile.billingsync;

import io.reactivex.Completable;

/**
 * Uploads the user's stored profile changes; the work runs when the Completable is subscribed.
 */
public interface BillingSyncContract {
    Completable syncProfile(boolean force);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Call with default arguments: bit 0 of the mask means force was left out, which is false.
         */
        public static Completable invoke$default(BillingSyncContract contract, boolean force, int mask, Object marker) {
            if ((mask & 1) != 0) {
                force = false;
            }
            return contract.syncProfile(force);
        }
    }
}
