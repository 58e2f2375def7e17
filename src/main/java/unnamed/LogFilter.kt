package unnamed

import ua.midanor.b2c.core.logger.interruptable.LogKind

/** Whether diagnostic output of a kind is written. */
fun interface LogFilter {
    fun shouldLog(kind: LogKind): Boolean
}
