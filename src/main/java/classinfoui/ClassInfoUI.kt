/*
 * Holds one class's name, code, description and teachers for display.
 */
package classinfoui

data class ClassInfoUI(val name: String, val code: String, val description: String, val teachers: List<TeacherUI>)
