/*
 * Declares ScaleProvider, an interface with no members of its own.
 */
package scaling

interface ScaleProvider
