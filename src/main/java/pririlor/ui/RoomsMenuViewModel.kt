/*
 * Holds the rooms menu state: the ward list with the selected ward marked, the selected class id
 * and title, the feature list, per-class badge counts, a total unread count, and whether any
 * unread notifications exist. Most of this state derives from ClassesRepository flows. The user
 * actions onClassSelected, onFeatureSelected and clearClassSelection write to the repository first
 * and then emit one-shot events that the screen collects. Class lists are fetched once at creation
 * and again on each loadClasses call.
 */
package pririlor.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import auth.AuthAppRepository
import badges.BadgesNotifier
import classes.ClassesRepository
import core.BaseViewModel
import features.FeatureType
import info.ClearInfoDataUseCase
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import mapper.WardMapper
import model.ClassItem
import model.FeatureItem
import model.WardItem
import notifications.GetNotificationCenterAnnouncementsUseCase
import notifications.GetNotificationCenterMessagesUseCase
import ui.UiText
import user.GetRoomsUserUseCase
import wards.GetCurrentWardUseCase
import wards.GetCurrentWardsListUseCase
import wards.SetCurrentWardUseCase

/**
 * Needed for mapLatest, an experimental coroutines operator.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class RoomsMenuViewModel(
    getCurrentWardsListUseCase: GetCurrentWardsListUseCase,
    getRoomsUser: GetRoomsUserUseCase,
    val authAppRepository: AuthAppRepository,
    val clearInfoDataUseCase: ClearInfoDataUseCase,
    val classesRepository: ClassesRepository,
    val mapper: WardMapper,
    val badgesNotifier: BadgesNotifier,
    val setCurrentWardUseCase: SetCurrentWardUseCase,
    val getCurrentWardUseCase: GetCurrentWardUseCase,
    val savedStateHandle: SavedStateHandle,
    getNotificationCenterMessagesUseCase: GetNotificationCenterMessagesUseCase,
    getNotificationCenterAnnouncementsUseCase: GetNotificationCenterAnnouncementsUseCase,
) : BaseViewModel() {
    val roomsUser = getRoomsUser.observeUser().filterNotNull()
    val selectedWardFlow = MutableStateFlow<WardItem?>(null)
    /**
     * combine returns a cold flow, so each collector runs its own repository subscription.
     * mapLatest drops an unfinished conversion when a newer ward list arrives, and each list is
     * marked against the selected ward: with wards a and b and b selected, only b gets isSelected;
     * with no selection, all are false.
     */
    val wardsState = combine(
        getCurrentWardsListUseCase.wardsRepository.getWards()
            .mapLatest { wards -> getCurrentWardsListUseCase.toWardItems(wards) }
            .filterNotNull(),
        selectedWardFlow.asStateFlow()
    ) { wards, selectedWard ->
        wards.map { it.copy(isSelected = it.id == selectedWard?.id) }
    }
    val classesFlow = classesRepository.selectedClass
    val currentClassFlow = classesFlow

    // Id of the currently selected class, empty while none is selected
    val classesState = currentClassFlow
        .map { it?.id.orEmpty() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, "")

    // The selector's title: the selected class's name, empty while none is selected
    val uiData = currentClassFlow
        .map { RoomsMenuUiData(UiText.DynamicString(it?.name.orEmpty())) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, RoomsMenuUiData(UiText.DynamicString("")))
    val featuresFlow = MutableStateFlow(emptyList<FeatureItem>())
    val featuresState = featuresFlow.asStateFlow()
    val featureSelectionFlow = MutableStateFlow(false)
    val featureSelectionState = featureSelectionFlow.asStateFlow()
    val featureSelectionEvents = MutableSharedFlow<FeatureType>()
    val featureSelectionEventsState = featureSelectionEvents.asSharedFlow()
    val badgesFlow = MutableStateFlow(emptyList<ClassItem>())
    val badgesState = badgesFlow.asStateFlow()
    /**
     * The selected class's value is ignored; it is combined only so the total recomputes when the
     * class changes. Example: feature badges 2 and 3 plus class notifications 1, 0 and 4 give 10.
     */
    val unreadCountState = combine(
        currentClassFlow,
        featuresState,
        badgesState
    ) { _, features, classes ->
        features.sumOf { it.badgeCount } + classes.sumOf { it.notificationsCount }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, 0)
    val loadingFlow = MutableStateFlow(false)
    val loadingState = loadingFlow.asStateFlow()
    /**
     * True when either unread list is non-empty, and false until both sources have emitted.
     */
    val notificationsState = combine(
        getNotificationCenterMessagesUseCase(null, null, "ACTIVITY_FILTER_UNREAD"),
        getNotificationCenterAnnouncementsUseCase(null, null, "ACTIVITY_FILTER_UNREAD")
    ) { messages, announcements ->
        messages.isNotEmpty() || announcements.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * With no replay, an event emitted while nothing is collecting is lost.
     */
    val navigationEvents = MutableSharedFlow<Unit>()
    val navigationEventsState = navigationEvents.asSharedFlow()
    /**
     * Null when no destination was saved in the handle.
     */
    var destination: Int? = savedStateHandle.get<Int>("destination")

    init {
        viewModelScope.launch {
            // Seeds the badge list once; later refreshes come from loadClasses.
            badgesFlow.value = classesRepository.getClasses()
        }
        // Keeps the feature list on the repository's, marked with the selected feature.
        classesRepository.features.onEach { featuresFlow.value = it }.launchIn(viewModelScope)
    }

    fun loadClasses() {
        viewModelScope.launch {
            // loadingState stays true for the duration of the fetch.
            loadingFlow.value = true
            badgesFlow.value = classesRepository.getClasses()
            loadingFlow.value = false
        }
    }

    fun onClassSelected(classItem: ClassItem) {
        viewModelScope.launch {
            // The repository is updated before the event is emitted, so a collector that navigates
            // on the event sees the new class.
            classesRepository.selectClass(classItem)
            navigationEvents.emit(Unit)
        }
    }

    fun onFeatureSelected(type: FeatureType) {
        viewModelScope.launch {
            classesRepository.selectFeature(type)
            featureSelectionEvents.emit(type)
        }
    }

    fun clearClassSelection() {
        viewModelScope.launch {
            // Passing null deselects the class, which maps classesState and the title to empty
            // strings.
            classesRepository.selectClass(null)
            navigationEvents.emit(Unit)
        }
    }
}

data class RoomsMenuUiData(val title: UiText)
