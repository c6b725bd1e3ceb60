/*
 * RxJava consumer that logs a user-merge failure with its stack trace through Timber under the
 * USER log tag. One instance is shared.
 */
package app.user.merge;

import com.gmail.legendaryquotesapp.LogTag;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class MergeErrorLogger<T> implements Consumer<Throwable> {
  public static final MergeErrorLogger instance = new MergeErrorLogger();
  
  @Override
  public final void accept(Throwable th) {
    Timber.tag(LogTag.USER.getTag()).e(th, "Failed to merge users", new Object[0]);
  }
}
