/*
 * A token type with no fields or members.
 */
package access

class AccessToken
