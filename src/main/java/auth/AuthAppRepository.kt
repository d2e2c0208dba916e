/*
 * A repository class with no state or members.
 */
package auth

class AuthAppRepository
