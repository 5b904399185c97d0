package com.sylador.matong.network

import com.sylador.matong.bean.dj.ResponseBase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object XtmHttp {
    /**
     * Network work runs on io and results arrive on the main thread. retryTimes re-subscribes on
     * error; 0 means no retry.
     */
    fun <T> toSubscribe(observable: Observable<ResponseBase<T>>, observer: XtmObserver<T>,retryTimes: Long=0L){
        observable.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry(retryTimes)
            .subscribe(observer)
    }
}
