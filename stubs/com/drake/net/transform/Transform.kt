// Stand-in for the Net library's (com.drake.net) transform: a request paired with a body mapping.
// Net is not served by any registry.
package com.drake.net.transform

import kotlinx.coroutines.Deferred

class DeferredTransform<T, R>(val deferred: Deferred<T>, val block: (T) -> R)

/** Pairs the request with [block], which maps its body when the request is raced. */
fun <T, R> Deferred<T>.transform(block: (T) -> R): DeferredTransform<T, R> = DeferredTransform(this, block)
