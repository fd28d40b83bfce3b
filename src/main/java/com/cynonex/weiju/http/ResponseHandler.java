/*
 * Adapts loopj's JSON response handler to the SDK's ResultCallback. The library calls
 * parseResponse to turn the raw body into the requested Info subclass, then calls onSuccess or
 * onFailure, which forward to handleSuccess and handleFailure. Those two methods use the status
 * code, the parsed result and the raw body to decide whether the callback gets the parsed result
 * or a CommandError. That CommandError is made either by parsing the body or from the exception's
 * messages. All parsing uses HttpHelper's shared Gson.
 */
package com.cynonex.weiju.http;

import android.text.TextUtils;

import com.cynonex.weiju.SdkLog;
import com.cynonex.weiju.info.CommandError;
import com.cynonex.weiju.info.Info;
import com.google.gson.JsonSyntaxException;
import com.loopj.android.http.BaseJsonHttpResponseHandler;

import org.apache.http.Header;

/**
 * 网络返回的回调处理
 */
public class ResponseHandler<Result extends Info> extends BaseJsonHttpResponseHandler<Result> {
    /**
     * Target type that Gson uses when a successful body is parsed.
     */
    private Class<Result> resultClass;
    /**
     * May be null; responses are then still parsed and logged, but nothing is notified.
     */
    private ResultCallback<Result> callback;
    protected final String tag = "weiju_sdk";

    public ResponseHandler(Class<Result> resultClass, ResultCallback<Result> callback) {
        this.resultClass = resultClass;
        this.callback = callback;
    }

    @Override
    protected Result parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
        return parseResult(rawJsonData, isFailure);
    }

    /**
     * Only a non-empty success body is decoded. An empty body, or any body flagged as a failure,
     * yields null after logging. A Gson parse exception is not caught here and propagates out of
     * parseResponse.
     */
    protected Result parseResult(String rawJson, boolean isFailure) {
        Result result = null;
        if (!TextUtils.isEmpty(rawJson)) {
            if (isFailure) {
                SdkLog.info(tag, "失败 " + rawJson);
            }
            else {
                SdkLog.info(tag, "成功 " + rawJson);
                result = HttpHelper.gson.fromJson(rawJson, resultClass);
            }
        }
        else {
            SdkLog.info(tag, "未知 " + rawJson);
        }
        return result;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String rawJsonResponse, Result result) {
        handleSuccess(statusCode, headers, rawJsonResponse, result);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, Result result) {
        handleFailure(statusCode, headers, throwable, rawJsonData, result);
    }

    /**
     * A non-200 status that reaches onSuccess, for example 201 or 204, is handled as a failure.
     * The raw body is parsed as a CommandError and passed to onFailure, and the result parsed for
     * the success type is dropped.
     */
    public void handleSuccess(int statusCode, Header[] headers, String rawJsonResponse, Result result) {
        if (callback != null) {
            if (statusCode == 200) {
                callback.onSuccess(result);
            }
            else {
                SdkLog.info(tag, "failure_1 statusCode:" + statusCode + " rawJson:" + rawJsonResponse);
                CommandError errorResult = HttpHelper.gson.fromJson(rawJsonResponse, CommandError.class);
                callback.onFailure(errorResult);
            }
        }
    }

    public void handleFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData, Result result) {
        if (callback != null) {
            // The branch is chosen first by whether a parsed result exists, then by whether a body
            // exists, then by the status code.
            if (result != null) {
                CommandError result2 = HttpHelper.gson.fromJson(rawJsonData, CommandError.class);
                SdkLog.error(tag, "failure_2 statusCode:" + statusCode + " result code:" + result2.getStatus() + " commandError:" + result2.getMessage());
                callback.onFailure(result2);
            }
            else if (!TextUtils.isEmpty(rawJsonData)) {
                // For 400 and 500 the body is expected to hold a CommandError. If it is not valid
                // JSON for that type, a CommandError is built from the status and the exception's
                // messages instead.
                if (statusCode == 400 || statusCode == 500) {
                    SdkLog.info(tag, "failure_3 statusCode:" + statusCode + " rawJson:" + rawJsonData);
                    CommandError errorResult;
                    try {
                        errorResult = HttpHelper.gson.fromJson(rawJsonData, CommandError.class);
                    } catch (JsonSyntaxException e) {
                        errorResult = new CommandError();
                        errorResult.setStatus(statusCode);
                        errorResult.setException(throwable.getLocalizedMessage());
                        errorResult.setMessage(throwable.getMessage());
                    }
                    callback.onFailure(errorResult);
                }
                else {
                    // Any other status with a body, for example 404, ignores the body and reports
                    // only the status and the exception's messages.
                    SdkLog.error(tag, "failure_4 statusCode:" + statusCode + " rawJson:" + rawJsonData + " throwable:" + throwable.getLocalizedMessage());
                    CommandError commandError = new CommandError();
                    commandError.setStatus(statusCode);
                    commandError.setException(throwable.getLocalizedMessage());
                    commandError.setMessage(throwable.getMessage());
                    callback.onFailure(commandError);
                }
            }
            else {
                // With an empty body, a status of 0 is reported as 1000001 so the error carries a
                // non-zero code; any other code is kept, so 0 becomes 1000001 while 503 stays 503.
                int code = statusCode == 0 ? 1000001 : statusCode;
                SdkLog.error(tag, "failure_5 statusCode:" + code + " rawJson:" + rawJsonData + " throwable:" + throwable.getLocalizedMessage());
                CommandError commandError = new CommandError();
                commandError.setStatus(code);
                commandError.setException(throwable.getLocalizedMessage());
                commandError.setMessage(throwable.getMessage());
                callback.onFailure(commandError);
            }
        }
    }
}
