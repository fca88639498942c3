package com.heytap.msp.ipc.interceptor;

/**
 * A non-intercepted result lets the real server method result be returned.
 */
public interface ServerMethodInterceptor {

    /**
     *
     * Server端的方式方法拦截器
     *
     * @param context 方法拦截器上下文
     * @return 如果拦截方法调用时，返回拦截器返回结果，否则返回方法调用的真实结果
     */
    InterceptResult intercept(MethodInterceptorContext context);
}
