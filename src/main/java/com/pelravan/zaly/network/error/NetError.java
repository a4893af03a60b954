/*
 * Enumerates the network and IM error codes the app reports, each pairing a dotted code string
 * with an info text that is empty for every constant. Callers test results through the IErrorCode
 * interface, and only SUCCESS answers true from isSuccess, because that check compares the code
 * with "success".
 */
package com.pelravan.zaly.network.error;

import com.pelravan.zaly.bean.IErrorCode;

/**
 * Description:网络连接的错误码
 */
public enum NetError implements IErrorCode {
    //成功
    SUCCESS("success", ""),

    //Http请求连接失败
    HTTP_CONN_ERROR("http.conn.err", ""),

    //IM地址为空
    IM_ADDRESS_NULL("im.address.null", ""),

    //IM鉴权出错
    IM_AUTH_ERROR("im.auth.error", ""),

    //IM鉴权响应为空
    IM_AUTH_RESPONSE_NULL("im.auth.response.null", ""),

    //IM鉴权的通用错误为空
    IM_AUTH_COMMONERROR_NULL("im.auth.commonerror.null", ""),

    //IM正在鉴权
    IM_AUTH_DOING("im.auth.doing", ""),

    //无网络
    ERROR_NO_NET("error.no.net", ""),


    BAD_BASE_64("error.response.base64", ""),

    //请求参数有误
    ERROR_PARAMS("error.params", ""),

    //会话失效，需重新登录
    ERROR_SESSION("error.session", ""),

    /**
     * 未知错误
     */
    ERROR("error", "");
    private String code;
    private String info;

    NetError(String code, String info) {
        this.code = code;
        this.info = info;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getInfo() {
        return info;
    }

    @Override
    public boolean isSuccess() {
        if ("success".equals(code)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        // For example, ERROR prints as "code:error info:", because every info is empty.
        return "code:" + code + " info:" + info;
    }

}
