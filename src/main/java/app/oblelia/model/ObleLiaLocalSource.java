package app.oblelia.model;

import java.util.List;

import app.collections.changes.CollectionChanges;
import app.collections.changes.ObservableCollection;
import app.query.Query;

import g.b.f_2;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Local store for tips. Lookups can be by topic or across all tips.
 */
public interface ObleLiaLocalSource {

  Flowable<f_2<ObleLia>> observeTips(String topic);

  Flowable<f_2<ObleLia>> observeAllTips();

  Single<CollectionChanges> fetchResult(Query query, Query switchQuery);

  Single<? extends ObservableCollection<? extends List<ObleLia>>> fetchTipsPage(Query query,
      boolean loadMoreOnScroll);

  /**
   * Deletes the tips with the given ids.
   */
  Completable deleteTips(List<String> allLocalIds);
}
