// Stand-in for Firebase Realtime Database's component (not served): one database per URL.
package h8;

import java.util.HashMap;
import java.util.Map;

public final class e_2 {
    private final Map<String, d_2> databases = new HashMap<>();

    public synchronized d_2 a(String repoUrl) {
        d_2 database = databases.get(repoUrl);
        if (database == null) {
            database = new d_2(repoUrl);
            databases.put(repoUrl, database);
        }
        return database;
    }
}
