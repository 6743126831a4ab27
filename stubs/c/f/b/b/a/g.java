// Stand-in for Google Mobile Ads AdSize: a width and height in dp; n marks an adaptive size.
package c.f.b.b.a;

public class g {
    public static final g a = new g(320, 50);
    public static final g i = new g(0, 0);

    public final int width;
    public final int height;
    public boolean n;

    public g(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
