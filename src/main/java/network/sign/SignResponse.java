package network.sign;

/**
 * Result of a sign call.
 */
public class SignResponse {
    public boolean success;
    public String sign;
    public String signData;
    public String errorCode;
}
