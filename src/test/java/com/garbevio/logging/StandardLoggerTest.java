package com.garbevio.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;

public class StandardLoggerTest {

   @Test
   public void logsEachEntryAtTheGivenLevel() {
      final List<LogRecord> records = new ArrayList<LogRecord>();
      Logger wrapped = Logger.getAnonymousLogger();
      wrapped.setUseParentHandlers(false);
      wrapped.addHandler(new Handler() {
         public void publish(LogRecord record) {
            records.add(record);
         }

         public void flush() {
         }

         public void close() {
         }
      });
      StandardLogger logger = new StandardLogger(wrapped, Level.WARNING);
      Exception exception = new IllegalStateException("boom");
      logger.log("started");
      logger.log(exception);

      assertEquals(2, records.size());
      assertEquals(Level.WARNING, records.get(0).getLevel());
      assertEquals("started", records.get(0).getMessage());
      assertNull(records.get(0).getThrown());
      assertEquals(Level.WARNING, records.get(1).getLevel());
      assertEquals("", records.get(1).getMessage());
      assertSame(exception, records.get(1).getThrown());
   }
}
