/*
 * Keeps the app wallpaper in step with the wallpaper repository and preferences. syncWallpapers
 * clears stored wallpapers, runs the syncer, clears all preferences and then calls
 * refreshAppWallpaper, in that order. refreshAppWallpaper waits for the repository to signal true,
 * reads the last dislike time, and stores a random wallpaper other than the current one.
 * observeActiveWallpaper resolves the stored URI against the repository, falling back to the
 * stored URI when nothing matches.
 */
package app.wallpaper.sync2;

import android.net.Uri;

import app.prefs.AppPreferences;
import app.query.Query;
import app.sync.Syncer;
import app.wallpapers.query.WallpaperRepository;
import app.wallpapers.query.WallpapersQuery;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class WallpaperSyncManager implements WallpaperSyncSource {
  /**
   * Supplies the current wallpaper URI and the last dislike time, and receives the newly chosen
   * URI.
   */
  private final AppPreferences userPreferences;

  private final WallpaperRepository wallpapers;

  /**
   * Runs the sync step inside syncWallpapers.
   */
  private final Syncer wallpaperSync;

  /**
   * Zips all app wallpapers with the first current URI and removes that URI, so a random pick does
   * not land on the current wallpaper. It fails if the preference stream completes without a
   * value.
   */
  private final Single<List<Uri>> loadAvailableWallpapers() {
    Single<List<Uri>> availableWallpapers = this.wallpapers.getAllAppWallpapers();
    Single<Uri> currentAppWallpaperUri = getWallpaperUri().firstOrError();
    Single zipped = Single.zip(availableWallpapers, currentAppWallpaperUri, new ZipFunctionAdapter(new ExcludeCurrentAppWallpaperUri(this)));
    Intrinsics.checkExpressionValueIsNotNull(zipped, "Single.zip(\n      wallpa\u2026rrentAppWallpaperUri)\n  )");
    return zipped;
  }
  
  private final List<Uri> excludeCurrentAppWallpaperUri(List<? extends Uri> wallpapers, Uri currentAppWallpaperUri) {
    // Kotlin's minus removes only the first occurrence. Example: [a, b, a] minus a gives [b, a],
    // and a URI that is not in the list leaves it unchanged.
    return CollectionsKt.minus(wallpapers, currentAppWallpaperUri);
  }
  
  @Override
  public Completable syncWallpapers() {
    // Each step starts only after the previous one completes, and an error stops the chain. Only
    // the sync step is subscribed on the io scheduler, with its result observed on the main
    // thread.
    Completable completable = this.wallpapers.clearWallpapers().andThen(this.wallpaperSync.sync().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())).andThen(this.userPreferences.clearAll()).andThen(refreshAppWallpaper());
    Intrinsics.checkExpressionValueIsNotNull(completable, "wallpapersRepository.del\u2026en(refreshAppWallpaper())");
    return completable;
  }
  
  @Override
  public Flowable<Uri> observeActiveWallpaper() {
    Flowable<Uri> activeWallpaper = getWallpaperUri().switchMapSingle(new Function<Uri, Single<Uri>>() {
          @Override
          public final Single<Uri> apply(Uri activeWallpaperUri) {
            Intrinsics.checkParameterIsNotNull(activeWallpaperUri, "activeWallpaperUri");
            // Looks up the wallpaper for the current URI and emits the stored URI itself if the
            // result list is empty. switchMapSingle drops a lookup for an older URI when the
            // preference changes.
            return WallpaperSyncManager.access$getWallpapers$p(WallpaperSyncManager.this).queryWallpapers(new Query.SingleQuery<>(new WallpapersQuery(new Uri[] { activeWallpaperUri }), null, 1L, 2, null)).map(new FirstWallpaperUri<>(activeWallpaperUri));
          }
        });
    Intrinsics.checkExpressionValueIsNotNull(activeWallpaper, "activeAppWallpaper.switc\u2026ctiveWallpaperUri }\n    }");
    return activeWallpaper;
  }
  
  @Override
  public Flowable<Uri> getWallpaperUri() {
    // distinctUntilChanged drops repeated URIs, so the lookups in observeActiveWallpaper run only
    // on real changes.
    Flowable<Uri> wallpaperUri = this.userPreferences.getCurrentWallpaperUri().distinctUntilChanged();
    Intrinsics.checkExpressionValueIsNotNull(wallpaperUri, "userPreferencesUseCases.\u2026  .distinctUntilChanged()");
    return wallpaperUri;
  }
  
  // once wallpapers are loaded, picks a new random wallpaper if the stored time is not from today
  @Override
  public Completable refreshAppWallpaper() {
    // Filtering for TRUE and then taking firstElement waits for the first true signal. If the
    // stream completes without one, the Completable completes with nothing done.
    Completable completable = this.wallpapers.observeChanges().filter(Functions.equalsWith(Boolean.TRUE)).firstElement().flatMap(new Function<Boolean, Maybe<Long>>() {
          @Override
          public final Maybe<Long> apply(Boolean it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // observeLastDislikeTime is a Maybe; if it is empty, the chain completes without a
            // refresh.
            return WallpaperSyncManager.access$getUserPreferences$p(WallpaperSyncManager.this).observeLastDislikeTime();
          }
        }).filter(IsWallpaperDue.instance).flatMapCompletable(new Function<Long, CompletableSource>() {
          @Override
          public final Completable apply(Long it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // RandomEntry picks one URI from the list without the current wallpaper, and
            // WallpaperUriSetter stores it through setCurrentAppWallpaperUri.
            return WallpaperSyncManager.access$loadAvailableWallpapers(WallpaperSyncManager.this).map(new WallpaperFunctionAdapter(RandomEntry.instance)).flatMapCompletable(new WallpaperFunctionAdapter(new WallpaperUriSetter(WallpaperSyncManager.access$getUserPreferences$p(WallpaperSyncManager.this))));
          }
          
          // Function reference to randomEntry, so the pick can be passed through
          // WallpaperFunctionAdapter to map.
          static final class RandomEntry extends FunctionReference implements Function1 {
            public static final RandomEntry instance = new RandomEntry();
            
            @Override
            public final String getName() {
              return "randomEntry";
            }
            
            @Override
            public Object invoke(Object p1) {
              return invoke((List<? extends Uri>) p1);
            }

            public final Uri invoke(List<? extends Uri> p1) {
              Intrinsics.checkParameterIsNotNull(p1, "p1");
              return app.collections.CollectionsKt.randomEntry(p1);
            }
            
            @Override
            public final KDeclarationContainer getOwner() {
              return Reflection.getOrCreateKotlinPackage(app.collections.CollectionsKt.class, "app_release");
            }
            
            @Override
            public final String getSignature() {
              return "randomEntry(Ljava/util/List;)Ljava/lang/Object;";
            }
            
            RandomEntry() {
              super(1);
            }
          }
        });
    Intrinsics.checkExpressionValueIsNotNull(completable, "wallpapersRepository.loa\u2026etWallpaperUri)\n        }");
    return completable;
  }
  
  public WallpaperSyncManager(AppPreferences userPreferencesUseCases, WallpaperRepository wallpapersRepository, Syncer wallpaperSyncModule) {
    Intrinsics.checkParameterIsNotNull(userPreferencesUseCases, "userPreferencesUseCases");
    Intrinsics.checkParameterIsNotNull(wallpapersRepository, "wallpapersRepository");
    Intrinsics.checkParameterIsNotNull(wallpaperSyncModule, "wallpaperSyncModule");
    this.userPreferences = userPreferencesUseCases;
    this.wallpapers = wallpapersRepository;
    this.wallpaperSync = wallpaperSyncModule;
  }

  /**
   * Static accessors that let the anonymous functions and function references reach private
   * members of the manager.
   */
  public static final List access$excludeCurrentAppWallpaperUri(WallpaperSyncManager manager, List wallpapers, Uri currentAppWallpaperUri) {
    return manager.excludeCurrentAppWallpaperUri(wallpapers, currentAppWallpaperUri);
  }

  public static final Single access$loadAvailableWallpapers(WallpaperSyncManager manager) {
    return manager.loadAvailableWallpapers();
  }

  public static final AppPreferences access$getUserPreferences$p(WallpaperSyncManager manager) {
    return manager.userPreferences;
  }

  public static final WallpaperRepository access$getWallpapers$p(WallpaperSyncManager manager) {
    return manager.wallpapers;
  }
  
  /**
   * Bound function reference to excludeCurrentAppWallpaperUri on the given manager. Single.zip
   * calls it through ZipFunctionAdapter with the wallpaper list and the current URI.
   */
  final class ExcludeCurrentAppWallpaperUri extends FunctionReference implements Function2 {
    @Override
    public Object invoke(Object p1, Object p2) {
      return invoke((List<? extends Uri>) p1, (Uri) p2);
    }

    public final List<Uri> invoke(List<? extends Uri> wallpapers, Uri p2) {
      Intrinsics.checkParameterIsNotNull(wallpapers, "p1");
      Intrinsics.checkParameterIsNotNull(p2, "p2");
      return WallpaperSyncManager.access$excludeCurrentAppWallpaperUri((WallpaperSyncManager)this.receiver, wallpapers, p2);
    }
    
    @Override
    public final String getName() {
      return "excludeCurrentAppWallpaperUri";
    }
    
    @Override
    public final KDeclarationContainer getOwner() {
      return Reflection.getOrCreateKotlinClass(WallpaperSyncManager.class);
    }
    
    ExcludeCurrentAppWallpaperUri(WallpaperSyncManager manager) {
      // Arity 2, with the manager kept as the bound receiver that invoke casts back.
      super(2, manager);
    }
    
    @Override
    public final String getSignature() {
      return "excludeCurrentAppWallpaperUri(Ljava/util/List;Landroid/net/Uri;)Ljava/util/List;";
    }
  }
}
