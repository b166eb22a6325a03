package com.quavimex.android.core.billing

/** Outcome of a billing query: the data on success, the billing response code and message otherwise. */
class QueryResult<T> private constructor(val isSuccess: Boolean, val data: T?, val code: Int, val message: String?) {
    companion object {
        fun <T> success(data: T): QueryResult<T> = QueryResult(true, data, 0, null)
        fun <T> error(code: Int, message: String?): QueryResult<T> = QueryResult(false, null, code, message)
    }
}
