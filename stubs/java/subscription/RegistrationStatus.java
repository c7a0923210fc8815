// Stand-in for OneSignal's SubscriptionStatus enum (not served).
package subscription;

public enum RegistrationStatus {
}
