package network.sign;

/**
 * What to sign, with which key and sign type.
 */
public class SignRequest {
    public String appKey;
    public String content;
    public int signType;
}
