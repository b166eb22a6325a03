package com.alnenia.swingers.threefun.data.repository

/**
 * Hands out the Retrofit services of the app's API.
 */
interface IRepositoryManager {
    fun <T> obtainRetrofitService(service: Class<T>): T
}
