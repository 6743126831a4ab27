// Stand-in for Google Mobile Ads' internal exception; a makes one with a message and cause.
package c.f.b.b.i.a;

public class id0 extends Exception {
    public id0(String message, Throwable cause) {
        super(message, cause);
    }

    public static id0 a(String message, Throwable cause) {
        return new id0(message, cause);
    }
}
