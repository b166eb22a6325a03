package start

import com.alnenia.swingers.threefun.common.ApiUrl
import io.branch.referral.BranchError
import io.branch.referral.network.BranchRemoteInterface.BranchRemoteException
import io.branch.referral.network.BranchRemoteInterface.BranchResponse
import io.branch.referral.network.BranchRemoteInterfaceUrlConnection
import org.json.JSONObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL

/**
 * The setting that points Branch's SDK (the app's link service) at this machine: the SDK's host is fixed
 * (api2.branch.io; `Branch.setAPIUrl` takes an https address only) and its transport opens https connections only, so
 * each of its calls goes, as the SDK makes it (path, JSON body, answer and status handed back to the SDK's own code), to
 * the host of the app's `app.api.url` setting ([ApiUrl]) over plain http, where the server stand-in answers the link
 * service (stubs/stub/server/BranchLinks.kt). Registered for every run in robolectric.properties.
 */
@Implements(BranchRemoteInterfaceUrlConnection::class, isInAndroidSdk = false)
class ShadowBranchRemoteInterface {
    @Implementation
    fun doRestfulGet(url: String): BranchResponse = call(url, null)

    @Implementation
    fun doRestfulPost(url: String, payload: JSONObject): BranchResponse = call(url, payload)

    private fun call(url: String, payload: JSONObject?): BranchResponse = try {
        val sdk = URI(url)
        val c = URL(ApiUrl.API_URL + sdk.rawPath + (sdk.rawQuery?.let { "?$it" } ?: "")).openConnection() as HttpURLConnection
        c.connectTimeout = 5000
        c.readTimeout = 10000
        c.setRequestProperty("Accept", "application/json")
        if (payload != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(payload.toString().toByteArray()) }
        }
        val code = c.responseCode
        val body = (if (code < 400) c.inputStream else c.errorStream)?.use { String(it.readBytes()) }
        BranchResponse(body, code)
    } catch (e: IOException) {
        throw BranchRemoteException(BranchError.ERR_BRANCH_NO_CONNECTIVITY)
    }
}
