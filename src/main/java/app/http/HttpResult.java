/*
 * Immutable HTTP outcome holding the status code, response body, an optional throwable, and
 * optional retry-after and retry-limit values, all fixed at construction. isSuccess judges the
 * status code alone and ignores the throwable and payload.
 */
package app.http;

public final class HttpResult {
    private final int statusCode;
    private final String payload;
    private final Throwable throwable;
    /**
     * Both retry values are boxed, so null can stand for no value.
     */
    private final Integer retryAfterSeconds;
    private final Integer retryLimit;

    public HttpResult(
        final int statusCode,
        final String payload,
        final Throwable throwable,
        final Integer retryAfterSeconds,
        final Integer retryLimit
    ) {
        this.statusCode = statusCode;
        this.payload = payload;
        this.throwable = throwable;
        this.retryAfterSeconds = retryAfterSeconds;
        this.retryLimit = retryLimit;
    }

    public final String getPayload() {
        return this.payload;
    }

    public final Integer getRetryAfterSeconds() {
        return this.retryAfterSeconds;
    }

    public final Integer getRetryLimit() {
        return this.retryLimit;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }

    /**
     * Only 200, 201, 202 and 304 count as success, so 304 is true while 204 or 299 is false.
     */
    public final boolean isSuccess() {
        final int statusCode = this.statusCode;
        boolean b = true;
        if (statusCode != 200) {
            if (statusCode != 202) {
                if (statusCode != 304) {
                    if (statusCode != 201) {
                        b = false;
                    }
                }
            }
        }
        return b;
    }
}
