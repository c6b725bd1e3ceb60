/*
 * Local storage contract for tips. It streams the tip for one topic or for any topic, each as an
 * Option that is empty when nothing matches. It also runs paged and change-diffed queries driven
 * by DalviVelFilter, and deletes tips by a list of local ids.
 */
package app.oblelia.model;

import java.util.List;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.query.Query;

import arrow.core.Option;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

public interface ObleLiaLocalSource {

  Flowable<Option<ObleLia>> observeTips(String topic);

  Flowable<Option<ObleLia>> observeAllTips();

  Single<CollectionChanges> fetchResult(DalviVelFilter query, DalviVelFilter switchQuery);

  Single<? extends ObservableCollection<? extends List<ObleLia>>> fetchTipsPage(DalviVelFilter query,
      boolean loadMoreOnScroll);

  Completable deleteTips(List<String> allLocalIds);
}
