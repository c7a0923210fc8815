// Stand-in for FirebaseApp: firebase-common serves the real one, but the copied database block calls its private checkNotDeleted and options fields. The default app is set up by FirebaseInitProvider from the app's string resources.
package y7;

import android.content.Context;

public final class h_2 {
    private static h_2 instance;
    private final Context context;
    private com.google.firebase.database.FirebaseDatabaseComponent databaseComponent;
    public final Options c;

    private h_2(Context context) {
        this.context = context;
        this.c = new Options(readString(context, "firebase_database_url"), readString(context, "project_id"));
    }

    /** Makes the default app for this process's context (the real SDK reads the same resources). */
    public static synchronized h_2 initializeApp(Context context) {
        instance = new h_2(context.getApplicationContext());
        return instance;
    }

    public static synchronized h_2 d() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** Apps are never deleted here, so this check always passes. */
    public void b() {
    }

    /** The app's component of the given type, or null. */
    public synchronized Object c(Class type) {
        if (type == com.google.firebase.database.FirebaseDatabaseComponent.class) {
            if (databaseComponent == null) {
                databaseComponent = new com.google.firebase.database.FirebaseDatabaseComponent();
            }
            return databaseComponent;
        }
        return null;
    }

    private static String readString(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    /** FirebaseOptions: c = database URL, g = project id. */
    public static final class Options {
        public final String c;
        public final String g;

        public Options(String databaseUrl, String projectId) {
            this.c = databaseUrl;
            this.g = projectId;
        }
    }
}
