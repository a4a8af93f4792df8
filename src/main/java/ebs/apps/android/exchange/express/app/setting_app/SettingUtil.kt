/*
 * Keeps one shared instance that reads the language from the private settings preferences, falling
 * back to the default locale's language when none is saved.
 */
package ebs.apps.android.exchange.express.app.setting_app

import android.content.Context
import p3.AppContext
import java.util.Locale

class SettingUtil private constructor() {
    // The language saved in the app's settings, else the device's
    fun getLanguage(): String =
        AppContext.context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE, null) ?: Locale.getDefault().language

    companion object {
        const val PREFERENCES = "settings"
        const val KEY_LANGUAGE = "language"
        /**
         * Created eagerly with the companion; getInstance always returns this same object.
         */
        private val instance = SettingUtil()

        @JvmStatic
        fun getInstance(): SettingUtil = instance
    }
}
