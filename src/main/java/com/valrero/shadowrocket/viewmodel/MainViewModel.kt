package com.valrero.shadowrocket.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valrero.shadowrocket.util.MmkvManager

class MainViewModel : ViewModel() {
    var serverList = MmkvManager.decodeServerList()
        private set

    /** Tells the main screen that the list changed. */
    val updateListAction = MutableLiveData<Int>()

    /**
     * Reads the list from storage. The list that the screen shows changes on the main thread only,
     * together with the notice; a call from another thread hands it there.
     */
    fun reloadServerList() {
        val list = MmkvManager.decodeServerList()
        val update = {
            serverList = list
            updateListAction.value = -1
        }
        if (Looper.myLooper() == Looper.getMainLooper()) update() else Handler(Looper.getMainLooper()).post(update)
    }
}
