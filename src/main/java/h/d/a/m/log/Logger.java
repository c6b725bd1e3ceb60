/*
 * Declares the single log call and a helper that turns a numeric level into its display name.
 */
package h.d.a.m.log;

import io.reactivex.Completable;

public interface Logger {
   Completable log(int level, String tag, String message, Throwable throwable);

   public static final class LoggerDefaults {
      /**
       * Levels 2 to 7 map to VERBOSE through ASSERT; any other number, such as 0 or 8, yields an
       * empty string.
       */
      public static String levelName(Logger logger, int level) {
         String name;
         switch(level) {
         case 2:
            name = "VERBOSE";
            break;
         case 3:
            name = "DEBUG";
            break;
         case 4:
            name = "INFO";
            break;
         case 5:
            name = "WARN";
            break;
         case 6:
            name = "ERROR";
            break;
         case 7:
            name = "ASSERT";
            break;
         default:
            name = "";
         }

         return name;
      }
   }
}
