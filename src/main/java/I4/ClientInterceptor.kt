/*
 * Sends every outgoing call through Initializer.initialize, so Url-Key requests are rewritten
 * first.
 */
package I4

import A2.Initializer
import okhttp3.Interceptor
import okhttp3.Response

class ClientInterceptor(private val initializer: Initializer) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(initializer.initialize(chain.request()))
}
