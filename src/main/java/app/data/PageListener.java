/*
 * Receives either an AppData result through onPageData or an int code with a message through
 * onError.
 */
package app.data;

public interface PageListener {
    void onPageData(AppData appData);

    void onError(int i, String str);
}
