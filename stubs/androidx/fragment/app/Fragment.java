// Stand-in for AndroidX Fragment: a piece of screen whose view and activity results its host activity manages.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.n.a.e;

public class Fragment {
    private e activity;
    private View view;

    public e getActivity() {
        return activity;
    }

    public View getView() {
        return view;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityFromFragment(this, intent, requestCode);
    }

    /** Attaches this fragment to its host and makes its view for the given container. */
    public View performCreateView(e host, ViewGroup container) {
        activity = host;
        view = onCreateView(LayoutInflater.from(host), container, null);
        return view;
    }
}
