/*
 * Retrofit declaration of a GET to popularize/millet that sends the three arguments as the imei,
 * conv_time and conv_type query parameters; Retrofit leaves out any parameter whose value is null.
 */
package com.fenvatec.biz_base.net.basenet;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface XiaoMiService {
    @GET("popularize/millet")
    Observable<Object> millet(@Query("imei") String imei, @Query("conv_time") String convTime, @Query("conv_type") String convType);
}
