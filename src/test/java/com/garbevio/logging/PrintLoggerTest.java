package com.garbevio.logging;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;

import org.junit.Test;

public class PrintLoggerTest {

   private static final String NL = System.lineSeparator();

   /** A buffer that remembers whether it was closed. */
   private static class Buffer extends ByteArrayOutputStream {
      boolean closed;

      @Override
      public void close() {
         closed = true;
      }
   }

   @Test
   public void printsMessagesThenTracesToAStream() {
      ByteArrayOutputStream buffer = new ByteArrayOutputStream();
      PrintLogger logger = new PrintLogger(new PrintStream(buffer));
      logger.log("started");
      logger.log((String) null);
      logger.log("failed", new IllegalStateException("boom"));
      logger.flush();
      assertTrue(buffer.toString().startsWith("started" + NL + "failed" + NL
            + "java.lang.IllegalStateException: boom" + NL + "\tat "));
   }

   @Test
   public void printsTheTraceAloneToAWriter() {
      StringWriter text = new StringWriter();
      PrintLogger logger = new PrintLogger(new PrintWriter(text));
      logger.log(new IllegalStateException("boom"));
      logger.flush();
      assertTrue(text.toString().startsWith("java.lang.IllegalStateException: boom" + NL));
   }

   @Test
   public void closesTheGivenStreamOrWriterButNeverSystemOut() {
      Buffer buffer = new Buffer();
      new PrintLogger(new PrintStream(buffer)).close();
      assertTrue(buffer.closed);

      PrintWriter writer = new PrintWriter(new StringWriter());
      new PrintLogger(writer).close();
      writer.println("after close");
      assertTrue(writer.checkError());

      PrintStream out = System.out;
      Buffer console = new Buffer();
      System.setOut(new PrintStream(console));
      try {
         new PrintLogger(System.out).close();
      } finally {
         System.setOut(out);
      }
      assertFalse(console.closed);
   }
}
