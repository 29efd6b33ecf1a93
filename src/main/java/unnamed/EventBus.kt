/*
 * Posts, delays and removes tasks on one main-looper Handler.
 */
package unnamed

import android.os.Handler
import android.os.Looper

// Runs tasks on the main thread.
object EventBus {
    /**
     * Created on first use and bound to the main looper whatever thread calls.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(task: Runnable) = handler.post(task)

    @JvmStatic
    fun postDelayed(task: Runnable, delayMillis: Long) = handler.postDelayed(task, delayMillis)

    @JvmStatic
    fun removeCallbacks(task: Runnable) = handler.removeCallbacks(task)
}

typealias TaskPoster = EventBus
