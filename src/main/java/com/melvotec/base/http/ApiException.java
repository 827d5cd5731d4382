package com.melvotec.base.http;

/**
 * A request failure with a message fit to show to the user.
 */
public class ApiException extends Exception {
    public int code;
    public String message;

    public ApiException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
