/*
 * Adds nothing to Application, but being open, it can be extended.
 */
package A3

import android.app.Application

open class BaseApplication : Application()
