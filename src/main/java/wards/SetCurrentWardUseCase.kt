/*
 * Declares SetCurrentWardUseCase, a class with no constructor parameters, fields or methods.
 */
package wards

class SetCurrentWardUseCase
