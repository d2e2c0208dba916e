/*
 * A marker interface with no members, implemented by DefaultFetchPolicy.
 */
package config

interface FetchPolicy
