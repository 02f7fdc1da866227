/*
 * Checks ServletLogger against a ServletContext proxy that records each call as its method name
 * followed by its arguments. One test covers a context that has log(String, Throwable). The other
 * covers a context where that call throws NoSuchMethodError, and there two plain log calls are
 * expected.
 */
package com.garbevio.logging;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.servlet.ServletContext;

import org.junit.Test;

public class ServletLoggerTest {

   private final List<String> calls = new ArrayList<String>();
   private final Exception exception = new IllegalStateException("boom");

   /** A context that records each call, and lacks log(String, Throwable) unless told. */
   private ServletContext context(final boolean hasLogWithThrowable) {
      return (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {ServletContext.class}, (proxy, method, args) -> {
               // Any two-argument call is treated as log(String, Throwable) here, because the
               // tests only reach the context through log methods.
               if (args.length == 2 && !hasLogWithThrowable) {
                  throw new NoSuchMethodError("log(String, Throwable)");
               }
               calls.add(method.getName() + Arrays.asList(args));
               return null;
            });
   }

   @Test
   public void logsMessagesAndExceptionsToTheContext() {
      ServletLogger logger = new ServletLogger(context(true));
      logger.log("started");
      logger.log("failed", exception);
      logger.log(exception);
      // An exception logged alone should arrive as an empty message paired with the exception.
      assertEquals(Arrays.asList("log[started]", "log[failed, " + exception + "]",
            "log[, " + exception + "]"), calls);
   }

   @Test
   public void fallsBackToPlainMessagesWithoutLogWithThrowable() {
      new ServletLogger(context(false)).log("failed", exception);
      // The fallback should log the message first, then the exception's toString as a separate
      // entry.
      assertEquals(Arrays.asList("log[failed]", "log[" + exception + "]"), calls);
   }
}
