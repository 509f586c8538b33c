// Stand-in for the Easemob demo layer (com.hyphenate.easeim, not served); it only lets the app's code run:
// the outcome of a repository call.
package com.hyphenate.easeim.common.net;

import com.hyphenate.easeim.common.enums.Status;

public class Resource<T> {
    public final Status status;
    public final T data;
    public final int errorCode;
    public final String message;

    private Resource(Status status, T data, int errorCode, String message) {
        this.status = status;
        this.data = data;
        this.errorCode = errorCode;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, 0, null);
    }

    public static <T> Resource<T> error(int code, String message) {
        return new Resource<>(Status.ERROR, null, code, message);
    }

    @Override
    public String toString() {
        return "Resource{status=" + status + ", data=" + data + ", errorCode=" + errorCode + ", message='" + message
                + "'}";
    }
}
