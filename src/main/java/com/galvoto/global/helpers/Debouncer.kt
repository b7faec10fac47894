/*
 * Runs a runnable only once a key has gone quiet for the given delay. Each call schedules the task
 * on one shared scheduler thread and cancels the Future stored earlier under that key. delayedMap
 * holds the latest pending Future per key.
 */
package com.galvoto.global.helpers

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class Debouncer {
    private val scheduler = Executors.newSingleThreadScheduledExecutor()
    private val delayedMap = ConcurrentHashMap<Any, Future<*>>()

    fun debounce(key: Any, runnable: Runnable, delay: Long, unit: TimeUnit) {

        // The lambda exists before its Future does, so the reference is filled by also and read in
        // finally. remove(key, value) then leaves alone a newer task stored under the key.
        val task = AtomicReference<Future<*>>()
        with(
            this.delayedMap.put(
                key,
                this.scheduler.schedule(
                    {
                        try {
                            runnable.run()
                        } finally {
                            // This task's entry is cleared even if the runnable throws.
                            this.delayedMap.remove(key, task.get())
                        }
                    },
                    delay,
                    unit
                ).also { task.set(it) }
            )
        ) {
            if (this != null) {
                // With true, an earlier runnable that is already running is interrupted.
                this.cancel(true)
            }
        }
    }

    fun shutdown() {
        this.scheduler.shutdownNow()
    }
}
