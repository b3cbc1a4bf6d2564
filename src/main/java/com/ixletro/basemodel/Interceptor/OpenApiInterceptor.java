/*
 * Signs requests by first deciding whether a request carries its data in the URL, a form body or a
 * JSON body. It then collects the query parameters plus the form fields or top-level scalar JSON
 * fields into a key-sorted map. A millisecond timestamp is added both to the request and to that
 * map. The map is serialized with Gson, AppSecret is appended, and the MD5 of that text is sent in
 * a sign header. All working state is local to one call. A log text is built alongside in a
 * StringBuilder.
 */
package com.ixletro.basemodel.Interceptor;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.LinkedTreeMap;
import com.ixletro.basemodel.util.UrlUtil;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.jetbrains.annotations.NotNull;

/**
 * 为请求添加 timestamp 参数，并根据全部参数计算签名写入 sign 请求头
 */

public class OpenApiInterceptor implements Interceptor {

    /**
     * 日志CONSTANTS
     */
    private static final String TAG = "OpenApiInterceptor";


    /**
     * 应用机密
     */
    private final static String AppSecret = "YOUR_APP_SECRET";


    // x-www-form-urlencoded
    private static final String REQ_POST_FORM = "POST_FORM_URLENCODED";

    // raw json
    private static final String REQ_POST_JSON = "POST_RAW_JSON";

    /**
     * Also chosen for DELETE. An empty type string matches none of the switch cases below, so such
     * requests keep their URL and body unchanged.
     */
    private static final String REQ_GET = "GET";


    @NotNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        String url = originalRequest.url().toString();

        StringBuilder logBuilder = new StringBuilder();
        logBuilder.append("\n  \n  \n  \n")
                .append("\n======= Start =======")
                .append("\nUrl: ").append(url);
        String method = originalRequest.method();
        logBuilder.append("\nMethod: ").append(method);
        String reqBodyMethodType = "";
        // GET and DELETE are classed by method alone. A DELETE body is still read below for the
        // signature, but it is never rewritten.
        if (method.equalsIgnoreCase("GET") || method.equalsIgnoreCase("DELETE")) {
            reqBodyMethodType = REQ_GET;
        } else {
            if (originalRequest.body() != null) {
                if (originalRequest.body() instanceof FormBody) {
                    reqBodyMethodType = REQ_POST_FORM;
                } else {
                    if (originalRequest.body().contentType() != null) {
                        MediaType mediaType = originalRequest.body().contentType();
                        if (mediaType.type().equalsIgnoreCase("application")
                                && mediaType.subtype().equalsIgnoreCase("json")) {
                            reqBodyMethodType = REQ_POST_JSON;
                        } else {
                            // Any other content type, a body without a content type, or no body at
                            // all leaves the type empty. The timestamp then appears only in the
                            // signature and not in the request.
                            reqBodyMethodType = "";
                        }
                    }
                }
            }
        }

        // TreeMap keeps keys in natural String order, so the signed text does not depend on the
        // order in which parameters arrive. A later put replaces an earlier value, so a body field
        // beats a query parameter of the same name.
        TreeMap<String, String> treeMap = new TreeMap<>();

        // 获取Url参数
        Uri parseUri = Uri.parse(url);
        for (String name : parseUri.getQueryParameterNames()) {
            // For a repeated query name, getQueryParameter returns only the first value, so one
            // value per name is signed.
            treeMap.put(name, parseUri.getQueryParameter(name));
        }

