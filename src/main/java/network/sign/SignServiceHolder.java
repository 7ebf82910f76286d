package network.sign;

/**
 * Holds the sign service; NetUtils creates the holder once.
 */
public class SignServiceHolder {
    public static SignServiceHolder instance;
    public final SignService service = new SignService();

    public SignService getService() {
        return service;
    }
}
