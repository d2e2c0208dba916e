/*
 * One record: its id, an optional title, an enabled flag and a timestamp.
 */
package records

class Record(val id: Long, val title: String?, val enabled: Boolean, val timestamp: Long)
