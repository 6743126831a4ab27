/*
 * Abstract adapter base in which subclasses must supply c, d, e and a, while the other hooks do
 * nothing or return null. Change notification in f reaches two kinds of listener: the single
 * observer held in b_4, then every observer registered with the DataSetObservable a.
 */
package b.z.a;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    public DataSetObserver b_4;
    public final DataSetObservable a = new DataSetObservable();

    public abstract int c();

    public abstract Object d(ViewGroup viewGroup, int i);

    public abstract boolean e(View view, Object obj);

    public void f() {
        // Only the read of b_4 and its callback run under the instance lock; the observers in a
        // are notified after the lock is released.
        synchronized (this) {
            DataSetObserver observer = this.b_4;
            if (observer != null) {
                observer.onChanged();
            }
        }
        this.a.notifyChanged();
    }

    public void g(Parcelable parcelable, ClassLoader classLoader) {
    }

    public Parcelable h() {
        return null;
    }

    public abstract void a(ViewGroup viewGroup, int i, Object obj);

    public void i(ViewGroup viewGroup, int i, Object obj) {
    }

    public void b(ViewGroup viewGroup) {
    }

    public void j(ViewGroup viewGroup) {
    }
}
