/*
 * Holds the current Config; code reading it later sees any replacement.
 */
package j3

object Configs {
    var config = Config()
}
