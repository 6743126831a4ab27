// Stand-in for Google Play services Preconditions: k throws when the reference is null.
package c.f.b.b.d;

public class a_2 {
    public static <T> T k(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
