/*
 * Defines a stream of log events: write publishes one LogEvent, and observeEvents returns a
 * Flowable of them. LogEvent is an immutable record of level, tag, message and throwable.
 */
package h.d.a.m.log;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Flowable;

public interface LogChannel {
   Flowable<LogChannel.LogEvent> observeEvents();

   void write(LogChannel.LogEvent event);

   public static final class LogEvent {
      private final String message;
      private final int level;
      private final String tag;
      private final Throwable throwable;

      /**
       * message must be non-null; tag and throwable may be null.
       */
      public LogEvent(int level, String tag, String message, Throwable throwable) {
         Intrinsics.checkParameterIsNotNull(message, "message");
         this.level = level;
         this.tag = tag;
         this.message = message;
         this.throwable = throwable;
      }

      public final String getMessage() {
         return this.message;
      }

      public final int getLevel() {
         return this.level;
      }

      public final Throwable getThrowable() {
         return this.throwable;
      }

      public final String getTag() {
         return this.tag;
      }
   }
}
