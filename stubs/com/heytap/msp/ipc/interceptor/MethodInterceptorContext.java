package com.heytap.msp.ipc.interceptor;

/**
 * Stand-in for the OPPO HeyTap msp IPC SDK's method-interceptor context (no registry serves that
 * SDK and the tree does not hold it): the type the client and server method interceptors are handed.
 */
public class MethodInterceptorContext {
}
