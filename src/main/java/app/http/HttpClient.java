/*
 * HTTP contract with one method per verb, each taking a URL and OptionalHeaders, with PATCH, POST
 * and PUT also carrying a JSONObject body. The trailing Continuation and Object return follow the
 * Kotlin suspend-function calling convention.
 */
package app.http;

import com.onesignal.core.internal.http.impl.OptionalHeaders;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;

public interface HttpClient {
    Object delete(final String url, final OptionalHeaders options, final Continuation continuation);

    Object get(final String url, final OptionalHeaders options, final Continuation continuation);

    Object patch(final String url, final JSONObject jsonObject, final OptionalHeaders options, final Continuation continuation);

    Object post(final String url, final JSONObject jsonObject, final OptionalHeaders options, final Continuation continuation);

    Object put(final String url, final JSONObject jsonObject, final OptionalHeaders options, final Continuation continuation);
}
