/*
 * Turns a raw JSON response string into a HiResponse. It reads status as code and msg from the
 * root object, then handles data by its kind. A scalar is stored as it is. An object or array is
 * parsed with Gson into the requested type when the response succeeded; otherwise it is kept as a
 * string map in errorData. Root text that is not a JSON object yields code -1 with the parser's
 * message.
 */
package com.fenvatec.biz_base.http

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.fenvatec.lib_common.restful.HiConvert
import com.fenvatec.lib_common.restful.HiResponse
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

class GsonConvert: HiConvert {

    private val gson: Gson = GsonBuilder().create()

    /**
     * 大部分情况下{ }是服务器返回数据的开始，而gson是通过后端指定的类将数据转换为Response所包裹的类
     * 因此要先获取第一个{}的数据并保存，然后再指定成Response的类进行解析
     */

    override fun <T> convert(rawData: String, dataType: Type): HiResponse<T> {
        val response = HiResponse<T>()
        response.rawData = rawData
        val dataJson: Any
        try {
            val rootJson = JSONObject(rawData)
            // A missing or non-numeric status gives 0.
            val code = rootJson.optInt("status")
            response.code = code
            val keys = rootJson.keys()
            // Scanning the keys leaves msg null when the key is absent instead of throwing.
            while (keys.hasNext()) {
                val key = keys.next()
                if (TextUtils.equals(key, "msg")) {
                    response.msg = rootJson.getString("msg")
                    break
                }
            }
            // A missing or JSON-null data returns early, with only rawData, code and msg set.
            val opt = rootJson.opt("data")?.takeIf { it != JSONObject.NULL } ?: return response
            when (opt) {
                is JSONObject, is JSONArray -> {
                    // On failure, an object or array in data is kept as a string map of error
                    // details and never parsed as dataType; errorData stays null when data is not
                    // a flat string map.
                    if (!response.successful()) {
                        //请求未成功，保存错误数据
                        try {
                            response.errorData = gson.fromJson(opt.toString(), object : TypeToken<MutableMap<String, String?>>() {}.type)
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        }
                        return response
                    }
                    // Reached only on success; the object or array is parsed into dataType below.
                    dataJson = opt
                }
                else -> {
                    //基本数据类型 String Number Boolean
                    response.data = opt as? T
                    return response
                }
            }

        } catch (e: JSONException) {
            // Invalid root text, for example an empty string, reports code -1 with the exception
            // message as msg.
            e.printStackTrace()
            response.code = -1
            response.msg = e.message
            return response
        }
        try {
            // Data that does not fit dataType leaves data null and does not change code or msg.
            val data: T? = try {
                gson.fromJson(dataJson.toString(), dataType)
            } catch (e: JsonSyntaxException) {
                null
            }
            response.data = data
        } catch (e: JSONException) {
            e.printStackTrace()
            response.code = -1
            response.msg = e.message
        }
        return response
    }
}
