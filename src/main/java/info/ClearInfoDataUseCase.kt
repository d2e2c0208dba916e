/*
 * An empty class with no state or methods of its own.
 */
package info

class ClearInfoDataUseCase
