/*
 * The single FetchPolicy instance, with no state or members of its own.
 */
package config

object DefaultFetchPolicy : FetchPolicy
