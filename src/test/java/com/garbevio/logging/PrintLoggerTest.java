/*
 * Checks the text PrintLogger writes to a PrintStream and to a PrintWriter, and whether close
 * reaches the target. Each test detects a close afterwards with checkError, which turns true once
 * a write to the closed stream or writer fails.
 */
package com.garbevio.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class PrintLoggerTest {

   private final Exception exception = new IllegalStateException("boom");

   @Test
   public void printsToAStreamAndClosesItButNeverSystemOut() {
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      // The buffer holds back all output until a flush, so the assertion below also proves that
      // flush works.
      PrintStream stream = new PrintStream(new BufferedOutputStream(buffer));
      PrintLogger logger = new PrintLogger(stream);
      logger.log("started");
      logger.log("failed", exception);
      logger.flush();
      // A message with an exception should print the message line, then the exception's toString,
      // then stack frames that start with a tab and "at ".
      assertTrue(buffer.toString().startsWith(String.format("started%nfailed%n%s%n\tat ", exception)));
      logger.close();
      stream.println();
      assertTrue(stream.checkError());

      PrintStream out = System.out;
      // Swaps System.out for a stream the test can probe; the finally block puts the original
      // back.
      System.setOut(new PrintStream(buffer));
      try {
         new PrintLogger(System.out).close();
         System.out.println();
         // A false result means close left System.out open.
         assertFalse(System.out.checkError());
      } finally {
         System.setOut(out);
      }
   }

   @Test
   public void printsTheTraceAloneToAWriterAndClosesIt() {
      StringWriter text = new StringWriter();
      PrintWriter writer = new PrintWriter(new BufferedWriter(text));
      PrintLogger logger = new PrintLogger(writer);
      logger.log(exception);
      logger.flush();
      // All the text before the first stack frame must be the exception line alone, with no
      // message line.
      assertEquals(exception + System.lineSeparator(), text.toString().split("\tat ")[0]);
      logger.close();
      writer.println();
      assertTrue(writer.checkError());
   }
}
