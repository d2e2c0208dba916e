package classwork

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branelor.classwork.ui.ClassworkListFragment
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import school.Classwork
import store.StoreSource

/**
 * One class's classwork list: the selected tab's items, the class's title after every load, and the
 * empty state when a tab has nothing.
 */
class ClassworkViewModel(private val source: StoreSource) : ViewModel() {
    var selectedTab = ClassworkListFragment.DEFAULT_LIST_INDEX
    val uiLiveData = MutableLiveData<List<Classwork>>()
    val emptyLiveData = MutableLiveData<Unit>()
    /**
     * A replay of one gives a late collector the latest class title.
     */
    val titleFlow = MutableSharedFlow<String>(replay = 1)

    suspend fun getStudentClassworkList() = load(selectedTab)

    fun getAssignmentList(tab: Int) {
        // Stored first, so a later getStudentClassworkList reloads this same tab.
        selectedTab = tab
        viewModelScope.launch { load(tab) }
    }

    private suspend fun load(tab: Int) {
        // The cast checks no elements; a wrong element type fails only where it is read.
        @Suppress("UNCHECKED_CAST")
        val items = source.load(tab) as List<Classwork>
        uiLiveData.value = items
        // Only an empty list posts here; a non-empty load leaves the last value.
        if (items.isEmpty()) emptyLiveData.value = Unit
        titleFlow.emit(source.className)
    }
}
