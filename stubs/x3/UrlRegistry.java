/*
 * Stand-in for the URL library's registry: the base URLs of the services under their lookup keys.
 * Callers lock the map while they read or write it.
 */
package x3;

import O4.HttpUrl;
import java.util.HashMap;
import java.util.Map;

public final class UrlRegistry {
    public final Map<String, HttpUrl> urls = new HashMap<>();

    private UrlRegistry() {
    }

    public static final class Holder {
        public static final UrlRegistry INSTANCE = new UrlRegistry();

        private Holder() {
        }
    }
}
