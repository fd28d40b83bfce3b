/*
 * Stand-in for the Weiju cloud SDK (door and elevator commands), which no registry here serves:
 * why a command failed: a status code, a message and the exception text.
 */
package com.cynonex.weiju.info;

public class CommandError extends Info {

    private int status;
    private String message;
    private String exception;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }
}
