// Stand-in for AgentWeb's minified progress indicator (g.m.a.j_2).
package g.m.a;

public interface j_2 {
    void show();
}
