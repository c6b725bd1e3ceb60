/*
 * Repository contract that pairs reads with writes. Tips come in as DTOs through saveTip or
 * saveTips, while readers get ObleLia values, including a stream of tips since a given Date.
 * filterIds takes a list of ids and returns a list of ids; the rule for choosing them is left to
 * implementations.
 */
package app.oblelia.model;

import java.util.Date;
import java.util.List;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.query.Query;

import arrow.core.Option;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

public interface ObleLiaRepository {

  Flowable<Option<ObleLia>> observeTips(String topic);

  Single<CollectionChanges> fetchResult(DalviVelFilter query, DalviVelFilter switchQuery);

  Single<? extends ObservableCollection<? extends List<ObleLia>>> fetchTipsPage(DalviVelFilter query,
      boolean loadMoreOnScroll);

  Flowable<? extends List<ObleLia>> getTipsSince(Date time);

  Completable saveTips(List<ObleLiaDTO> tips);

  Single<List<String>> filterIds(List<String> allIds);

  Completable saveTip(ObleLiaDTO tip);
}
