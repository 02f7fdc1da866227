/*
 * Checks that a CompoundLogger built from two recording loggers passes every log, flush and close
 * call to the first logger and then to the second. Both recorders write into one shared list, so
 * the assertion can check the order of the calls as well as their content.
 */
package com.garbevio.logging;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CompoundLoggerTest {

   /**
    * Both recorders share this list, and their tags "1" and "2" make the interleaving visible in
    * it.
    */
   private final List<String> calls = new ArrayList<String>();
   private final Exception exception = new IllegalStateException("boom");

   /** A logger that adds each call, under its name, to the given list. */
   private static AbstractLogger recorder(final String name, final List<String> calls) {
      return new AbstractLogger() {
         public void log(String message) {
            calls.add(name + " " + message);
         }

         public void log(Throwable exception) {
            calls.add(name + " " + exception);
         }

         public void log(String message, Throwable exception) {
            calls.add(name + " " + message + " " + exception);
         }

         public void flush() {
            calls.add(name + " flush");
         }

         public void close() {
            calls.add(name + " close");
         }
      };
   }

   @Test
   public void forwardsEachCallToBothLoggersInOrder() {
      CompoundLogger logger = new CompoundLogger(recorder("1", calls), recorder("2", calls));
      logger.log("started");
      logger.log(exception);
      logger.log("failed", exception);
      logger.flush();
      logger.close();
      // Each call must show up as a pair, with the first logger before the second. An exception
      // appears as its toString, for example "1 java.lang.IllegalStateException: boom".
      assertEquals(Arrays.asList("1 started", "2 started", "1 " + exception, "2 " + exception,
            "1 failed " + exception, "2 failed " + exception, "1 flush", "2 flush",
            "1 close", "2 close"), calls);
   }
}
