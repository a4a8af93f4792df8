/*
 * Starts the app under Robolectric and checks what its start is expected to leave behind: the
 * Context and Config it installs, the interceptor and log tree it registers, the client
 * Initializer builds and the launcher activity. Further tests send requests through that client to
 * a MockWebServer, switch logging off, read the saved language and compare library resource ids
 * with the app's own. The tests work on shared objects (Configs.config, the URL registry, Timber's
 * trees) rather than copies.
 */
package ebs.apps.android.exchange.express

import A2.Initializer
import A3.LogTree
import I4.ClientInterceptor
import O4.HttpUrl
import android.content.Context
import android.util.Log
import ebs.apps.android.exchange.express.app.login.LoginActivity
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil
import g3.Registry
import j3.Config
import j3.Configs
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import p3.AppContext
import timber.log.Timber
import x3.UrlRegistry
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Robolectric creates the application named in the manifest and runs its onCreate before each
     * test.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The registry's live map, so writes here change where keyed requests go; they are made under
     * its lock, as Initializer's reads are.
     */
    private val urls = UrlRegistry.Holder.INSTANCE.urls

    @Test
    fun startSetsUpTheAppAndOpensLogin() {
        assertTrue(app is App)
        assertSame(app, AppContext.context)
        val config = Configs.config
        assertEquals(2000, config.timeout)
        assertTrue(config.logging)
        assertEquals(LoginActivity::class.java, config.loginClass)
        assertEquals(R.drawable.auth_ic_authentication_key_svgrepo_com, config.cacheIcon)
        assertTrue(Registry.interceptors.any { it is ClientInterceptor })
        assertTrue(Timber.forest().any { it is LogTree })
        val serviceUrl = "https://exchange-service.example:6665/ExchangerService/"
        assertEquals(serviceUrl, urls["ExchangerServiceMain"].toString())
        // Built at start from that config: the 2000 ms timeouts mirror config.timeout, retry is
        // off because config.retry is not above zero, and a cache exists because config.cache is
        // set.
        val client = Initializer.client
        assertTrue(client.interceptors.any { it is ClientInterceptor })
        assertEquals(2000, client.connectTimeoutMillis)
        assertEquals(2000, client.readTimeoutMillis)
        assertFalse(client.retryOnConnectionFailure)
        assertNotNull(client.cache)
        println("Started ${app.javaClass.name}: timeout ${config.timeout} ms, ExchangerServiceMain $serviceUrl")
        println("Client interceptors: ${client.interceptors.map { it.javaClass.name }}")

        // The manifest's launcher entry must resolve to LoginActivity; the !! fails the test when
        // there is none.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(LoginActivity::class.java.name, launch.component!!.className)
        // setup drives the activity through create, start and resume, and it must not be finishing
        // afterwards.
        val login = Robolectric.buildActivity(LoginActivity::class.java, launch).setup().get()
        assertFalse(login.isFinishing)
        println("Opened ${login.javaClass.name}")

        // A new start keeps the options of the config that it replaces
        val options: MutableMap<String, Any?> = mutableMapOf("theme" to "dark")
        // A fresh Config carrying only options, then a second onCreate; assertSame checks the very
        // same map object is kept, not an equal copy.
        Configs.config = Config().apply { this.options = options }
        app.onCreate()
        assertSame(options, Configs.config.options)
    }

    @Test
    fun requestsThatNameAKeyGoToItsBaseUrl() {
        // use closes the server even when an assertion fails; three responses are queued for the
        // three calls below.
        MockWebServer().use { server ->
            server.enqueue(MockResponse())
            server.enqueue(MockResponse())
            server.enqueue(MockResponse())
            synchronized(urls) {
                // The base ends in a slash, so resolve keeps /base/ and appends users/7?full=1,
                // giving /base/users/7?full=1; without that slash, resolve would drop the base
                // segment.
                urls["TestService"] = HttpUrl.Builder().parse(null, server.url("/base/").toString()).build()
            }
            val client = Initializer.client
            // This host is never contacted; only the path and query survive the rewrite.
            val keyed = Request.Builder().url("http://unused.invalid/users/7?full=1").header("Url-Key", "TestService").build()
            client.newCall(keyed).execute().close()
            val arrived = server.takeRequest()
            assertEquals("/base/users/7?full=1", arrived.path)
            assertNull(arrived.getHeader("Url-Key"))

            // No Url-Key header, so initialize returns the request unchanged.
            client.newCall(Request.Builder().url(server.url("/plain?a=b")).build()).execute().close()
            assertEquals("/plain?a=b", server.takeRequest().path)

            // A key that is not registered leaves the request as it was sent
            val unknown = Request.Builder().url(server.url("/other")).header("Url-Key", "Missing").build()
            // The lookup finds nothing, so the request goes out as built, header included.
            client.newCall(unknown).execute().close()
            val passed = server.takeRequest()
            assertEquals("/other", passed.path)
            assertEquals("Missing", passed.getHeader("Url-Key"))
        }
    }

    @Test
    fun timberReachesAndroidLogOnlyWhileLoggingIsOn() {
        // ShadowLog records Log calls in memory; this test expects the start to have planted
        // LogTree with logging on.
        ShadowLog.clear()
        Timber.tag("AppTest").i("shown")
        assertTrue(ShadowLog.getLogsForTag("AppTest").any { it.msg == "shown" && it.type == Log.INFO })

        ShadowLog.clear()
        // LogTree reads this flag on every call, so the change applies at once without replanting
        // trees.
        Configs.config.logging = false
        Timber.tag("AppTest").i("hidden")
        assertTrue(ShadowLog.getLogsForTag("AppTest").isEmpty())
    }

    @Test
    fun languageIsTheSavedOneElseTheDevices() {
        // The test expects no saved language at first, so getLanguage falls back to the default
        // locale: fr.
        Locale.setDefault(Locale.FRANCE)
        assertEquals("fr", SettingUtil.getInstance().getLanguage())
        // commit writes synchronously, so the next read sees de.
        app.getSharedPreferences(SettingUtil.PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(SettingUtil.KEY_LANGUAGE, "de").commit()
        assertEquals("de", SettingUtil.getInstance().getLanguage())
    }

    @Test
    fun libraryResourceIdsNameTheAppsResources() {
        // Ids from library R classes must resolve to the app's resources: strings by their text,
        // drawables by loading; the last two checks compare ids with the app's R directly.
        assertEquals("Loading…", app.getString(com.chad.library.`R$string`.brvah_loading))
        assertEquals("999+", app.getString(com.bumptech.glide.`R$string`.status_bar_notification_info_overflow))
        assertNotNull(app.getDrawable(com.bumptech.glide.`R$drawable`.abc_btn_check_material_anim))
        assertNotNull(app.getDrawable(com.chad.library.`R$drawable`.brvah_sample_footer_loading))
        assertNotNull(app.getDrawable(androidx.viewpager.`R$drawable`.notification_bg_low_pressed))
        assertNotNull(app.getDrawable(androidx.vectordrawable.animated.`R$drawable`.notify_panel_notification_icon_bg))
        assertEquals(com.chad.library.`R$string`.brvah_loading, R.string.brvah_loading)
        assertEquals(com.bumptech.glide.`R$drawable`.tooltip_frame_light, R.drawable.tooltip_frame_light)
    }
}
