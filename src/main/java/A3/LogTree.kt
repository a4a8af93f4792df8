package A3

import j3.Configs
import timber.log.Timber

// Hands Timber's calls to Android's log while the config has logging on.
class LogTree : Timber.DebugTree() {
    override fun isLoggable(tag: String?, priority: Int): Boolean = Configs.config.logging
}
