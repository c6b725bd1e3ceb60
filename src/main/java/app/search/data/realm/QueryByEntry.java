/*
 * Function-reference wrapper around HistoricSearchQueriesKt.queryByEntry, so a Realm and an entry
 * can be turned into a query through a two-argument function object. RealmHistoricSearchDao passes
 * the shared INSTANCE to collectionChanges, which can then rebuild a query for each entry.
 */
package app.search.data.realm;

import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultsEntry;

import io.realm.Realm;
import io.realm.RealmQuery;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class QueryByEntry
        extends FunctionReference
        implements
        Function2 {

    public static final QueryByEntry INSTANCE = new QueryByEntry();

    /**
     * Untyped entry point. It casts both arguments and throws a ClassCastException unless they are
     * a Realm and a HistoricSearchResultsEntry.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        return invoke((Realm) p1, (HistoricSearchResultsEntry) p2);
    }

    public final RealmQuery<HistoricSearchResultRealm>
    invoke(Realm p1, HistoricSearchResultsEntry p2) {
        return HistoricSearchQueriesKt.queryByEntry(p1, p2);
    }

    @Override
    public final String getName() {
        return "queryByEntry";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinPackage(HistoricSearchQueriesKt.class, "app_release");
    }

    @Override
    public final String getSignature() {
        return "queryByEntry(Lio/realm/Realm;Lcom/gmail/legendaryquotesapp/usecase/search/HistoricSearchResultsEntry;)Lio/realm/RealmQuery;";
    }

    QueryByEntry() {
        super(2);
    }
}
