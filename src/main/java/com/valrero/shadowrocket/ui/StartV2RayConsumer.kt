/*
 * RxJava consumer that ignores the emitted value and, on each emission, calls showCircle on the
 * adapter's activity and then starts V2Ray.
 */
package com.valrero.shadowrocket.ui

import com.valrero.shadowrocket.service.V2RayServiceManager
import io.reactivex.rxjava3.functions.Consumer

class StartV2RayConsumer(private val adapter: MainActivity.MainRecyclerAdapter) : Consumer<Long> {
    override fun accept(aLong: Long) {
        adapter.mActivity.showCircle()
        V2RayServiceManager.startV2Ray(adapter.mActivity)
    }
}
