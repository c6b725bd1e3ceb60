/*
 * Records a search term inside a Realm transaction as an upsert keyed on type plus term: a stored
 * match has its update time reset to now, otherwise a new entry is built with a fresh id and
 * written. Running it twice for the same term and type therefore leaves one record with the later
 * time, rather than a duplicate.
 */
package app.search.history.transaction;

import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResult;
import com.gmail.legendaryquotesapp.usecase.search.HistoricSearchResultType;

import app.query.Query;
import h.d.a.m.id.IdGenerator;
import app.search.domain.HistoricSearchResultQuery;
import app.search.data.realm.HistoricSearchQueriesKt;
import app.search.data.realm.HistoricSearchResultRealm;

import io.realm.Realm;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class SaveSearchTermTransaction implements Realm.Transaction {
    private final String searchTerm;
    private final HistoricSearchResultType type;
    private final IdGenerator keyProvider;

    public SaveSearchTermTransaction(String searchTerm,
                                     HistoricSearchResultType type,
                                     IdGenerator keyProvider) {
        this.searchTerm = searchTerm;
        this.type = type;
        this.keyProvider = keyProvider;
    }

    @Override
    public void execute(Realm realm) {
        // Matches on type and the single term; only the first hit is used, so any duplicates
        // already stored are left unchanged.
        HistoricSearchResultRealm existing = HistoricSearchQueriesKt.querySearchResults(realm, new Query.SingleQuery<>(
                new HistoricSearchResultQuery(type, null, null, new String[]{searchTerm}),
                null,
                0L, 6, null
        )).limit(1).findFirst();
        if (existing != null) {
            // Changing a managed object persists within the running transaction, so no insert is
            // needed on this path.
            existing.set_updatedAt(new Date());
        } else {
            // Anonymous HistoricSearchResult built only to feed toRealmObject; its initializers
            // copy type and term from the transaction and call keyProvider.generate() once, so an
            // id is consumed only when a new record is made.
            HistoricSearchResult searchResult = new HistoricSearchResult() {
                @NotNull
                private final String id = keyProvider.generate();
                @NotNull
                private final HistoricSearchResultType type = SaveSearchTermTransaction.this.type;
                @NotNull
                private final String searchTerm = SaveSearchTermTransaction.this.searchTerm;
                @NotNull
                private final Date updatedAt = new Date();

                /**
                 * Returns the primary ID of the object.
                 */
                @NotNull
                @Override
                public String getId() {
                    return this.id;
                }

                /**
                 * Returns the term that was searched for.
                 */
                @NotNull
                @Override
                public String getSearchTerm() {
                    return this.searchTerm;
                }

                /**
                 * Returns the type of search that was performed.
                 */
                @NotNull
                @Override
                public HistoricSearchResultType getType() {
                    return this.type;
                }

                /**
                 * Returns the date when this object was last updated.
                 */
                @NotNull
                @Override
                public Date getUpdatedAt() {
                    return this.updatedAt;
                }
            };
            // Converts the anonymous result to its Realm form and writes it within the current
            // transaction.
            realm.insertOrUpdate(HistoricSearchResultRealm.Companion.toRealmObject(searchResult));
        }
    }
}
