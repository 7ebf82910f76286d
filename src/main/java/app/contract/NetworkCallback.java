/*
 * Marker interface that adds nothing to ViewContract and only gives it another type name.
 */
package app.contract;

import app.presenter.ViewContract;

public interface NetworkCallback extends ViewContract {
}
