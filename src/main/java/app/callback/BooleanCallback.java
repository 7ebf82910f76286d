/*
 * Single-method callback interface that is handed one boolean value.
 */
package app.callback;

public interface BooleanCallback {
    void onChanged(boolean flag);
}
