/*
 * Carries three limits: custom exception events, complete sessions and custom keys.
 */
package common

class SessionData(val maxCustomExceptionEvents: Int, val maxCompleteSessionsCount: Int, val maxCustomKeys: Int)
