package com.garbevio.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;

/**
 * Logs each entry to System.out, java.util.logging and the context log of an embedded
 * Jetty, which plays the servlet container and opens no port.
 */
public class Example {

   public static void main(String[] args) throws Exception {
      Server server = new Server();
      ServletContextHandler handler = new ServletContextHandler();
      server.setHandler(handler);
      // Started before any entry is logged and stopped only after the logger is closed.
      server.start();

      // A compound logger can be one of another's two loggers, so three targets receive every
      // entry here.
      AbstractLogger logger = new CompoundLogger(new PrintLogger(System.out),
            new CompoundLogger(new StandardLogger(Logger.getLogger("example"), Level.INFO),
                  new ServletLogger(handler.getServletContext())));
      Exception exception = new IllegalStateException("disk full");
      logger.log("order 42 received");
      logger.log("order 42 not saved", exception);
      logger.log(exception);
      logger.flush();
      logger.close();

      server.stop();
   }
}
