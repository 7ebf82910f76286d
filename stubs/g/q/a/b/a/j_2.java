// Stand-in for an unidentified minified protobuf decoder (g.q.a.b.a.j_2); c(bytes, type) decodes a Wire message.
package g.q.a.b.a;

import com.squareup.wire.Message;
import com.squareup.wire.Wire;

public class j_2 {
    public <M extends Message> M c(byte[] data, Class<M> type) throws Exception {
        return new Wire().parseFrom(data, type);
    }
}
