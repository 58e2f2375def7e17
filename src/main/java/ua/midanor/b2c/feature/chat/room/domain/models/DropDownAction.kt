package ua.midanor.b2c.feature.chat.room.domain.models

/** An action of a chat message's drop-down menu (ChatAction.DropDownActionSelected). */
interface DropDownAction
