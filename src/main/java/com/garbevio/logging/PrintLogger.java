/*
 * Writes messages and stack traces to either a PrintStream or a PrintWriter, whichever the
 * constructor was given. Every method branches on whether stream is null. The single-argument log
 * methods delegate to the synchronized two-argument one, so all output is written under this
 * object's lock.
 */
package com.garbevio.logging;

import java.io.PrintStream;
import java.io.PrintWriter;

public class PrintLogger extends AbstractLogger {

   /**
    * Exactly one of stream and writer is non-null, and the fields are set only in the
    * constructors.
    */
   private PrintStream stream;
   private PrintWriter writer;

   public PrintLogger(PrintStream stream) {
      if (stream == null) {
         throw new NullPointerException("stream");
      }
      this.stream = stream;
      this.writer = null;
   }

   public PrintLogger(PrintWriter writer) {
      if (writer == null) {
         throw new NullPointerException("writer");
      }
      this.writer = writer;
      this.stream = null;
   }

   public void log(String message) {
      log(message, null);
   }

   public void log(Throwable exception) {
      log(null, exception);
   }

   /**
    * The message is printed first and the stack trace after it, and each is skipped when null;
    * log("x", e) prints x on one line followed by the trace of e.
    */
   public synchronized void log(String message, Throwable exception) {
      if (message != null) {
         if (stream != null) {
            stream.println(message);
         } else {
            writer.println(message);
         }
      }
      if (exception != null) {
         if (stream != null) {
            exception.printStackTrace(stream);
         } else {
            exception.printStackTrace(writer);
         }
      }
   }

   public synchronized void flush() {
      if (stream != null) {
         stream.flush();
      } else {
         writer.flush();
      }
   }

   public synchronized void close() {
      if (stream != null) {
         // never close System.out or System.err
         if (stream != System.out && stream != System.err) {
            stream.close();
         }
      } else {
         // A writer is closed unconditionally, so a PrintWriter wrapping System.out would close
         // that stream as well.
         writer.close();
      }
   }
}
