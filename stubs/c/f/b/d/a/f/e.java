// Stand-in for Play Core's review error: the Play Store is not installed.
package c.f.b.d.a.f;

public class e extends Exception {
    public e() {
        super("Play Store app is either not installed or not the official version");
    }
}
