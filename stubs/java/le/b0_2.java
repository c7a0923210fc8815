// Stand-in for Google Play services' Preconditions (not served).
package le;

public final class b0_2 {
    /** checkNotNull: throws with the message when value is null. */
    public static Object o(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
