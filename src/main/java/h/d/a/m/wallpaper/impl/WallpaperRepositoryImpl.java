/*
 * Stores app wallpapers as files unpacked from a zip stream into a fixed folder under the app's
 * files directory. saveWallpaper deletes that folder, unzips the source into it, then pushes a
 * signal into the shared BehaviorSubject. The stream behind observeChanges answers each signal by
 * checking whether the folder has content. getAllAppWallpapers lists the image files found there,
 * and queryWallpapers filters that list through WallpaperQueryMapper. Disk work runs on the io
 * scheduler, and list and clear results are delivered on the Android main thread.
 */
package h.d.a.m.wallpaper.impl;

import android.content.Context;
import android.net.Uri;

import app.io.zip.ZipExtractor;
import app.query.Query;
import app.wallpapers.query.WallpaperRepository;
import app.wallpapers.query.WallpapersQuery;
import com.example.app.domain.wallpaper.source.WallpaperSourceFile;
import app.client.base.util.file.DirectoryExtractionKt;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WallpaperRepositoryImpl implements WallpaperRepository {

  private final Flowable<Boolean> changeObservable;
  private final String wallpapersDir;
  private final String[] extensions;
  private final BehaviorSubject<Object> wallpaperChangeNotification;

  public WallpaperRepositoryImpl(Context context) {
    Intrinsics.checkParameterIsNotNull(context, "context");
    File filesDir = context.getFilesDir();
    Intrinsics.checkExpressionValueIsNotNull(filesDir, "context.filesDir");
    // This one string serves both as a File path and as the unzip target, so every method works on
    // the same folder.
    this.wallpapersDir = filesDir.getPath() + "/app_wallpapers/";
    // Suffixes are matched case-sensitively against the whole URI string, so photo.jpg is kept
    // while photo.JPG is skipped.
    this.extensions = new String[] { ".jpeg", ".png", ".jpg", ".gif" };
    // Seeding the subject with a default value makes the change stream run one content check for
    // the first subscriber, without waiting for a save.
    BehaviorSubject<Object> subject = BehaviorSubject.createDefault(new Object());
    Intrinsics.checkExpressionValueIsNotNull(subject, "BehaviorSubject.createDefault(Any())");
    this.wallpaperChangeNotification = subject;
    // Each notification re-checks whether the wallpapers directory holds any content
    Flowable<Boolean> changes = wallpaperChangeNotification.map(new Function<Object, Boolean>() {
          @Override
          public Boolean apply(Object it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // The directory check runs on the thread that subscribes or calls onNext, which is the
            // io thread when the signal comes from a save.
            return DirectoryExtractionKt.directoryHasContent(new File(wallpapersDir));
          }
        }).toFlowable(BackpressureStrategy.LATEST);
    Intrinsics.checkExpressionValueIsNotNull(changes, "wallpaperChangeNotificat\u2026      .toFlowable(LATEST)");
    // replayingShare is applied as given; its effect is not shown here.
    this.changeObservable = com.jakewharton.rx.ReplayingShareKt.replayingShare(changes);
  }

  @Override
  public Single<List<Uri>> getAllAppWallpapers() {
    Callable<List<Uri>> callable = new Callable<List<Uri>>() {
      @Override
      public List<Uri> call() {
        List<Uri> collection;
        // listFiles returns null when the folder is missing or unreadable, and that case yields an
        // empty list rather than an error.
        File[] listFiles = new File(wallpapersDir).listFiles();
        if (listFiles != null) {
          ArrayList<Uri> fileUris = new ArrayList<>(listFiles.length);
          for (File it : listFiles) {
            // Every entry becomes a file URI, subdirectories included; the suffix loop below then
            // drops any whose name lacks an image extension.
            fileUris.add(Uri.fromFile(it));
          }
          collection = new ArrayList<>();
          for (Uri fileUri : fileUris) {
            Uri uri = fileUri;
            String queryText = uri.toString();
            Intrinsics.checkExpressionValueIsNotNull(queryText, "uri.toString()");
            String[] extensions = WallpaperRepositoryImpl.this.extensions;
            boolean hasExtension = false;
            int count = extensions.length;
            int index = 0;
            while (index < count) {
              String filterExtension = extensions[index];
              // The false argument turns off ignoreCase, and the loop stops at the first suffix
              // that matches.
              if (StringsKt.endsWith(queryText, filterExtension, false)) {
                hasExtension = true;
                break;
              }
              ++index;
            }
            if (!hasExtension) continue;
            collection.add(fileUri);
          }
        } else {
          collection = CollectionsKt.emptyList();
        }
        return collection;
      }
    };
    // The listing runs on io each time the Single is subscribed, and its result arrives on the
    // main thread.
    Single<List<Uri>> w = Single.fromCallable(callable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(w, "Single.fromCallable {\n  \u2026dSchedulers.mainThread())");
    return w;
  }

  @Override
  public Flowable<Boolean> observeChanges() {
    return changeObservable;
  }

  @Override
  public Completable saveWallpaper(final WallpaperSourceFile wallpaperSourceFile) {
    // The extractor is built only when the chain reaches this step, not when saveWallpaper is
    // called.
    Single<ZipExtractor> extractorCallable = Single.fromCallable(new FunctionCallable(ExtractorFactory.INSTANCE));
    // Deleting the folder first leaves no files from an earlier archive. Because no subscribeOn is
    // applied, the delete and the extractor creation run on the subscribing thread.
    Completable clearResult = Completable.fromAction(new Action() {
      @Override
      public final void run() {
        File wallpapersDirFile = new File(wallpapersDir);
        boolean exists = wallpapersDirFile.exists();
        boolean shouldDelete = false;
        if (exists && wallpapersDirFile.isDirectory()) {
          shouldDelete = true;
        }
        if (shouldDelete) {
          FilesKt.deleteRecursively(wallpapersDirFile);
        }
      }
    })
        .andThen(extractorCallable).observeOn(Schedulers.io()).flatMapCompletable(new Function<ZipExtractor, CompletableSource>() {
          @Override
          public final Completable apply(final ZipExtractor extractor) {
            Intrinsics.checkParameterIsNotNull(extractor, "extractor");
            return Completable.fromAction(new Action() {
              @Override
              public final void run() throws IOException {
                // An IOException here errors the Completable, so doOnComplete is skipped and no
                // change is signalled, even though the old folder has already been removed.
                extractor.unzip(wallpaperSourceFile.getStream(), wallpapersDir);
              }
            });
          }
        }).doOnComplete(new Action() {
          @Override
          public final void run() {
            // The emitted Object is ignored downstream; it only triggers a fresh check of whether
            // the folder has content.
            wallpaperChangeNotification.onNext(new Object());
          }
        });
    Intrinsics.checkExpressionValueIsNotNull(clearResult, "Completable.fromAction {\u2026ification.onNext(Any()) }");
    return clearResult;
  }

  @Override
  public Single<? extends List<Uri>> queryWallpapers(final Query<WallpapersQuery> query) {
    Intrinsics.checkParameterIsNotNull(query, "query");
    // This mapping comes after getAllAppWallpapers' observeOn, so the filtering runs on the main
    // thread.
    Single<? extends List<Uri>> w = getAllAppWallpapers().map(new WallpaperQueryMapper<>(query));
    Intrinsics.checkExpressionValueIsNotNull(w, "getAllAppWallpapers().ma\u2026y.limit.toInt())) }\n    }");
    return w;
  }

  @Override
  public Completable clearWallpapers() {
    Completable clearCompletable = Completable.fromAction(new Action() {
          @Override
          public final void run() {
            // This removes the folder itself, not just its files, so a later getAllAppWallpapers
            // sees a null listing and returns an empty list.
            FilesKt.deleteRecursively(new File(wallpapersDir));
          }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    Intrinsics.checkExpressionValueIsNotNull(clearCompletable, "Completable.fromAction {\u2026dSchedulers.mainThread())");
    return clearCompletable;
  }
}
