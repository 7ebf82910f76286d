/*
 * Stateless singleton Function that casts its input to a List, passes it to ImageCapture.d and
 * always returns null.
 */
package camera.capture;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;

import java.util.List;

public final class ListDiscardFunction implements Function {
    public static final ListDiscardFunction INSTANCE = new ListDiscardFunction();

    private ListDiscardFunction() {
    }

    @Override
    public final Object apply(Object p) {
        ImageCapture.d((List) p);
        return null;
    }
}
