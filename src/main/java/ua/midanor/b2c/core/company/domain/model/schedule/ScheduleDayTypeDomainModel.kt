package ua.midanor.b2c.core.company.domain.model.schedule

/** The day of the week that a schedule day stands for. */
enum class ScheduleDayTypeDomainModel {
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY,
}
