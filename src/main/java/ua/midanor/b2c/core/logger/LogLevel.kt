package ua.midanor.b2c.core.logger

/**
 * Severity of a log entry, from the most to the least talkative.
 */
enum class LogLevel {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
}
