/*
 * Push registration contract whose Continuation parameter and Object result follow the Kotlin
 * suspend-function convention.
 */
package app.push;

import kotlin.coroutines.Continuation;

public interface PushRegistrar {

  Object registerForPush(final Continuation continuation);

}
