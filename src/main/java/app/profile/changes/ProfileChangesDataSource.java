/*
 * Local store of serialized profile changes, exposed through RxJava types. Counting, reading and
 * single inserts take an activeChanges flag that selects the entries they apply to. Clearing,
 * deleting, batch inserts and id updates take no flag.
 */
package app.profile.changes;

import io.reactivex.Completable;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

public interface ProfileChangesDataSource {
    Completable clearAll();

    Flowable<Integer> countChanges(boolean activeChanges);

    Completable deleteByIds(List<String> ids);

    Single<? extends List<ProfileChangeEntry>> getChanges(boolean activeChanges);

    Completable insertChange(boolean activeChanges, String id, String category, String data);

    Completable insertChanges(List<SerializedProfileChangeDTO> changes);

    Completable updateIds(List<String> ids, List<String> categories, List<String> groups);
}
