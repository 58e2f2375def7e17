package ua.midanor.b2c.feature.chat.common.domain.model

/** The role the app's user has in the chat: this app's user is a buyer (the roles of UserRoleDTO). */
enum class UserRole {
    BUYER,
    MANAGER,
    SKK,
    COMPANY,
}
