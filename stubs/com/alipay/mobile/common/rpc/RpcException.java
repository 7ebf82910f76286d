// Stand-in for mPaaS RPC's com.alipay.mobile.common.rpc.RpcException (RPC failure with a result code); only the members the code uses.
package com.alipay.mobile.common.rpc;

public class RpcException extends RuntimeException {
    public final int code;
    public String control;

    public RpcException(int code, String msg) {
        super(code + ": " + msg);
        this.code = code;
    }

    public void setControl(String control) {
        this.control = control;
    }
}
