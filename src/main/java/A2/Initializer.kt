package A2

import android.content.Context
import g3.Registry
import j3.Configs
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import x3.UrlRegistry
import java.io.File
import java.util.concurrent.TimeUnit

class Initializer {
    // A request that names a registered key in its Url-Key header goes to that key's base URL,
    // with its own path and query below it.
    fun initialize(request: Request): Request {
        val key = request.header(URL_KEY) ?: return request
        val registry = UrlRegistry.Holder.INSTANCE
        val base = synchronized(registry.urls) { registry.urls[key] } ?: return request
        val url = request.url
        val relative = url.encodedPath.removePrefix("/") + (url.encodedQuery?.let { "?$it" } ?: "")
        return request.newBuilder()
            .url(base.toString().toHttpUrl().resolve(relative)!!)
            .removeHeader(URL_KEY)
            .build()
    }

    companion object {
        private const val URL_KEY = "Url-Key"
        private const val CACHE_SIZE = 10L * 1024 * 1024

        lateinit var client: OkHttpClient
            private set

        // Builds the app's client from the current config and the registered interceptors.
        @JvmStatic
        fun init(context: Context) {
            val config = Configs.config
            val timeout = config.timeout.toLong()
            val builder = OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(config.retry > 0)
            if (config.cache) {
                builder.cache(Cache(File(context.cacheDir, "http"), CACHE_SIZE))
            }
            Registry.interceptors.forEach { builder.addInterceptor(it) }
            client = builder.build()
        }
    }
}
