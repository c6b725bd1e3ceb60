/*
 * Base for loggers that format a message and hand it to a LogWriter. Subclasses decide through
 * isLoggable which calls pass, and through normalizeTag how a tag maps to a storage tag. log
 * combines both, builds the line, and returns the writer's Completable.
 */
package h.d.a.m.log;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseLogger implements Logger {
   private final LogWriter writer;

   public abstract String normalizeTag(String tag);

   public abstract boolean isLoggable(String tag, int level, boolean hasThrowable);

   public BaseLogger(LogWriter logWriter) {
      Intrinsics.checkParameterIsNotNull(logWriter, "logWriter");
      this.writer = logWriter;
   }

   public String levelName(int level) {
      return Logger.LoggerDefaults.levelName((Logger)this, level);
   }

   @Override
   public Completable log(int level, String tag, String message, Throwable throwable) {
      Intrinsics.checkParameterIsNotNull(message, "message");
      // Filtered-out calls return an already completed Completable, so callers subscribe the same
      // way whether or not anything is written.
      if(!this.isLoggable(tag, level, throwable != null)) {
         Completable complete = Completable.complete();
         Intrinsics.checkExpressionValueIsNotNull(complete, "Completable.complete()");
         return complete;
      } else {
         // The timestamp is taken before formatting, so it marks the moment of the call.
         long now = System.currentTimeMillis();
         // For example, level 6, tag Net, an exception with message timeout and the message failed
         // give "[ERROR]Net::[error=timeout] failed". An unknown level gives a "[]" prefix.
         StringBuilder messageBuilder = (new StringBuilder(('[' + this.levelName(level)) + ']'));
         if(tag != null) {
            messageBuilder.append(tag + "::");
         }

         if(throwable != null) {
            messageBuilder.append('[' + "error=" + throwable.getMessage() + "] ");
         }

         messageBuilder.append(message);
         LogWriter logWriter = this.writer;
         String normalizedTag = this.normalizeTag(tag);
         // If the normalized tag is null, the line is saved under misc.
         String logTag = "misc";
         if(normalizedTag != null) {
            logTag = normalizedTag;
         }

         Completable saved = logWriter.saveLog(logTag, now, messageBuilder.toString());
         return saved;
      }
   }
}
