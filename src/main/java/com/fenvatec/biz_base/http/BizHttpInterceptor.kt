/*
 * Interceptor that works in two phases. Before a request is sent, it adds the logged-in user's
 * guid and userID as parameters, plus appEName when the request lacks one. After a response
 * arrives, it logs the method, URL, headers, parameters and raw body. It keeps no state and
 * returns false in both phases.
 */
package com.fenvatec.biz_base.http

import com.fenvatec.biz_base.config.UserManager
import com.fenvatec.lib_common.restful.HiInterceptor
import com.fenvatec.lib_common.util.LogUtil

class BizHttpInterceptor : HiInterceptor {

    override fun intercept(chain: HiInterceptor.Chain): Boolean {
        val request = chain.request()
        val response = chain.response()
        if (chain.isRequestPeriod()){
            // With no logged-in user, the request goes out without any of these parameters.
            UserManager.userInfoNullable?.let {
                request.addParameters("guid", it.guid)
                request.addParameters("userID", it.userID.toString())
                it.appEName?.takeIf { it.isNotEmpty() }?.let { appEName ->
                    if (request.parameters?.get("appEName") == null){
                        request.addParameters("appEName", appEName)
                    }
                }
            }
        }else if (!chain.isRequestPeriod()){
            // Nothing is logged when the response is null.
            response?.let {
                val builder = StringBuilder()
                // 0 表示 GET 请求
                val httpType = if (request.httpMethod == 0) "GET" else "POST"
                builder.append("\n$httpType : ${request.endPointUrl()}\n\n")
                if (request.headers != null) {
                    builder.append("Headers:\n")
                    builder.append(logMap(request.headers!!))
                }
                if (request.parameters != null && request.parameters!!.isNotEmpty()) {
                    builder.append("Parameters:\n")
                    builder.append(logMap(request.parameters!!))
                }
                builder.append("Response:\n")
                    .append("\t└ " + it.rawData + "\n")
                LogUtil.d("HttpInterceptor Log : ", builder.toString())
            }

        }
        return false
    }

    private fun logMap(map: Map<String, String>): String {
        val builder = StringBuilder()
        // The last entry gets the closing marker and a blank line. For {a=1, b=2} the output is
        // "\t├ a : 1\n\t└ b : 2\n\n". An empty map appends nothing.
        val size = map.size - 1
        for ((index, entry) in map.entries.withIndex()) {
            when (index) {
                size -> {
                    builder.append("\t└ " + entry.key + " : " + entry.value + "\n\n")
                }
                else -> {
                    builder.append("\t├ " + entry.key + " : " + entry.value + "\n")
                }
            }
        }
        return builder.toString()
    }
}
