package com.valrero.shadowrocket.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrero.shadowrocket.util.MmkvManager

class MainViewModel : ViewModel() {
    var serverList = MmkvManager.decodeServerList()
        private set

    /** Tells the main screen that the list changed; it may be called off the main thread. */
    val updateListAction = MutableLiveData<Int>()

    fun reloadServerList() {
        serverList = MmkvManager.decodeServerList()
        updateListAction.postValue(-1)
    }
}
