package quote.status.transaction;

import app.realm.ext.RealmExtensionsKt;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs a consumer against the single QuoteStatus, which is created when it is missing.
 */
public abstract class QuoteStatusConsumerTransaction implements Realm.Transaction {
    private final Function1<QuoteStatus, Unit> consumer;

    public QuoteStatusConsumerTransaction(Function1<? super QuoteStatus, Unit> consumer) {
        this.consumer = (Function1<QuoteStatus, Unit>) consumer;
    }

    @Override
    public void execute(Realm realm) {
        // Already inside the transaction, so the plain getOrCreate, as the other transactions use.
        this.consumer.invoke(RealmExtensionsKt.getOrCreate(realm, QuoteStatus.class));
    }
}
