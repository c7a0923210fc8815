/*
 * Contract for processing work through a Continuation, either in general or for one notification
 * by its id.
 */
package app.work;

import kotlin.coroutines.Continuation;
import notifications.NotificationData;

public interface WorkProcessor {

    public Object process(Continuation input);

    public Object processNotification(final NotificationData nm, final int notificationId, final Continuation input2);
}
