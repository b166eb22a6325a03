package com.quavimex.base.util.gson

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/** `raw<args…>` as a reflection type, for Gson's fromJson. */
class ParameterizedTypeImpl(private val raw: Class<*>, private val args: Array<Type>) : ParameterizedType {
    override fun getRawType(): Type = raw
    override fun getActualTypeArguments(): Array<Type> = args.clone()
    override fun getOwnerType(): Type? = null
}
