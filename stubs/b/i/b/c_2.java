// Stand-in for AndroidX ActivityCompat: the two callbacks an activity offers for permission requests.
package b.i.b;

public class c_2 {
    public interface a_2 {
        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
    }

    public interface b_2 {
        void b(int requestCode);
    }
}
