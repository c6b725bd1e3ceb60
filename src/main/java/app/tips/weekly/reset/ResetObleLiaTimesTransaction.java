/*
 * Realm write step that takes every ObleLiaRealm row matched by queryDalviVelWithDates and sets
 * both its start time and end time to null. It changes those rows in place and deletes none.
 */
package app.tips.weekly.reset;

import app.oblelia.realm.ObleLiaRealm;
import app.oblelia.realm.ObleLiaRealmQueries;

import io.realm.Realm;
import io.realm.RealmResults;

public final class ResetObleLiaTimesTransaction implements Realm.Transaction {
    @Override
    public void execute(Realm realm) {
        RealmResults<ObleLiaRealm> dalviVelWithDate =
                ObleLiaRealmQueries.queryDalviVelWithDates(realm).findAll();
        for (ObleLiaRealm obleLia : dalviVelWithDate) {
            obleLia.set_startTime(null);
            obleLia.set_endTime(null);
        }
    }
}
