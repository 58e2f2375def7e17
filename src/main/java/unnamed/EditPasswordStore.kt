package unnamed

import ua.midanor.b2c.feature.my.profile.mvi.password.EditPasswordIntent
import ua.midanor.b2c.feature.my.profile.mvi.password.EditPasswordState

/** The edit password screen's store (platform's StateHolder2). */
interface EditPasswordStore : StateHolder2<EditPasswordIntent, EditPasswordState, Any>
