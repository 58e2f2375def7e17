package unnamed

import kotlinx.serialization.Serializable
import ua.midanor.b2c.feature.authorization.domain.model.SocialProvider

/** Body of `social_login`: the provider and the token it issued. */
@Serializable
data class SocialLoginBody(val provider: SocialProvider, val token: String)
