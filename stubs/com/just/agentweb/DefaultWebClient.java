// Stand-in for AgentWeb's DefaultWebClient: only the OpenOtherPageWays setting the app passes.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays { DISALLOW }
}
