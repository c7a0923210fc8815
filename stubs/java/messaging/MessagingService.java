// Stand-in for Firebase Messaging's EnhancedIntentService: firebase-messaging is served, but that class
// and the members the first commit calls are not public there.
package messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class MessagingService extends Service {
    /** The intent's work is done; the service stops. */
    public void finishIntent(Intent intent) {
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
