/*
 * Receives IResponse values and turns each BaseResponse into either a typed onSuccess call or an
 * ApiException handed to onError. Subclasses supply only onSuccess. onError first tries to read
 * the server's error body from an HTTP failure, and otherwise passes the throwable itself to
 * ExceptionHandler.
 */
package com.ixletro.basemodel.base;

import android.content.pm.PackageManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.ixletro.basemodel.net.ApiException;
import com.ixletro.basemodel.net.ExceptionHandler;
import com.ixletro.basemodel.net.IResponse;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.observers.DisposableObserver;

import org.json.JSONException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> extends DisposableObserver<IResponse> {
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNext(@io.reactivex.annotations.NonNull IResponse iResponse) {
        // Responses that are not BaseResponse instances are dropped without any callback.
        if (iResponse instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) iResponse;
            final int RESPONSE_CODE = baseResponse.getCode();
            String responseMessage = baseResponse.getMessage();
            if (baseResponse.isSuccess()) {
                Object data = baseResponse.getData();
                try {
                    // The cast to T is unchecked because of erasure, so a payload of the wrong
                    // type fails only inside the subclass's onSuccess, and this try still catches
                    // that failure.
                    onSuccess((T) data);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure in onSuccess is logged and reported to MobclickAgent and
                    // CrashReport but never reaches onError, so onNext returns normally.
                    MobclickAgent.reportError(Utils.getApp(), e);
                    CrashReport.postCatchedException(e);
                }
            } else {
                // This calls the observer's own onError directly. An ApiException is not an
                // HttpException, so the cast there fails and this ApiException goes to
                // ExceptionHandler unchanged.
                onError(new ApiException(RESPONSE_CODE, responseMessage));
            }
        }
    }

    protected abstract void onSuccess(@Nullable T data) throws PackageManager.NameNotFoundException, JSONException;

    @Override
    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
        // Prefer the server's error body; fall back to the raw throwable if it cannot be parsed
        try {
            // Any other throwable, a missing error body, or a body that Gson cannot turn into a
            // BaseResponse throws here or on the next two lines and falls to the catch.
            String string = ((HttpException) e).response().errorBody().string();
            BaseResponse baseResponse = GsonUtils.fromJson(string, BaseResponse.class);
            ExceptionHandler.handleException(new ApiException(baseResponse.getCode(), baseResponse.getMessage()));

            new StringBuilder().append("onError: ").append(string);
        } catch (Exception e1) {
            ExceptionHandler.handleException(e);
        }
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
