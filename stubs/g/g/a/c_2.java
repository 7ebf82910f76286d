// Stand-in for the 7moor customer-service SDK's minified event-handler result (g.g.a.c_2); the handlers return null.
package g.g.a;

public class c_2 {
}
