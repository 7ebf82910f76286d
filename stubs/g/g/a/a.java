// Stand-in for the 7moor customer-service SDK's minified event handler (g.g.a.a): handles an event by name with its
// data (the app's kf.jump classes implement it).
package g.g.a;

public interface a {
    c_2 a(String event, Object data);
}
