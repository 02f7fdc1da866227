/*
 * Adapts this logging interface to java.util.logging. Every entry goes to one wrapped Logger at
 * the single Level fixed at construction, so filtering is left to that Logger's own level and
 * handlers.
 */
package com.garbevio.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class StandardLogger extends AbstractLogger {

   private Logger wrappedLogger;
   private Level loggingLevel;

   /**
    * Both arguments are required, and a null one fails with a NullPointerException naming it.
    */
   public StandardLogger(Logger wrappedLogger, Level loggingLevel) {
      if (wrappedLogger == null) {
         throw new NullPointerException("wrappedLogger");
      }
      if (loggingLevel == null) {
         throw new NullPointerException("loggingLevel");
      }
      this.wrappedLogger = wrappedLogger;
      this.loggingLevel = loggingLevel;
   }

   public void log(String message) {
      log(message, null);
   }

   public void log(Throwable exception) {
      log(null, exception);
   }

   public synchronized void log(String message, Throwable exception) {
      // Because a null message becomes "", log(e) records an empty message with the throwable
      // attached.
      if (message == null) {
         message = "";
      }
      if (exception != null) {
         wrappedLogger.log(loggingLevel, message, exception);
      } else {
         wrappedLogger.log(loggingLevel, message);
      }
   }

   /**
    * flush and close do nothing here, and the wrapped Logger's handlers are not flushed or closed
    * through this class.
    */
   public void flush() {
   }

   public void close() {
   }
}
