/*
 * Declares RequestScope, a class with no constructor parameters, fields or methods.
 */
package scope

class RequestScope
