package org.evviza.astralarsenal.coroutine

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob

/**
 * Runs coroutine work on the server thread: a launch starts at once on the thread that makes it (the
 * server's, as launches are guarded by !world.isClient), and whatever waits resumes at the end of a
 * server tick. A delay is counted in server ticks: delay(20.ticks) resumes at the 20th tick's end.
 */
@OptIn(InternalCoroutinesApi::class)
object MinecraftDispatcher : CoroutineDispatcher(), Delay {
    private var tick = 0L
    private val waiting = ArrayList<Pair<Long, Runnable>>()

    override fun isDispatchNeeded(context: CoroutineContext) = false

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        waiting += tick + 1 to block
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        waiting += tick + (timeMillis + 49) / 50 to Runnable { continuation.resume(Unit) }
    }

    /** Hooked to ServerTickEvents.END_SERVER_TICK by the mod's start. */
    fun tick() {
        tick++
        val due = waiting.filter { it.first <= tick }
        waiting.removeAll(due)
        due.forEach { it.second.run() }
    }
}

val mcCoroutineScope = CoroutineScope(SupervisorJob() + MinecraftDispatcher)

val Int.ticks: Duration get() = (this * 50).milliseconds
