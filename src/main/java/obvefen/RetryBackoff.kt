/*
 * Only the limits and a mutable failure count live here; no delay is computed in this class.
 */
package obvefen

/**
 * Retry state of the station status poll: after [attempts] failures the next poll waits
 * [multiplier]^attempts seconds, at most [maxDelay] ms, and stops after [maxAttempts].
 */
class RetryBackoff(val maxAttempts: Int = 6, val multiplier: Int = 2, val maxDelay: Long = 60_000L) {
    var attempts = 0
}
