package unnamed;

import org.slf4j.ILoggerFactory;

/**
 * Every logger name maps to the one shared NoOpLogger.INSTANCE; the name is ignored.
 */
public class NoOpLoggerFactory implements ILoggerFactory {
   @Override
   public Slf4jLogger getLogger(String name) {
      return NoOpLogger.INSTANCE;
   }
}
