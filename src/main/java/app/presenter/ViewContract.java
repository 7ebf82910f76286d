/*
 * View callbacks for being shown and hidden; Presenter holds one.
 */
package app.presenter;

public interface ViewContract {
    void onShow();
    void onHide();
}
