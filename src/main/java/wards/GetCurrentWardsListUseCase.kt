package wards

import model.WardItem
import school.SchoolServer

class GetCurrentWardsListUseCase(val wardsRepository: WardsRepository) {
    /** Each ward with the initials of its first two names. */
    fun toWardItems(wards: List<SchoolServer.Ward>): List<WardItem> = wards.map { ward ->
        val initials = ward.name.split(' ').filter { it.isNotEmpty() }.take(2)
        // Empty pieces from repeated spaces are dropped, so "ann  lee smith" gives "AL"; a blank
        // name gives "".
        WardItem(ward.id, ward.name, ward.imageUrl, initials.joinToString("") { it.take(1).uppercase() })
    }
}
