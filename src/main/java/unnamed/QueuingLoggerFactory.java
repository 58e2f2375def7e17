/*
 * slf4j ILoggerFactory that hands out one SubstituteLogger per name, cached in a HashMap, with
 * every logger sharing the single eventQueue. getLoggerList returns a snapshot copy of the cached
 * loggers, and clear empties both the cache and the queue.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.slf4j.ILoggerFactory;
import org.slf4j.Logger;
import org.slf4j.helpers.SubstituteLogger;

public class QueuingLoggerFactory implements ILoggerFactory {
    public final LinkedBlockingQueue eventQueue = new LinkedBlockingQueue<>();
    public final Map loggers = new HashMap<>();
    public boolean queueingEnabled = false;

    public void clear() {
        this.loggers.clear();
        this.eventQueue.clear();
    }

    public void enableQueueing() {
        this.queueingEnabled = true;
    }

    public LinkedBlockingQueue getEventQueue() {
        return this.eventQueue;
    }

    @Override
    public synchronized Logger getLogger(String str) {
        SubstituteLogger logger = (SubstituteLogger) this.loggers.get(str);
        if (logger == null) {
            // queueingEnabled is read only when a logger is created, so enableQueueing affects
            // only loggers created after it.
            logger = new SubstituteLogger(str, this.eventQueue, this.queueingEnabled);
            this.loggers.put(str, logger);
        }
        return logger;
    }

    public List getLoggerList() {
        return new ArrayList<>(this.loggers.values());
    }
}
