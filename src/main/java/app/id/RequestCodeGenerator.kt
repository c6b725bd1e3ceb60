package app.id

import java.util.concurrent.atomic.AtomicInteger

/**
 * Hands out request codes for screens started for result. Codes stay within the lower 16 bits,
 * which is all that a start from a fragment may use.
 */
object RequestCodeGenerator {
    private const val FIRST_ID = 0x1000
    private const val LAST_ID = 0xFFFF

    private val nextId = AtomicInteger(FIRST_ID)

    fun nextId(): Int = nextId.getAndUpdate { if (it >= LAST_ID) FIRST_ID else it + 1 }
}
