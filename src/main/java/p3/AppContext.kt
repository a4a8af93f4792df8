/*
 * Holds the app Context; reading it before assignment throws UninitializedPropertyAccessException.
 */
package p3

import android.content.Context

object AppContext {
    lateinit var context: Context
}
