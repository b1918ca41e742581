/*
 * Small static helpers that join strings and numbers, append to a caller's StringBuilder, and send
 * the text to a PrintWriter or Android's warning log; a few do arithmetic, fill a map, inflate a
 * view or read a Binder from a Parcel. The class holds no fields, so calls share no state, but any
 * method taking a StringBuilder leaves its appends in the caller's builder. Variants that return a
 * StringBuilder let callers keep appending, while those returning String end the text.
 */
package app.text;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.PrintWriter;
import java.util.HashMap;

import org.bytedeco.javacpp.tools.IndexedSet;
import org.xmlpull.v1.XmlPullParser;

import app.ads.dynamic.IObjectWrapper;
import ads.util.AdsUtil;

import ads.overlay.BaseOverlayActivity;

public class StringUtils {

	/**
	 * Returns the builder rather than a String so the caller can keep appending before calling
	 * toString.
	 */
	public static StringBuilder buildSingle(String s1) { return new StringBuilder().append(s1); }
	public static StringBuilder buildPair(String s1, String s2) { return new StringBuilder().append(s1).append(s2); }
	public static StringBuilder buildTriple(String s1, String s2, String s3) { return new StringBuilder().append(s1).append(s2).append(s3); }
	public static StringBuilder buildFive(String a, String b, String c, String d, String e) {
		return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
	}
	public static StringBuilder buildMixedTriple(String s1, int n, String s2) {
		return new StringBuilder().append(s1).append(n).append(s2);
	}
	/**
	 * cap is only the builder's starting capacity, not a limit: longer text just grows the buffer,
	 * and a negative cap throws NegativeArraySizeException.
	 */
	public static String buildWithCapSingleInt(int cap, String s1, int n) {
		return new StringBuilder(cap).append(s1).append(n).toString();
	}

	/**
	 * endPos counts characters dropped from the end: for "abcdef", endPos 2 and startPos 1 give
	 * end index 4 and return "bcd"; if startPos passes that end, substring throws.
	 */
	public static String subFromEnd(String str, int endPos, int startPos) {
		endPos = str.length() - endPos;
		return str.substring(startPos, endPos);
	}

	/**
	 * The inflater comes from vg's context, while root and attachToRoot decide the parent the view
	 * is laid out against and whether it is added to it.
	 */
	public static View inflateV(ViewGroup vg, int layoutRes, ViewGroup root, boolean attachToRoot) {
		return LayoutInflater.from(vg.getContext())
				.inflate(layoutRes, root, attachToRoot);
	}

	public static String buildWithCapMixed(int cap, String s1, int n, String s2, int n2) {
		return new StringBuilder(cap).append(s1).append(n).append(s2).append(n2).toString();
	}

	public static StringBuilder buildMixedFive(String a, int b, String c, int d, String e) {
		return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
	}

	/**
	 * Subtracts y from x, scales by a, then adds b: x 5, y 3, a 2, b 1 give 5.
	 */
	public static float calc2(float x, float y, float a, float b) {
		return (x - y) * a + b;
	}

	/**
	 * Each int goes under the string after it: i0 under k0, k1 under k2, k3 under k4, k5 under k6;
	 * a repeated key keeps the later value.
	 */
	public static void putFour(int i0, HashMap map, String k0, int k1, String k2, int k3, String k4, int k5, String k6) {
		map.put(k0, i0);
		map.put(k2, k1);
		map.put(k4, k3);
		map.put(k6, k5);
	}

	/**
	 * The binder must be read before recycle, since the parcel must not be touched after it is
	 * returned to the pool.
	 */
	public static IObjectWrapper procIInterfaceFinish(Parcel parcel) {
		IObjectWrapper iface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
		parcel.recycle();
		return iface;
	}

	/**
	 * msg and t go only to the log; the caller gets a fresh RemoteException to throw.
	 */
	public static RemoteException wrapIntoRE(String msg, Throwable t) {
		AdsUtil.logError(msg, t);
		return new RemoteException();
	}

	public static void appendAndPrint(StringBuilder sb, String msg, String suffix, PrintWriter writer) {
		sb.append(msg);
		sb.append(suffix);
		writer.println(sb.toString());
	}

	/**
	 * A null string appears as "null", so "a", 1, null, 2, "e" give "a1null2e".
	 */
	public static String concatMixedFive(String a, int b, String c, int d, String e) {
		return a + b + c + d + e;
	}

	public static String concatFive(String a, String b, String c, String d, String e) {
		return a + b + c + d + e;
	}

	/**
	 * Only four values are appended after the capacity, a, b, c and d.
	 */
	public static StringBuilder buildCapMixedFive(int cap, String a, int b, String c, int d) {
		return new StringBuilder(cap).append(a).append(b).append(c).append(d);
	}

	public static String buildCapLongSuffix(int cap, String a, long b, String c) {
		return new StringBuilder(cap).append(a).append(b).append(c).toString();
	}

