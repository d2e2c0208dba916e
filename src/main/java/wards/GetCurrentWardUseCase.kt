/*
 * Declares GetCurrentWardUseCase, a class with no constructor parameters, fields or methods.
 */
package wards

class GetCurrentWardUseCase
