package g3

import okhttp3.Interceptor

object Registry {
    // Each of these is added to the client that Initializer.init builds
    val interceptors: MutableList<Interceptor> = ArrayList()
}
