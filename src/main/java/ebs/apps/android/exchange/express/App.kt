/*
 * At startup, installs a fresh global config that keeps only the previous options, adds an HTTP
 * interceptor and a log tree, reads the language setting, and registers the exchange service base
 * URL before running Initializer. An unparseable URL aborts onCreate with InvalidUrlException
 * rather than being stored.
 */
package ebs.apps.android.exchange.express

import A2.Initializer
import A3.BaseApplication
import A3.LogTree
import I4.ClientInterceptor
import O4.HttpUrl
import android.text.TextUtils
import dagger.hilt.android.HiltAndroidApp
import e2.InvalidUrlException
import ebs.apps.android.exchange.express.app.login.LoginActivity
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil
import j3.Config
import j3.Configs
import p3.AppContext
import timber.log.Timber
import x3.UrlRegistry
import g3.Registry

@HiltAndroidApp
class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()

        AppContext.context = applicationContext

        // New config keeps the previous options and replaces the rest
        val previous = Configs.config
        val config = Config()
        config.options = previous.options
        config.retry = 0
        config.enable = true
        config.cache = true
        config.logging = true
        config.secure = true
        config.timeout = 2000
        config.cacheIcon = R.drawable.auth_ic_authentication_key_svgrepo_com
        config.loginClass = LoginActivity::class.java
        // Published only after every field is set, so readers of Configs.config never see a
        // half-filled config.
        Configs.config = config

        Registry.interceptors.add(ClientInterceptor(Initializer()))
        Timber.plant(LogTree())
        SettingUtil.getInstance().getLanguage()

        // Base URLs of the services are registered under a lookup key
        val serviceUrl = "https://exchange-service.example:6665/ExchangerService/"
        val urlRegistry = UrlRegistry.Holder.INSTANCE
        // Holding the map's lock makes the parse, check and put atomic for other code
        // synchronizing on urls.
        synchronized(urlRegistry.urls) {
            val url: HttpUrl? = try {
                // A parse failure becomes null, so it meets the same check below.
                HttpUrl.Builder().apply { parse(null, serviceUrl) }.build()
            } catch (e: IllegalArgumentException) {
                null
            }
            if (url == null) {
                throw InvalidUrlException(
                    "You've configured an invalid url : " +
                        if (TextUtils.isEmpty(serviceUrl)) "EMPTY_OR_NULL_URL" else serviceUrl
                )
            }
            urlRegistry.urls["ExchangerServiceMain"] = url
        }

        // Runs last, after config, interceptor and URL are in place.
        Initializer.init(baseContext)
    }
}
