// Stand-in for the Recovery crash-restart library's RecoveryException.
package com.suning.recovery.exception;

public class RecoveryException extends RuntimeException {
    public RecoveryException(String message) {
        super(message);
    }
}
