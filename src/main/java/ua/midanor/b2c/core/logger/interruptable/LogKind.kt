package ua.midanor.b2c.core.logger.interruptable

/** The kinds of diagnostic output that a LogFilter lets through or holds back. */
enum class LogKind {
    PUSH_DATA,
}
