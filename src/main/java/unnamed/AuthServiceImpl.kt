package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ua.midanor.b2c.core.exception.network.NetworkException
import ua.midanor.b2c.core.exception.network.NoNetworkException
import ua.midanor.b2c.feature.authorization.domain.model.user.UserInitialData
import java.io.IOException

/**
 * AuthService on the account API (network.baseUrl): the new password is set by the recovery code
 * (change_password_by_auth_code). An answer with status "error" gives NetworkException with the
 * server's reason; a failed connection gives NoNetworkException.
 */
class AuthServiceImpl(
    config: ApplicationConfig,
    private val client: OkHttpClient = OkHttpClient(),
) : AuthService {

    private val accountUrl = config.network.baseUrl + "api/_/account/v3/"

    override suspend fun signInWithPhone(authCode: String, password: String, userId: Long): Result2<UserInitialData> =
        withContext(Dispatchers.IO) {
            try {
                val body = buildJsonObject {
                    put("auth_code", authCode)
                    put("new_password", password)
                }
                val request = Request.Builder()
                    .url(accountUrl + "change_password_by_auth_code")
                    .header("X-App-Device", "Android")
                    .post(body.toString().toRequestBody("application/json".toMediaType()))
                    .build()
                val answer = client.newCall(request).execute().use { Json.parseToJsonElement(it.body!!.string()).jsonObject }
                if (answer["status"]?.jsonPrimitive?.contentOrNull != "success") {
                    Result2.failure(NetworkException(answer["reason"]?.jsonPrimitive?.contentOrNull))
                } else {
                    val account = answer.getValue("result").jsonArray.first().jsonObject
                    Result2.success(UserInitialData(account.getValue("id").jsonPrimitive.long))
                }
            } catch (e: IOException) {
                Result2.failure(NoNetworkException())
            }
        }
}
