// Stand-in for Firebase Messaging's RequestDeduplicator: firebase-messaging is served, but that class and
// its members are not public there. Here: pending token requests by key.
package messaging;

import java.util.HashMap;
import java.util.Map;

public final class PendingRequests {
    public final Map<String, Object> requests = new HashMap<>();
}
