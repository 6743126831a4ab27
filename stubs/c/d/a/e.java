// Stand-in for the colour picker's OnColorSelectedListener: told the colour of a tapped swatch.
package c.d.a;

public interface e {
    void a(int color);
}
