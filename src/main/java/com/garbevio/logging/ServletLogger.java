/*
 * Routes messages to the servlet container's log through ServletContext. A null message is logged
 * as an empty string, and flush and close do nothing.
 */
package com.garbevio.logging;

import javax.servlet.ServletContext;

public class ServletLogger extends AbstractLogger {

   private ServletContext context;

   public ServletLogger(ServletContext context) {
      if (context == null) {
         throw new NullPointerException("context");
      }
      this.context = context;
   }

   public void log(String message) {
      log(message, null);
   }

   public void log(Throwable exception) {
      log(null, exception);
   }

   public synchronized void log(String message, Throwable exception) {
      if (message == null) {
         message = "";
      }
      if (exception != null) {
         // fall back to plain messages if log(String, Throwable) is missing
         try {
            context.log(message, exception);
         } catch (NoSuchMethodError e) {
            context.log(message);
            context.log(exception.toString());
         }
      } else {
         context.log(message);
      }
   }

   /**
    * There is nothing to flush or close, because each entry goes straight to ServletContext.log.
    */
   public void flush() {
   }

   public void close() {
   }
}
