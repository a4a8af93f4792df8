/*
 * Stand-in for the URL class that the app carries under this name (OkHttp's HttpUrl, renamed).
 * It keeps only what the app calls: Builder.parse(base, input) and build(). The parsing is
 * handed to the served okhttp3.HttpUrl; a malformed URL throws IllegalArgumentException.
 */
package O4;

public final class HttpUrl {
    private final okhttp3.HttpUrl url;

    private HttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static final class Builder {
        private okhttp3.HttpUrl url;

        public Builder parse(HttpUrl base, String input) {
            okhttp3.HttpUrl parsed = base == null ? okhttp3.HttpUrl.get(input) : base.url.resolve(input);
            if (parsed == null) {
                throw new IllegalArgumentException("Invalid URL: " + input);
            }
            url = parsed;
            return this;
        }

        public HttpUrl build() {
            if (url == null) {
                throw new IllegalStateException("no URL parsed");
            }
            return new HttpUrl(url);
        }
    }
}
