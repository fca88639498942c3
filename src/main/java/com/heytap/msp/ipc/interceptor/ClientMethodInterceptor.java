package com.heytap.msp.ipc.interceptor;

/**
 * A non-intercepted result lets the real method result be returned.
 */
public interface ClientMethodInterceptor {

    /**
     * client方式方法拦截器
     *
     * @param context client端方法拦截器上下文
     * @return 如果拦截方法调用时，返回拦截器返回结果，否则返回方法调用的真实结果
     */
    InterceptResult intercept(MethodInterceptorContext context);
}
