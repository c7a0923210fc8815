// Stand-in for Firebase Messaging's RequestDeduplicator (not served): pending token requests by key.
package messaging;

import java.util.HashMap;
import java.util.Map;

public final class PendingRequests {
    public final Map<String, Object> requests = new HashMap<>();
}
