// Stand-in for Essenty's lifecycle (com.arkivanov.essenty:lifecycle, not served): an androidx
// lifecycle owner's lifecycle seen as Essenty's, with the destroy callback its callers use.
package com.arkivanov.essenty.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

interface Lifecycle {
    fun subscribe(callbacks: Callbacks)

    interface Callbacks {
        fun onDestroy() {}
    }
}

/** Runs block once the lifecycle is destroyed. */
fun Lifecycle.doOnDestroy(block: () -> Unit) {
    subscribe(object : Lifecycle.Callbacks {
        override fun onDestroy() = block()
    })
}

/** This owner's androidx lifecycle as an Essenty lifecycle. */
fun LifecycleOwner.essentyLifecycle(): Lifecycle {
    val owner = lifecycle
    return object : Lifecycle {
        override fun subscribe(callbacks: Lifecycle.Callbacks) {
            owner.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) = callbacks.onDestroy()
            })
        }
    }
}
