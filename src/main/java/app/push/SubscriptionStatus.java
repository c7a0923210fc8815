/*
 * Immutable pair of a subscription id and its RegistrationStatus, both set once in the
 * constructor; neither value is checked for null.
 */
package app.push;

import subscription.RegistrationStatus;

public final class SubscriptionStatus {

    private final String id;
    private final RegistrationStatus status;

    public SubscriptionStatus(final String id, final RegistrationStatus status) {
        this.id = id;
        this.status = status;
    }

    public final String getId() {
        return this.id;
    }

    public final RegistrationStatus getStatus() {
        return this.status;
    }
}
