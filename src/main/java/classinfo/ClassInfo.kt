/*
 * A class's name, code and description, each of which may be null.
 */
package classinfo

class ClassInfo(val name: String?, val code: String?, val description: String?)
