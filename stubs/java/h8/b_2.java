// Stand-in for Firebase Realtime Database's DatabaseException (not served).
package h8;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
