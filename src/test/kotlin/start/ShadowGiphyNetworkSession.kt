package start

import android.net.Uri
import com.alnenia.swingers.threefun.common.ApiUrl
import com.giphy.sdk.core.network.engine.DefaultNetworkSession
import com.giphy.sdk.core.network.response.GenericResponse
import com.giphy.sdk.core.threading.ApiTask
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * The setting that points Giphy's core SDK (the chat's GIF panel) at this machine: the library fixes its host
 * (`Constants.SERVER_URL`, api.giphy.com), so each request goes on through the library's own code with the host
 * of the app's `app.api.url` setting ([ApiUrl]), where the server stand-in answers Giphy's API
 * (stubs/stub/server/Giphy.kt). Registered for every run in robolectric.properties.
 */
@Implements(DefaultNetworkSession::class, isInAndroidSdk = false)
class ShadowGiphyNetworkSession {
    @RealObject lateinit var real: DefaultNetworkSession

    @Implementation
    fun <T : GenericResponse> queryStringConnection(serverUrl: Uri, path: String, method: String, responseClass: Class<T>,
                                                    queryStrings: Map<String, String>?, headers: Map<String, String>?): ApiTask<T> =
        reflector(Session::class.java, real).queryStringConnection(Uri.parse(ApiUrl.API_URL), path, method, responseClass, queryStrings, headers)

    @ForType(DefaultNetworkSession::class)
    interface Session {
        @Direct
        fun <T : GenericResponse> queryStringConnection(serverUrl: Uri, path: String, method: String, responseClass: Class<T>,
                                                        queryStrings: Map<String, String>?, headers: Map<String, String>?): ApiTask<T>
    }
}
