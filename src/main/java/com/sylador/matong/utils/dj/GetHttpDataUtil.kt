/*
 * Weather HTTP client. Both public calls build a Retrofit call on a cached WeatherService,
 * subscribe it through XtmHttp and report through an OnSuccessAndFaultListener. The service is
 * rebuilt when AppConst.weatherBaseUrl differs from the URL it was built with. ListenerObserver
 * turns a code of 200 with data into onSuccess, and everything else into onFault.
 */
package com.sylador.matong.utils.dj

import com.sylador.matong.AppConst
import com.sylador.matong.bean.WZRCityListBean
import com.sylador.matong.bean.WZRWeatherBean
import com.sylador.matong.bean.dj.ResponseBase
import com.sylador.matong.network.XtmHttp
import com.sylador.matong.network.XtmObserver
import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

object GetHttpDataUtil {
    interface OnSuccessAndFaultListener {
        /**
         * result is the response's data field, either WZRCityListBean or WZRWeatherBean depending
         * on the call made, so callers must cast it.
         */
        fun onSuccess(result: Any)
        fun onFault()
    }

    interface WeatherService {
        @GET("city/search")
        fun searchCity(@Query("name") name: String): Observable<ResponseBase<WZRCityListBean>>

        @GET("weather")
        fun weather(@Query("cityId") cityId: String): Observable<ResponseBase<WZRWeatherBean>>
    }

    private var serviceUrl = ""
    private var service: WeatherService? = null

    private fun service(): WeatherService {
        // Comparing against the last used URL lets a changed base URL take effect on the next
        // call. Retrofit rejects a base URL that does not end in a slash.
        if (service == null || serviceUrl != AppConst.weatherBaseUrl) {
            serviceUrl = AppConst.weatherBaseUrl
            service = Retrofit.Builder().baseUrl(serviceUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(WeatherService::class.java)
        }
        return service!!
    }

    fun searchForCityListHttp(city: String, listener: OnSuccessAndFaultListener) {
        XtmHttp.toSubscribe(service().searchCity(city), ListenerObserver(listener))
    }

    fun getWeatherHttp(cityId: String, listener: OnSuccessAndFaultListener) {
        XtmHttp.toSubscribe(service().weather(cityId), ListenerObserver(listener))
    }

    private class ListenerObserver<T>(val listener: OnSuccessAndFaultListener) : XtmObserver<T>() {
        override fun onNext(t: ResponseBase<T>) {
            super.onNext(t)
            val data = t.data
            // A non-200 code or a null data field is reported as a fault, even though the request
            // itself completed.
            if (t.code == 200 && data != null) listener.onSuccess(data) else listener.onFault()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            listener.onFault()
        }
    }
}
