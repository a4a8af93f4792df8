package j3

class Config {
    // Extra options, handed on whole from one config to the next
    var options: MutableMap<String, Any?> = HashMap()
    var retry = 0
    var enable = false
    var cache = false
    var logging = false
    var secure = false
    // Milliseconds
    var timeout = 10_000
    var cacheIcon = 0
    var loginClass: Class<*>? = null
}
