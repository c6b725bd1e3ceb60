/*
 * Runs a sequence of Realm.Transaction objects as one transaction, each executing against the same
 * Realm in iteration order.
 */
package app.realm.migration;

import io.realm.Realm;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompositeTransaction
        implements Realm.Transaction {
    private final Iterable<Realm.Transaction> transactions;

    public CompositeTransaction(Iterable<? extends Realm.Transaction> iterable) {
        Intrinsics.checkParameterIsNotNull(iterable, "transactions");
        this.transactions = (Iterable<Realm.Transaction>) iterable;
    }

    public CompositeTransaction(Realm.Transaction ... transactions) {
        // Turns the varargs array into a list for the main constructor.
        this(ArraysKt.toList(transactions));
    }

    @Override
    public void execute(Realm realm) {
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        for (Realm.Transaction transaction : this.transactions) {
            // An exception from one transaction skips the rest and propagates to the caller.
            transaction.execute(realm);
        }
    }
}
