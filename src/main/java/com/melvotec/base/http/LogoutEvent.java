package com.melvotec.base.http;

/**
 * Bus event: the session is gone and the user must log in again.
 */
public class LogoutEvent {
    private final String message;

    public LogoutEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
