/*
 * Request entity that streams an InputStream. The second constructor argument is the content
 * length handed to InputStreamEntity, and writeTo only delegates.
 */
package net.dortavo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.http.entity.InputStreamEntity;

public class StreamEntity extends InputStreamEntity {
  public StreamEntity(InputStream stream, long freesize) {
    super(stream, freesize);
  }
  @Override
  public void writeTo(OutputStream outputStream) throws IOException {
    super.writeTo(outputStream);
  }
}
