// Stand-in for the ShareTrace SDK's minified install listener (f.b.a.a.c_2; the app implements it).
package f.b.a.a;

public interface c_2 {
    void a(a data);

    void onError(int code, String message);
}
