/*
 * Builds dynamic proxies for service interfaces, turning each interface method call into a request
 * object. Each Method is parsed against the base URL once, the parser is stored in a concurrent
 * map, and the scheduler then wraps the request in a call. Interceptors are added to a list that
 * the scheduler is constructed with.
 */
package com.fenvatec.lib_common.restful

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

class HiRestful(val baserUrl: String, callFactory: HiCall.Factory) {


    /**
     * 存放注册的拦截器
     */
    private val interceptors = mutableListOf<HiInterceptor>()

    /**
     * 对方法进行缓存
     */
    private val methodService: ConcurrentHashMap<Method, MethodParser> = ConcurrentHashMap()

    /**
     * The scheduler is given this same interceptors list object when it is built, so interceptors
     * should be registered before calls are made.
     */
    private val scheduler = Scheduler(callFactory, interceptors)

    fun addInterceptor(interceptor: HiInterceptor) {
        interceptors.add(interceptor)
    }

    fun <T> create(service: Class<T>): T {
        return Proxy.newProxyInstance(service.classLoader, arrayOf(service),
            object : InvocationHandler {
                // Reflection passes args as null when the method has no parameters, which is why
                // the parameter type is nullable.
                override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any {
                    var parser = methodService[method]
                    if (parser == null) {
                        parser = MethodParser.parse(baserUrl, method)
                        this@HiRestful.methodService[method] = parser
                    }

                    val request = parser.newRequest(method, args)

                    // The scheduler's call is returned as the proxy method's result, so a service
                    // method's declared return type must accept that object, or the call fails
                    // with a cast error.
                    return scheduler.newCall(request)
                }

            }) as T
    }

}
