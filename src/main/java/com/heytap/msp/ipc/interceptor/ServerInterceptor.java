package com.heytap.msp.ipc.interceptor;

/**
 * A result whose code is not CODE_OK intercepts the server call.
 */
public interface ServerInterceptor {

    /**
     * Server方式拦截器
     *
     * @param context server端调用拦截器上下文
     *
     * @return 拦截结果
     */
    InterceptResult intercept(ServerInterceptorContext context);

}
