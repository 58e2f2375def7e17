package ua.midanor.b2c.ui

import ua.midanor.b2c.data.Language

/**
 * Event carrying the new [language].
 */
class ChangeLangEvent(val language: Language)
