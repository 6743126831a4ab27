// Stand-in for AndroidX AppCompatActivity: a FragmentActivity whose delegate can take a toolbar as its action bar.
package b.b.c;

import androidx.appcompat.app.AppCompatDelegate;

import b.n.a.e;

public class j extends e {
    private final AppCompatDelegate delegate = new AppCompatDelegate(this);

    public AppCompatDelegate q() {
        return delegate;
    }
}