	/**
	 * Same text as buildCapLongSuffix, but the builder is returned for more appends.
	 */
	public static StringBuilder buildWithCapLongSuffix(int cap, String a, long b, String c) {
		return new StringBuilder(cap).append(a).append(b).append(c);
	}

	/**
	 * Multiplication comes first, so 3, 4, 1, 2 give 15; int overflow wraps silently.
	 */
	public static int mulAndSum(int a, int b, int c, int d) {
		return a * b + c + d;
	}

	/**
	 * "a" hashes to 97, so offset 3 and factor 2 give (97 + 3) * 2 = 200; overflow wraps.
	 */
	public static int hashWith(String s, int offset, int factor) {
		return (s.hashCode() + offset) * factor;
	}

	public static StringBuilder buildAppendStringsLong(String a, long c, String d) {
		return new StringBuilder().append(a).append(c).append(d);
	}

	public static String concatString(String s1, String s2) {
		return s1 + s2;
	}

	public static String concatUri(String a, Uri uri) {
		return a + uri;
	}

	/**
	 * The time stays appended in sb after the warning is logged under tag.
	 */
	public static void logf(StringBuilder sb, long time, String tag) {
		sb.append(time);
		Log.w(tag, sb.toString());
	}

	public static void appendAll4(StringBuilder sb, String s0, String s1, String s2, String s3) {
		sb.append(s0);
		sb.append(s1);
		sb.append(s2);
		sb.append(s3);
	}

	/**
	 * Appends the index the set reports for cls, then the suffix, and prints the whole builder.
	 */
	public static void appendIndexAndPrint(IndexedSet set, Class cls, StringBuilder sb, String suffix, PrintWriter pw) {
		sb.append(set.index(cls));
		sb.append(suffix);
		pw.println(sb.toString());
	}

	/**
	 * Same appends as appendAll4, but also returns the builder's full text, including anything
	 * already in it.
	 */
	public static String appendAll4AndReturn(StringBuilder sb, String s0, String s1, String s2, String s3) {
		sb.append(s0);
		sb.append(s1);
		sb.append(s2);
		sb.append(s3);
		return sb.toString();
	}

	public static void appendIntAndPrint(StringBuilder sb, int value, String suffix, PrintWriter pw) {
		sb.append(value);
		sb.append(suffix);
		pw.println(sb.toString());
	}

	public static String appendIntAndGet(StringBuilder sb, int value, String suffix) {
		sb.append(value);
		sb.append(suffix);
		return sb.toString();
	}

	/**
	 * Prefixes msg with the parser's description of its current position.
	 */
	public static String appendPosAndMsg(XmlPullParser parser, StringBuilder sb, String msg) {
		sb.append(parser.getPositionDescription()).append(msg);
		return sb.toString();
	}

	/**
	 * Returns the builder's full text after adding the RecyclerView's exception label.
	 */
	public static String appendViewLabel(RecyclerView view, StringBuilder sb) {
		sb.append(view.exceptionLabel());
		return sb.toString();
	}

	public static void logMsgVal(String msg, int val, String tag) {
		Log.w(tag, msg + val);
	}

	/**
	 * Unlike logMsgVal, the message is built in a builder presized to cap.
	 */
	public static void logBuilt(int cap, String msg, int val, String tag) {
		Log.w(tag, new StringBuilder(cap).append(msg).append(val).toString());
	}

	public static void logConcat(String s1, String s2, String tag) {
		Log.w(tag, s1 + s2);
	}

	/**
	 * int overflow wraps silently.
	 */
	public static int sum4(int a, int b, int c, int d) {
		return a + b + c + d;
	}

	public static String appendThenGet2(StringBuilder sb, String s1, String s2) {
		sb.append(s1).append(s2);
		return sb.toString();
	}

	public static String concat3Strings(String a, String b, String c) {
		return a + b + c;
	}

	public static void appendLong3(StringBuilder sb, String msg, long val, String suffix) {
		sb.append(msg).append(val).append(suffix);
	}

	public static String concatIntBracket(String s, int start, String suffix) {
		return s + start + suffix;
	}

	/**
	 * A null key shows as "null" between msg and rest.
	 */
	public static String concatStringNull(String msg, BaseOverlayActivity key, String rest) {
		return msg + key + rest;
	}

	/**
	 * prefix "v" and version 3 give "v3".
	 */
	public static String concatVersionEmpty(String prefix, int version) {
		return prefix + version;
	}

	public static String concatLong(String prefix, long value) {
		return prefix + value;
	}

	public static String appendThenGet3(StringBuilder sb, String a, String b, String c) {
		sb.append(a).append(b).append(c);
		return sb.toString();
	}

	public static void printPair(String s1, String s2, PrintWriter writer) {
		writer.println(s1 + s2);
	}

	/**
	 * The three strings are joined and printed as one line.
	 */
	public static void printTriple(String s1, String s2, String s3, PrintWriter writer) {
		writer.println(s1 + s2 + s3);
	}

}
