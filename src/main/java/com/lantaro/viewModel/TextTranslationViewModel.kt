/*
 * Translates text through a Retrofit call and exposes the result, a loading flag and an error
 * message as LiveData. `translate` runs in `viewModelScope`. It checks the network, sends the
 * request, and checks the network again once the response is back. It then joins the translated
 * segments of the JSON body into one string. Every failure path posts a localized string to
 * `error`, and the `finally` block always resets `loading`.
 */
package com.lantaro.viewModel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantaro.retrofit.RetrofitTextTranslationInstance
import com.lorlanix.core.extensions.NetworkUtils
import com.lorlanix.core.extensions.getStringFromResource
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class TextTranslationViewModel(application: Application) :
    AndroidViewModel(application) {

    private val _translation = MutableLiveData<String>()
    val translation: LiveData<String> get() = _translation

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> get() = _error

    fun translate(context: Context, text: String, from: String, to: String) {
        viewModelScope.launch {
            try {
                // The network is checked before `loading` is set, so an offline call only posts
                // the error. The `finally` block still runs on the `return@launch` and sets
                // `loading` to false.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    _error.value =
                        context.getStringFromResource(com.lantaro.pronounce.accurate.R.string.no_internet_connection)
                    return@launch
                }
                _loading.value = true
                // Clearing the error at the start of each attempt removes a previous failure
                // message while the new request runs.
                _error.value = null
                val response =
                    RetrofitTextTranslationInstance.api.translate(from, to, text)
                // A second check after the response arrives discards the result if connectivity
                // dropped during the request, and posts the no-internet message instead.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    _error.value =
                        context.getStringFromResource(com.lantaro.pronounce.accurate.R.string.no_internet_connection)
                    return@launch
                }
                if (response.isSuccessful && response.body() != null) {
                    // For example, a body starting `[[["Hola","Hello"],[" mundo"," world"]],...]`
                    // yields "Hola mundo". A body that is not in this shape throws a
                    // JSONException, which the generic catch reports as translation failed.
                    val sb = StringBuilder()
                    val json = JSONArray(response.body())
                    // The first element holds the translated segments; each segment's first item is its text
                    for (i in 0 until json.getJSONArray(0).length()) {
                        sb.append(json.getJSONArray(0).getJSONArray(i).getString(0))
                    }
                    _translation.value = sb.toString()
                } else {
                    _error.value = context.getStringFromResource(com.lantaro.pronounce.accurate.R.string.translation_failed)
                }
            }catch (_: UnknownHostException){
                _error.value = context.getStringFromResource(com.lantaro.pronounce.accurate.R.string.no_internet_connection)
            }
            catch (_: SocketTimeoutException){
                _error.value = context.getStringFromResource(com.lantaro.pronounce.accurate.R.string.time_out)
            }
            catch (e: Exception) {
                _error.value = context.getStringFromResource(com.lantaro.pronounce.accurate.R.string.translation_failed)
            } finally {
                // This runs on every exit, including both early returns and every caught
                // exception, so `loading` is never left true.
                _loading.value = false
            }
        }
    }
}
