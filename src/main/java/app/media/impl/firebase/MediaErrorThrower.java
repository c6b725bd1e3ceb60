/*
 * A Kotlin no-argument function passed to getOrElse in FirebaseMediaService.fetch; calling it
 * never returns and throws MediaResponseAbsentException instead.
 */
package app.media.impl.firebase;

import app.media.model.MediaResponseAbsentException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MediaErrorThrower extends Lambda implements Function0 {
  public static final MediaErrorThrower INSTANCE = new MediaErrorThrower();

  @Override
  public final Void invoke() {
    try {
      throw new MediaResponseAbsentException();
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  MediaErrorThrower() {
    super(0);
  }

  // Throws the given throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Java infers RuntimeException for T at the call site, which lets any throwable leave invoke
    // without a throws clause.
    throw (T) thrown;
  }
}
