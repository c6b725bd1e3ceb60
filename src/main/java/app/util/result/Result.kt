package app.util.result

/**
 * The state of a load: still running, done with a value, or failed. The explore quotes screen
 * keeps the trends load in its view state this way.
 */
sealed class Result<out T> {
    class Loading<out T> : Result<T>() {
        override fun equals(other: Any?): Boolean = other is Loading<*>

        override fun hashCode(): Int = 0

        override fun toString(): String = "Loading"
    }

    data class Success<out T>(val value: T) : Result<T>()

    data class Failure<out T>(val error: Throwable) : Result<T>()
}
