/*
 * HttpPost that reports the caller-supplied method string as its verb, keeping POST's entity
 * support.
 */
package net.methods;

import java.net.URI;

import org.apache.http.client.methods.HttpPost;

public class CustomHttpPost extends HttpPost {
  public String method;
  public CustomHttpPost(URI uri, String method){
     super(uri);
     this.method=method;
  }
  @Override
  public String getMethod() {
    return method;
  }
}
