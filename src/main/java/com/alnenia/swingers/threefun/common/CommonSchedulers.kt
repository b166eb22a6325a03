/*
 * Names the RxJava schedulers for background work (io) and for the Android main thread (main).
 */
package com.alnenia.swingers.threefun.common

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object CommonSchedulers {
    val io: Scheduler get() = Schedulers.io()
    val main: Scheduler get() = AndroidSchedulers.mainThread()
}
