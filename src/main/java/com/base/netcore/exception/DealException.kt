/*
 * Turns any Throwable from a network call into a ResultException that carries a string error code
 * and a message for the user. handlerException returns an existing ResultException unchanged and
 * maps HTTP errors to their status code. It groups parsing, socket, TLS, host and number failures
 * under fixed codes, marks cancellation with "-1", and falls back to "1000" for anything else.
 * Callers can then read errCode, or call isJobCancel(), on a single type.
 */
package com.base.netcore.exception

import android.net.ParseException
import com.google.gson.JsonParseException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.util.concurrent.CancellationException
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLHandshakeException
import org.json.JSONException
import retrofit2.HttpException

/**
 * @Description: 异常处理类
 */
object DealException {
    fun handlerException(t: Throwable): ResultException {

        val ex: ResultException

        // Branches are tried from top to bottom and the first type match wins, so subclasses of
        // SocketException such as ConnectException land in the "408" branch.
        when (t) {
            is ResultException -> {
                // An already mapped failure passes through untouched, so mapping it twice keeps
                // its first code.
                ex = t
            }
            is HttpException -> {
                val code = t.code()
                // Every status branch builds the same result: the code as a string plus the shared
                // message, so a 503 gives errCode "503".
                ex = when (code) {
                    HttpsURLConnection.HTTP_UNAUTHORIZED,
                    HttpsURLConnection.HTTP_FORBIDDEN,
                    HttpsURLConnection.HTTP_NOT_FOUND -> {
                        ResultException(t.code().toString(), "网络开小差了，请稍后再试")
                    }
                    HttpsURLConnection.HTTP_CLIENT_TIMEOUT,
                    HttpsURLConnection.HTTP_GATEWAY_TIMEOUT -> {
                        ResultException(t.code().toString(), "网络开小差了，请稍后再试")
                    }
                    HttpsURLConnection.HTTP_INTERNAL_ERROR,
                    HttpsURLConnection.HTTP_BAD_GATEWAY,
                    HttpsURLConnection.HTTP_UNAVAILABLE -> {
                        ResultException(t.code().toString(), "网络开小差了，请稍后再试")
                    }
                    else -> {
                        ResultException(t.code().toString(), "网络开小差了，请稍后再试")
                    }
                }
            }

            is JsonParseException, is JSONException, is ParseException -> {
                ex = ResultException("1001", "网络开小差了，请稍后再试")
            }

            is SocketException -> {
                ex = ResultException("408", "网络开小差了，请稍后再试")
            }

            is SocketTimeoutException -> {
                ex = ResultException("408", "网络开小差了，请稍后再试")
            }

            is SSLHandshakeException -> {
                ex = ResultException("3001", "网络开小差了，请稍后再试")
            }

            is UnknownHostException -> {
                ex = ResultException("1003", "网络开小差了，请稍后再试")
            }
            is UnknownServiceException -> {
                ex = ResultException("1003", "网络开小差了，请稍后再试")
            }

            is NumberFormatException -> {
                ex = ResultException("1003", "网络开小差了，请稍后再试")
            }

            is CancellationException -> {
                // Coroutine cancellation also lands here, because Kotlin's CancellationException
                // is this class; "-1" is the code that ResultException.isJobCancel checks.
                ex = ResultException("-1", "任务取消")
            }

            else -> {
                ex = ResultException("1000", "网络开小差了，请稍后再试")
            }
        }
        return ex
    }
}
