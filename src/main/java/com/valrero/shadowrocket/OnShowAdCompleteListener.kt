/*
 * Declares a callback interface whose single method takes no arguments and returns nothing.
 */
package com.valrero.shadowrocket

interface OnShowAdCompleteListener {
    fun onShowAdComplete()
}
