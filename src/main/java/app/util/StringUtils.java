/*
 * Static helpers that build strings, log, and read binder parcels. Most join their arguments in
 * order with + or a StringBuilder. The helpers that take a builder append to the caller's builder,
 * so any earlier contents stay at the front of the result. The parcel helpers read a strong binder
 * and turn it into an a_2 through a_2.a_3.h0.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.f.b.b.g.a_2;
import c.f.b.b.i.a.ba0;
import c.f.b.b.i.a.id0;
import c.f.b.b.i.a.zg;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {
    /**
     * Linear mapping: base plus (value minus offset) times scale, so value 5, offset 1, scale 2
     * and base 10 give 18.
     */
    public static float mapRange(float value, float offset, float scale, float base) {
        return base + ((value - offset) * scale);
    }
    /**
     * Passes msg and cause to ba0.e, then returns a new RemoteException that carries neither of
     * them.
     */
    public static RemoteException logRemoteException(String msg, Throwable cause) {
        ba0.e(msg, cause);
        return new RemoteException();
    }

    public static String concat3(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }
    public static String concat2(String s1, String s2) { 
        return s1 + s2;
    }
    /**
     * The caller's builder is changed in place and its full text is returned, so builder "a" with
     * "b" and "c" gives "abc".
     */
    public static String appendTwo(StringBuilder builder, String s1, String s2) {
        builder.append(s1);
        builder.append(s2);
        return builder.toString();
    }
    public static String appendThree(StringBuilder builder, String s1, String s2, String s3) {
        builder.append(s1);
        builder.append(s2);
        builder.append(s3);
        return builder.toString();
    }
    /**
     * The parser's position description is placed before s1.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String s1) {
        builder.append(parser.getPositionDescription());
        builder.append(s1);
        return builder.toString();
    }
    public static StringBuilder startBuilder(String s) { return new StringBuilder().append(s); }

    /**
     * The ints are appended in decimal, so ("x", 1, "y", 2, "z") gives "x1y2z".
     */
    public static StringBuilder buildMixed(String s1, int i1, String s2, int i2, String s3) {
        return new StringBuilder().append(s1).append(i1).append(s2).append(i2).append(s3);
    }
    public static StringBuilder concat5(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5);
    }
    public static void appendFour(StringBuilder builder, String s1, String s2, String s3, String s4) {
        builder.append(s1); builder.append(s2); builder.append(s3); builder.append(s4);
    }
    /**
     * Logs the whole builder at warning level under tag, including any text it held beforehand.
     */
    public static void appendAndLogWarning(StringBuilder builder, String s1, String s2, String s3, String tag) {
        builder.append(s1); builder.append(s2); builder.append(s3);
        Log.w(tag, builder.toString());
    }
    /**
     * The parcel is recycled after the read, so the caller must not use it again.
     */
    public static a_2 readBinderAndRecycle(Parcel parcel) {
        a_2 iface = a_2.a_3.h0(parcel.readStrongBinder());
        parcel.recycle();
        return iface;
    }
    /**
     * Unlike readBinderAndRecycle, this leaves parcel unrecycled and hands reply to zg.b after the
     * read.
     */
    public static a_2 readBinderAndCheck(Parcel parcel, Parcel reply) {
        a_2 iface = a_2.a_3.h0(parcel.readStrongBinder());
        zg.b(reply);
        return iface;
    }

    /**
     * The message is s1, j in decimal, then s2, so ("t=", 5L, "ms") gives "t=5ms" before it goes
     * to id0.a with cause.
     */
    public static id0 createErrorWithCause(String s1, long j, String s2, Throwable cause) {
        return id0.a(s1 + j + s2, cause);
    }
    public static String appendViewState(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.A());
        return builder.toString();
    }
    /**
     * Under Java string concatenation a null argument shows up as the text null.
     */
    public static String concatInt(String s, int i) { return s + i; }

    public static String concatUri(String s, Uri uri) { return s + uri; }

    public static String concatFragment(String s1, Fragment f, String s2) {
        return s1 + f + s2;
    }
}
