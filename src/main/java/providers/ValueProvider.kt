/*
 * A marker interface with no members.
 */
package providers

interface ValueProvider
