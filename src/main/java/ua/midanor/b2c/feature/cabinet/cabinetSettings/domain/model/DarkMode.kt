package ua.midanor.b2c.feature.cabinet.cabinetSettings.domain.model

/** The app's colour scheme setting: following the system, always light, or always dark. */
enum class DarkMode {
    AUTO,
    DAY,
    NIGHT,
}
