/*
 * Gives the rooms menu fragment its view-model factory. Each request builds a RoomsMenuViewModel
 * from the shared SchoolServer instance, the app-wide class repository, and a SavedStateHandle
 * taken from the creation extras. Every other dependency is created new for each model.
 */
package com.branelor.pririlor

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import auth.AuthAppRepository
import badges.BadgesNotifier
import classes.ClassesRepository
import info.ClearInfoDataUseCase
import mapper.WardMapper
import notifications.GetNotificationCenterAnnouncementsUseCase
import notifications.GetNotificationCenterMessagesUseCase
import pririlor.ui.RoomsMenuViewModel
import school.SchoolServer
import user.GetRoomsUserUseCase
import wards.GetCurrentWardUseCase
import wards.GetCurrentWardsListUseCase
import wards.SetCurrentWardUseCase
import wards.WardsRepository

/** Hand-written Hilt base: its factory builds [RoomsMenuViewModel] with the app's repositories. */
abstract class Hilt_RoomsMenuFragment : Fragment() {
    /**
     * The getter builds a new factory each time it is read. The provider still keeps one model per
     * owner, so the initializer runs only when no model exists yet.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            // createSavedStateHandle works only inside an initializer, where the fragment's
            // creation extras are available.
            initializer { roomsMenuViewModel(SchoolServer.instance, classesRepository, createSavedStateHandle()) }
        }

    companion object {
        // One for the app, as Hilt's singleton: the chosen class and feature outlive each screen.
        val classesRepository by lazy { ClassesRepository(SchoolServer.instance) }

        /**
         * Creates every use case, mapper and notifier new on each call; only the server, classes
         * and handle come from the caller. The arguments must stay in the order of
         * RoomsMenuViewModel's constructor.
         */
        fun roomsMenuViewModel(server: SchoolServer, classes: ClassesRepository, handle: SavedStateHandle) =
            RoomsMenuViewModel(
                GetCurrentWardsListUseCase(WardsRepository(server)), GetRoomsUserUseCase(server),
                AuthAppRepository(), ClearInfoDataUseCase(), classes, WardMapper(), BadgesNotifier(),
                SetCurrentWardUseCase(), GetCurrentWardUseCase(), handle,
                GetNotificationCenterMessagesUseCase(server), GetNotificationCenterAnnouncementsUseCase(server),
            )
    }
}
