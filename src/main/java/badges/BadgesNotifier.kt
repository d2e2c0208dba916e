/*
 * A class with no state or members.
 */
package badges

class BadgesNotifier
