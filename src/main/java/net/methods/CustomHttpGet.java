/*
 * HttpGet that reports the caller-supplied method string, so the request line uses that verb.
 */
package net.methods;

import java.net.URI;

import org.apache.http.client.methods.HttpGet;

public class CustomHttpGet extends HttpGet {
  public String method;
  public CustomHttpGet(URI uri, String method) {
    super(uri);
    this.method = method;
  }
  @Override
  public String getMethod() {
    return method;
  }
}
