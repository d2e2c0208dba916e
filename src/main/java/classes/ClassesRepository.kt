package classes

import features.FeatureType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import model.ClassItem
import model.FeatureItem
import school.SchoolServer

/** The school's classes and features, and which class and feature the person has chosen. */
class ClassesRepository(private val server: SchoolServer) {
    private val currentClass = MutableStateFlow<ClassItem?>(null)
    private val currentFeature = MutableStateFlow<FeatureType?>(null)
    val selectedClass = currentClass.asStateFlow()
    var lastFeature: FeatureType? = null
        private set
    /**
     * Emits again when either the server's features or the chosen feature changes; only the chosen
     * type is marked selected.
     */
    val features = combine(server.features, currentFeature) { features, selected ->
        features.map { FeatureItem(it.type, it.title, it.type.iconRes, it.type == selected, it.badgeCount) }
    }

    suspend fun getClasses(): List<ClassItem> = server.fetchClasses()

    /** A chosen class takes the feature's place; [lastFeature] keeps the feature. */
    fun selectClass(classItem: ClassItem?) {
        currentClass.value = classItem
        // Clearing the class keeps the chosen feature; choosing a class clears it.
        if (classItem != null) currentFeature.value = null
    }

    fun selectFeature(type: FeatureType) {
        // selectClass never clears lastFeature, so it still holds this type after a class is
        // chosen.
        lastFeature = type
        currentFeature.value = type
    }
}
