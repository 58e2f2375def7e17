package ua.midanor.b2c.core.utils.project

/** The languages the shop's project is shown in (ProjectLanguageKt gives each its code). */
enum class ProjectLanguage {
    UK,
    RU,
}
