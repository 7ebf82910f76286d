// Stand-in for AgentWeb's minified indicator controller (g.m.a.i0): a is the progress indicator.
package g.m.a;

public class i0 {
    public j_2 a;
}
