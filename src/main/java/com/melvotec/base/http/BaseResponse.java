package com.melvotec.base.http;

/**
 * Envelope of every backend answer: {"result": code, "message": text, "data": payload}.
 * result 1 means success, 401 that the session is gone and the user must log in again.
 */
public class BaseResponse<T> {
    public static final int SUCCESS = 1;
    public static final int RELOGIN = 401;

    private int result;
    private String message;
    private T data;

    public boolean isSuccess() {
        return result == SUCCESS;
    }

    public int getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
