/*
 * Generic reply envelope that pairs a status code and message with a payload of type T. isSuccess
 * is the one place that compares the code with SUCCESS_CODE.
 */
package com.ixletro.basemodel.base;

import com.ixletro.basemodel.net.IResponse;

/**
 * Server envelope {code, message, data}; code 200 means success.
 */
public class BaseResponse<T> implements IResponse {
    public static final int SUCCESS_CODE = 200;

    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        // A reply without a code keeps the int default 0, so it counts as failed.
        return code == SUCCESS_CODE;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
