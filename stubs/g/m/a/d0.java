// Stand-in for AgentWeb's minified HttpHeaders (g.m.a.d0): a_4 maps an origin to its request headers.
package g.m.a;

import java.util.HashMap;
import java.util.Map;

public class d0 {
    public Map<String, Map<String, String>> a_4 = new HashMap<>();
}
