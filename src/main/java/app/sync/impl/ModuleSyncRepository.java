/*
 * Reports sync progress as streams of SyncResult, either for the user quotes module alone or
 * combined across every injected module. Each module is first asked whether it already has
 * content, and only modules without it run their sync, emitting a zero-progress start and a
 * full-progress end. The combined stream merges the per-module streams and folds them into one
 * result per emission, weighting each module equally.
 */
package app.sync.impl;

import app.cache.LoadingCache;
import app.sync2.SyncResult;
import app.sync2.SyncStatusSource;
import app.sync.Syncer;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ModuleSyncRepository implements SyncStatusSource {

  private final Set<Syncer> syncModules;
  private final Syncer userQuotesSyncModule;
  private final LoadingCache<Syncer, Flowable<SyncResult>> singleModuleSyncCache;

  public ModuleSyncRepository(
      Set<Syncer> syncModules,
      Syncer userQuotesSyncModule) {
    this.syncModules = syncModules;
    this.userQuotesSyncModule = userQuotesSyncModule;

    this.singleModuleSyncCache = new LoadingCache<>(this::syncSingleModule);
  }

  /**
   * switchMap restarts the check on each hasContent emission and cancels any sync still running.
   * replay(1).refCount() shares one upstream among subscribers and replays the latest result to
   * late ones; once all unsubscribe, the next subscriber starts it again.
   */
  private Flowable<SyncResult> syncSingleModule(Syncer module) {
    return module.hasContent()
        .switchMap(isSynced -> {
          if (isSynced) {
            return Flowable.just(new SyncResult(true, 0f, false));
          } else {
            // Unlike the combined stream, a finished sync here reports requiresConfirmation true,
            // and sync errors are not caught.
            return module.sync()
                .andThen(Flowable.just(new SyncResult(false, 1f, true)))
                .startWith(new SyncResult(false, 0f, false));
          }
        })
        .replay(1)
        .refCount();
  }

  @Override public Flowable<SyncResult> observeUserQuotesSync() {
    return singleModuleSyncCache.get(userQuotesSyncModule);
  }

  @Override public Flowable<SyncResult> observeAllModulesSync() {
    // Each module contributes an equal share of the overall progress
    float moduleProgressWeight = 1f / syncModules.size();
    // Unlike observeUserQuotesSync, these streams take only the first hasContent value and are
    // built fresh on every call.
    List<Flowable<Pair<Syncer, SyncResult>>> syncModuleResults =
        new ArrayList<>(CollectionsKt.collectionSizeOrDefault(syncModules, 10));
    for (Syncer module : syncModules) {
      syncModuleResults.add(module.hasContent()
          .firstOrError()
          .flatMapPublisher(isSynced -> {
            if (isSynced) {
              return Flowable.just(new SyncResult(true, 0f, false));
            } else {
              // A sync failure becomes a result carrying the error, so one failing module does not
              // end the merged stream.
              return module.sync()
                  .andThen(Flowable.just(new SyncResult(false, 1f, false)))
                  .startWith(new SyncResult(false, 0f, false))
                  .onErrorReturn(error -> new SyncResult(false, 0f, false,
                      CollectionsKt.listOf(error)));
            }
          })
          .map(result -> new Pair<>(module, result)));
    }

    // scan emits its empty seed before any module reports, giving an unsynced zero-progress
    // result; with no modules, only the seed arrives and it counts as synced.
    return Flowable.merge(syncModuleResults)
        .scan(new HashMap<Syncer, SyncResult>(),
            (map, moduleToSyncResult) -> {
              map.put(moduleToSyncResult.getFirst(), moduleToSyncResult.getSecond());
              return map;
            })
        .map(moduleToSyncResult -> {
          Collection<SyncResult> syncResults = moduleToSyncResult.values();
          // A module is counted only after its first result arrives, so isSynced stays false
          // until every module has reported.
          SyncResult allModulesSyncResult =
              new SyncResult(syncResults.size() == syncModules.size(), 0f, false);
          for (SyncResult moduleResult : syncResults) {
            float mergedModuleProgress =
                allModulesSyncResult.getProgress() + moduleResult.getProgress() * moduleProgressWeight;
            List<Throwable> errors = CollectionsKt.plus(allModulesSyncResult.getErrors(),
                moduleResult.getErrors());
            boolean isSynced = allModulesSyncResult.isSynced() && moduleResult.isSynced();
            allModulesSyncResult = new SyncResult(isSynced, mergedModuleProgress, false, errors);
          }
          return allModulesSyncResult;
        });
  }
}
