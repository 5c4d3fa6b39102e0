// Stand-in for the Net library's (com.drake.net) coroutine helpers: fastestTransform, scopeDialog,
// withIO. Net is not served by any registry.
package com.drake.net.utils

import android.app.ProgressDialog
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.drake.net.transform.DeferredTransform
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.cancellation.CancellationException

/**
 * Races the requests: returns the mapped body of the first one that succeeds (a throwing mapping
 * counts as a failure) and cancels the rest. Fails with the last error only when all fail.
 */
suspend fun <T, R> fastestTransform(listDeferred: List<DeferredTransform<T, R>>): R = coroutineScope {
    require(listDeferred.isNotEmpty()) { "no requests to race" }
    val result = CompletableDeferred<R>()
    val failed = AtomicInteger()
    val racers = listDeferred.map { t ->
        launch {
            try {
                result.complete(t.block(t.deferred.await()))
            } catch (e: Throwable) {
                // A loser cancelled once the race is won ends quietly: an error it still meets must not
                // fail the race.
                if (e is CancellationException) throw e
                if (failed.incrementAndGet() == listDeferred.size) result.completeExceptionally(e)
            }
        }
    }
    try {
        result.await()
    } finally {
        racers.forEach { it.cancel() }
        listDeferred.forEach { it.deferred.cancel() }
    }
}

/** Runs [block] on the IO dispatcher. */
suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

/**
 * Runs [block] on the main thread in the activity's lifecycle, with a progress dialog shown until
 * it and its children end. An exception from the block is caught and logged.
 */
@Suppress("DEPRECATION")
fun FragmentActivity.scopeDialog(block: suspend CoroutineScope.() -> Unit): Job {
    val dialog = ProgressDialog(this)
    dialog.show()
    return lifecycleScope.launch(Dispatchers.Main) {
        try {
            coroutineScope { block() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("scopeDialog", "block failed", e)
        } finally {
            dialog.dismiss()
        }
    }
}
