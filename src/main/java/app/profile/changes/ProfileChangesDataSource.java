package app.profile.changes;

import io.reactivex.Completable;

import java.util.List;

import m.a.h_2;
import m.a.y;

/**
 * Local store of pending profile changes; the activeChanges flag selects which set a call reads or
 * counts.
 */
public interface ProfileChangesDataSource {
    Completable clearAll();

    h_2<Integer> countChanges(boolean activeChanges);

    Completable deleteByIds(List<String> ids);

    y<? extends List<ProfileChangeEntry>> getChanges(boolean activeChanges);

    Completable insertChange(boolean activeChanges, String id, String category, String data);

    Completable insertChanges(List<SerializedProfileChangeDTO> changes);

    /**
     * The three lists are passed separately; nothing here checks that their lengths match.
     */
    Completable updateIds(List<String> ids, List<String> categories, List<String> groups);
}
