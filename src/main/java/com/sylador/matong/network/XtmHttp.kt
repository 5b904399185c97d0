package com.sylador.matong.network

import com.sylador.matong.bean.dj.ResponseBase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object XtmHttp {
    /**
     * Network work runs on io and results arrive on the main thread. r re-subscribes on error; 0
     * means no retry.
     */
    fun <T> toSubscribe(o: Observable<ResponseBase<T>>, b: XtmObserver<T>,r: Long=0L){
        o.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .retry(r)
            .subscribe(b)
    }
}
