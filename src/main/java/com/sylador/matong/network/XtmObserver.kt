/*
 * Gives ResponseBase observers default callbacks: subscribing and completion do nothing, errors
 * print their stack trace and message, and each response logs its code.
 */
package com.sylador.matong.network

import android.util.Log
import com.sylador.matong.bean.dj.ResponseBase
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class XtmObserver<T> : Observer<ResponseBase<T>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        Log.i("confiInit","Throwable=${e.message}")
    }

    override fun onComplete() {
    }

    override fun onNext(t: ResponseBase<T>) {
        Log.i("confiInit","Response=${t.code}")
    }
}
