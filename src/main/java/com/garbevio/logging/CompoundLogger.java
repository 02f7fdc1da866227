/*
 * Sends each logging call on to two wrapped loggers, logger1 first and then logger2. Every method
 * holds this object's lock, so concurrent calls made through it reach both targets in the same
 * order.
 */
package com.garbevio.logging;

public class CompoundLogger extends AbstractLogger {

   private AbstractLogger logger1;
   private AbstractLogger logger2;

   /**
    * Both targets are required, and a null one fails with a NullPointerException naming that
    * argument.
    */
   public CompoundLogger(AbstractLogger logger1, AbstractLogger logger2) {
      if (logger1 == null) {
         throw new NullPointerException("logger1");
      }
      this.logger1 = logger1;

      if (logger2 == null) {
         throw new NullPointerException("logger2");
      }
      this.logger2 = logger2;
   }

   /**
    * If logger1 throws, the exception propagates before logger2 is called.
    */
   public synchronized void log(String message) {
      logger1.log(message);
      logger2.log(message);
   }

   public synchronized void log(Throwable exception) {
      logger1.log(exception);
      logger2.log(exception);
   }

   public synchronized void log(String message, Throwable exception) {
      logger1.log(message, exception);
      logger2.log(message, exception);
   }

   public synchronized void flush() {
      logger1.flush();
      logger2.flush();
   }

   public synchronized void close() {
      logger1.close();
      logger2.close();
   }
}
