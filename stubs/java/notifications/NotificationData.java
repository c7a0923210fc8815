// Stand-in for OneSignal's notification record (not served).
package notifications;

public final class NotificationData {
}
