/*
 * Generic envelope pairing a status code and message with optional data.
 */
package com.sylador.matong.bean.dj

class ResponseBase<T>(val code: Int = 0, val message: String? = null, val data: T? = null)
