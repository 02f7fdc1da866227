/*
 * Defines the logging contract: a message, a throwable or both, plus flush and close for each
 * subclass to implement.
 */
package com.garbevio.logging;

public abstract class AbstractLogger {

   public abstract void log(String message);

   public abstract void log(Throwable exception);

   public abstract void log(String message, Throwable exception);

   public abstract void flush();

   public abstract void close();
}
