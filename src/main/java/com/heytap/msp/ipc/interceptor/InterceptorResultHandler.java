package com.heytap.msp.ipc.interceptor;

/**
 * Called with the request's source package and the interceptor's result.
 */
public interface InterceptorResultHandler {

    /**
     * 处理拦截器处理结果
     *
     * @param sourcePackage 请求来源包名
     * @param result        拦截结果对象
     */
    void handleResult(String sourcePackage, InterceptResult result);

}
