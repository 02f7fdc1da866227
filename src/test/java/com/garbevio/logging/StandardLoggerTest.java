/*
 * Checks that StandardLogger hands messages and exceptions to a java.util.logging Logger at the
 * level it was given.
 */
package com.garbevio.logging;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.Test;

public class StandardLoggerTest {

   @Test
   public void logsEachEntryAtTheGivenLevel() {
      List<String> records = new ArrayList<String>();
      Logger wrapped = Logger.getAnonymousLogger();
      // The filter records each LogRecord and then returns false, so no handler ever prints it.
      wrapped.setFilter(record -> {
         records.add(record.getLevel() + " [" + record.getMessage() + "] " + record.getThrown());
         return false;
      });
      Exception exception = new IllegalStateException("boom");
      StandardLogger logger = new StandardLogger(wrapped, Level.WARNING);
      logger.log("started");
      logger.log(exception);
      // An exception logged alone should become a record with an empty message and the exception
      // as the thrown value.
      assertEquals(Arrays.asList("WARNING [started] null", "WARNING [] " + exception), records);
   }
}
