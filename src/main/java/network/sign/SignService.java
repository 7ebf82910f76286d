package network.sign;

import transport.util.LocalSignUtil;
import transport.util.RpcSignResult;

/**
 * Signs requests; without a security component this is the local signer.
 */
public class SignService {
    public SignResponse sign(SignRequest request) {
        RpcSignResult result = LocalSignUtil.sign(request);
        SignResponse response = new SignResponse();
        response.success = result.sign != null;
        response.sign = result.sign;
        response.signData = result.signData;
        response.errorCode = result.errorCode;
        return response;
    }
}