        RequestBody requestBody = originalRequest.body();
        LinkedTreeMap<String, Object> linkedTreeMap = null;
        if (requestBody instanceof FormBody) {
            //获取表单参数
            logBuilder.append("\nBody: x-www-form-urlencoded");
            FormBody body = (FormBody) requestBody;
            logFormBody(logBuilder, body);

            for (int i = 0; i < body.size(); i++) {
                if (body.value(i) != null) {
                    // For a repeated form field name, the last value overwrites the earlier ones
                    // in the signature map.
                    treeMap.put(body.name(i), body.value(i));
                }
            }
        } else {
            // 尝试处理JSON类型的请求体
            String requestBodyStr = bodyToStr(requestBody);
            // Every non-form body is tried as JSON, including a missing one, which bodyToStr reads
            // as "". Only JsonSyntaxException is caught; in that case nothing from the body is
            // signed and linkedTreeMap stays null.
            try {
                if (TextUtils.isEmpty(requestBodyStr)) {
                    linkedTreeMap = new LinkedTreeMap<>();
                } else {
                    logBuilder.append("\nBody: ").append(requestBodyStr);
                    // Gson maps untyped JSON numbers to Double, so {"n":5} arrives here as 5.0.
                    linkedTreeMap = GsonUtils.getGson().fromJson(requestBodyStr, LinkedTreeMap.class);
                }

                if (linkedTreeMap != null) {
                    for (Map.Entry<String, Object> entry : linkedTreeMap.entrySet()) {
                        Object value = entry.getValue();
                        // Null values, nested objects and arrays are left out of the signature,
                        // but they stay in the body that is sent.
                        if (value != null
                                // 过滤对象拼接
                                && !(value instanceof LinkedTreeMap)
                                // 过滤数组拼接
                                && !(value instanceof List)) {

                            //整数值的Double转为long
                            if (value instanceof Double) {
                                // Values outside the long range stay as Double. NaN fails both
                                // comparisons and also stays as Double.
                                if ((Double) value < Long.MAX_VALUE && (Double) value >= Long.MIN_VALUE) {
                                    long longValue = ((Double) value).longValue();
                                    // Example: 5.0 becomes 5L, which equals 5.0. It is signed as
                                    // "5" and written back, so the rebuilt JSON body also sends 5.
                                    // For 2.5 the long is 2, which does not match, so "2.5" is
                                    // signed.
                                    if (longValue == (Double) value) {
                                        value = longValue;
                                        linkedTreeMap.put(entry.getKey(), value);
                                    }
                                }
                            }
                            //解决数值转换异常问题 数值类型只需要数值，不需要末尾的 .0
                            treeMap.put(entry.getKey(), String.valueOf(value));
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        Request.Builder newBuilder = originalRequest.newBuilder();
        // The same timestamp value goes into the request and into the signature, so the two agree.
        long timestamp = System.currentTimeMillis();

        switch (reqBodyMethodType) {
            case REQ_GET:
                // The URL returned by UrlUtil.appendQueryParameter becomes the new request URL.
                // The timestamp is added to the signature map only later.
                String appendQueryParameter = UrlUtil.appendQueryParameter(url, "timestamp", String.valueOf(timestamp));
                newBuilder.url(appendQueryParameter);
                logBuilder.append("\nNew Url: ").append(appendQueryParameter);
                break;
            case REQ_POST_JSON:
                // linkedTreeMap is null after a parse failure or when the body text is JSON null;
                // the body is then sent unchanged.
                if (linkedTreeMap == null) {
                    break;
                }
                // The timestamp is stored as a string, so the body carries it quoted, matching the
                // signed text. The rebuilt body replaces the original with media type
                // application/json.
                linkedTreeMap.put("timestamp", String.valueOf(timestamp));
                String jsonText = GsonUtils.getGson().toJson(linkedTreeMap);
                RequestBody newRequestBody = RequestBody.create(MediaType.parse("application/json"), jsonText);
                newBuilder.method(originalRequest.method(), newRequestBody);
                logBuilder.append("\nNew Body: ").append(jsonText);
                break;

            case REQ_POST_FORM:
                // FormBody is immutable, so all fields are copied into a new builder. value(i)
                // yields decoded text, which add() encodes again, and the timestamp goes last.
                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                FormBody formBody = (FormBody) originalRequest.body();
                for (int i = 0; i < formBody.size(); i++) {
                    formBodyBuilder.add(formBody.name(i), formBody.value(i));
                }

                formBody = formBodyBuilder.add("timestamp", String.valueOf(timestamp)).build();
                newBuilder.method(originalRequest.method(), formBody);
                logBuilder.append("\nNew Body: x-www-form-urlencoded");
                logFormBody(logBuilder, formBody);
                break;

        }

        // This put runs after all other sources, so a caller-supplied timestamp parameter is
        // overwritten in the signature.
        treeMap.put("timestamp", String.valueOf(timestamp));
        // Example: query ?b=2&a=1 at time 1000 gives {"a":"1","b":"2","timestamp":"1000"} followed
        // by AppSecret as the MD5 input.
        String origin = GsonUtils.getGson().toJson(treeMap) + AppSecret;
        logBuilder.append("\nSign Origin: ").append(origin);

        String sign = EncryptUtils.encryptMD5ToString(origin);
        logBuilder.append("\nSign Result: ").append(sign);

        // This uses addHeader, so any sign header already on the request is kept next to the new
        // one.
        newBuilder.addHeader("sign", sign);
        Request newRequest = newBuilder.build();

        logBuilder.append("\n=======  End  =======\n  \n  \n");

        AppUtils.isAppDebug();
        return chain.proceed(newRequest);
    }

    /**
     * 打印key-value键值对
     */
    private void logFormBody(StringBuilder logBuilder, FormBody body) {
        for (int i = 0; i < body.size(); i++) {
            // The log shows percent-encoded names and values, which can differ from the decoded
            // text that is signed.
            logBuilder.append("\n    ").append(body.encodedName(i)).append(":").append(body.encodedValue(i));
        }
    }

    /**
     * 把requestBody转换成字符串
     */
    public static String bodyToStr(final RequestBody request) throws IOException {

        // A null body gives "", which intercept treats as an empty JSON object.
        if (request == null) return "";

        final Buffer buffer = new Buffer();
        // The whole body is serialized into memory and decoded as UTF-8, whatever charset its
        // content type declares.
        request.writeTo(buffer);
        return buffer.readUtf8();
    }
}
