// Stand-in for AndroidX FragmentActivity: owns a fragment manager and routes a fragment's activity result back to it.
package b.n.a;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import b.i.b.c_2;

public class e extends Activity implements c_2.a_2, c_2.b_2 {
    private final j fragments = new j(this);

    public j m() {
        return fragments;
    }

    @Override
    public void b(int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }

    /** Starts the activity with the fragment's index in the upper 16 bits of the request code. */
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode) {
        b(requestCode);
        startActivityForResult(intent, ((fragments.indexOf(fragment) + 1) << 16) + requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int index = requestCode >> 16;
        if (index != 0) {
            fragments.get(index - 1).onActivityResult(requestCode & 0xffff, resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
