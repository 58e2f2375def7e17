package unnamed;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.NOPLogger;

/**
 * Every logger name maps to the one shared NOPLogger.NOP_LOGGER; the name is ignored.
 */
public class NoOpLoggerFactory implements ILoggerFactory {
   @Override
   public Logger getLogger(String name) {
      return NOPLogger.NOP_LOGGER;
   }
}
