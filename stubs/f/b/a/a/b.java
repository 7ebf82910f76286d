// Stand-in for the ShareTrace SDK's minified init flag holder (f.b.a.a.b).
package f.b.a.a;

public class b {
    public static boolean a_4;
}
