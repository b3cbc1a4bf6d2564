/*
 * Turns a failed request's throwable into a short user message, handles the server codes meaning
 * "not logged in", and reports every throwable to Umeng and Bugly. ApiException messages are
 * toasted in every build; the other messages are toasted only in debug builds.
 */
package com.ixletro.basemodel.net;

import android.net.ParseException;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonParseException;
import com.hjq.toast.Toaster;
import com.ixletro.basemodel.constant.EventConstant;
import com.ixletro.basemodel.event.EventBean;
import com.ixletro.basemodel.util.JoyUserManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.conn.ConnectTimeoutException;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandler {
    private static final String TAG = "ExceptionHandler";

    /**
     * 对异常进行分类处理
     */
    public static void handleException(Throwable e) {
        String msg = "";
        if (e instanceof HttpException) {
            // For example, an HTTP 404 becomes "网络错误:404".
            msg = "网络错误:" + ((HttpException) e).code();
        } else if (e instanceof ApiException) {
            msg = ((ApiException) e).getErrmsg();
            // Logout and the login request happen before the message toast.
            handleServerException(((ApiException) e).getErrcode());
            if (!TextUtils.isEmpty(msg)) {
                Toaster.showShort(msg);
            }

        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            msg = "解析错误";
        }  else if (e instanceof ConnectException) {
            msg = "网络有点差，请稍后重试";
        } else if (e instanceof SSLHandshakeException) {
            //证书验证失败
            e.printStackTrace();
            msg = "证书验证失败";
        } else if (e instanceof ConnectTimeoutException) {
            //连接超时
            msg = "网络有点差，请稍后重试";
        } else if (e instanceof SocketTimeoutException) {
            //读写超时
            msg = "网络有点差，请稍后重试";
        } else {
            //未知错误
            msg = "网络有点差，请稍后重试";

        }

        // Only an ApiException with a null or empty errmsg reaches this point empty; every other
        // branch sets a message.
        if (TextUtils.isEmpty(msg)) {
            msg = "网络开小差了，请稍后再试";
        }

        if (AppUtils.isAppDebug()) {
            Toaster.showShort(msg);
        }

        // Reporting runs for all kinds, including server ApiExceptions.
        MobclickAgent.reportError(Utils.getApp(), e);
        CrashReport.postCatchedException(e);

    }

    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;


    /**
     * Takes the server errcode. 401 falls through to the 10002 case, so both log the user out and
     * then request the login screen; other codes are ignored.
     */
    private static void handleServerException(int msg) {
        switch (msg) {
            case UNAUTHORIZED:

            case 10002:
                //没登录
                JoyUserManager.INSTANCE.logout();
                gotoLoginActivity();
                break;
            default:
                break;
        }
    }

    private static void gotoLoginActivity(){
        // Asks for login through an event, so whichever subscriber handles KEY_TOLGOIN does the
        // navigation.
        EventBus.getDefault().post(new EventBean(EventConstant.KEY_TOLGOIN));
    }
}
