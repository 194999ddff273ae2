/*
 * Wraps a `TranslationDatabase` to list, insert and delete saved translations, reporting outcomes
 * through LiveData. `initDatabase` must be called first. Until then, `database` is null: the `!!`
 * in list and delete then throws inside the try, and an error message is posted. Each operation
 * runs in its own `viewModelScope` coroutine.
 */
package com.lantaro.viewModel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lantaro.dbsOperations.TranslationDatabase
import com.lantaro.model.TranslationDatabaseModel
import com.lantaro.pronounce.accurate.R
import com.lorlanix.core.extensions.getStringFromResource
import kotlinx.coroutines.launch

class TranslationDatabaseViewModel(application: Application) :
    AndroidViewModel(application) {

    private val _translations = MutableLiveData<Collection<TranslationDatabaseModel>>()
    val translationsLive: LiveData<Collection<TranslationDatabaseModel>> get() = _translations

    private val _loading = MutableLiveData<Boolean>()
    val loadingLive: LiveData<Boolean> get() = _loading

    private val _deleteResult = MutableLiveData<String?>()
    val deleteResultLive: LiveData<String?> get() = _deleteResult

    private val _extraData = MutableLiveData<Any?>()
    private val extraDataLive: LiveData<Any?> get() = _extraData

    private val _error = MutableLiveData<String?>()
    val errorLive: LiveData<String?> get() = _error


    /**
     * The private setter means only `initDatabase` can assign it. Each call to `initDatabase`
     * replaces the instance with a new `TranslationDatabase`.
     */
    var database: TranslationDatabase? = null
        private set

    fun initDatabase(context: Context){
        database = TranslationDatabase(context)
    }
    fun deleteItem(id : Int, context: Context){
        viewModelScope.launch {
            try {
                // The `!!` turns a missing database into a NullPointerException. The catch block
                // reports it through `errorLive`, not `deleteResultLive`.
                val result = database?.deleteTranslation(id)!!
                if (result){
                    _deleteResult.value = context.getStringFromResource(R.string.deleted_successfully)
                }else{
                    _deleteResult.value =context.getStringFromResource(R.string.failed_to_delete)

                }
            }catch (e: Exception) {
                _error.value = context.getStringFromResource(R.string.translation_failed)
            }
        }
    }
    fun getAllTranslations(context: Context){
        viewModelScope.launch {
            try {
                _loading.value = true
                // If `database` is null, this throws. The error is then posted and `finally` still
                // clears `loading`.
                val allData = database?.getAllTranslations()!!
                // An empty result is posted too, so observers drop rows that are gone.
                _translations.postValue(allData)
            }catch (e: Exception) {
                _error.value = context.getStringFromResource(R.string.translation_failed)
            }finally {
                // `postValue` queues its update for the main thread, while this assignment is
                // immediate. Observers may therefore see `loading` become false just before the
                // new list arrives.
                _loading.value = false
            }
        }
    }
    fun insertData(context: Context, data: TranslationDatabaseModel){
        viewModelScope.launch {
            try {
                // With a null database, this safe call skips the insert without throwing, so
                // nothing is posted. A successful insert is not reported through any LiveData
                // either.
                database?.insertTranslation(data)
            }catch (e: Exception) {
                _error.value = context.getStringFromResource(R.string.translation_failed)
            }
        }
    }
}
