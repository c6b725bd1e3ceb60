/*
 * Pulls one QuotesResponse from the injected SyncSource and stores its quotes, authors and
 * categories through ContentUseCases. The source's result is moved to the Android main thread
 * before saveContent is called, so that call runs on the main thread. hasContent emits a single
 * false and completes, without reading any stored state.
 */
package app.sync.firebase;

import app.content.ContentUseCases;
import app.quotes.model.QuotesResponse;
import app.sync.SyncSource;
import app.sync.Syncer;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.jetbrains.annotations.NotNull;

public final class ContentSync implements Syncer {

  private final ContentUseCases contentUseCases;
  private final SyncSource<QuotesResponse> syncSource;

  public ContentSync(
      @NotNull final ContentUseCases contentUseCases,
      @NotNull final SyncSource<QuotesResponse> syncSource
  ) {
    this.contentUseCases = contentUseCases;
    this.syncSource = syncSource;
  }

  @NotNull
  @Override
  public Flowable<Boolean> hasContent() {
    return Flowable.just(false);
  }

  @NotNull
  @Override
  public Completable sync() {
    return syncSource.get()
        .observeOn(AndroidSchedulers.mainThread())
        .flatMapCompletable(it -> contentUseCases.saveContent(it.getQuotes(),
            it.getAuthors(),
            it.getCategories()));
  }

}
