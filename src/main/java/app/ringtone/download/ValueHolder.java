package app.ringtone.download;

/**
 * Holds a single value of any type, which may be null.
 */
public final class ValueHolder extends t9.a_2 {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

}
