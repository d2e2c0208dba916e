package model

import features.FeatureType

/** A class of the selected ward, with its count of unread notifications. */
data class ClassItem(val id: String, val name: String, val notificationsCount: Int)

/** An entry of the rooms menu's feature list. */
data class FeatureItem(
    val type: FeatureType,
    val title: String,
    val iconRes: Int,
    val isSelected: Boolean,
    val badgeCount: Int,
)

/** A ward (student) of the signed-in family; the menu marks the selected one. */
data class WardItem(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val nameInitials: String,
    val isSelected: Boolean = false,
)
