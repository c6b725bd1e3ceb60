/*
 * Registers the two row types of the profile list, mapping title items to SectionTitleDelegate and
 * entry items to EntryItemDelegate; ProfileActivity passes this object to configureItemModules
 * when it builds its adapter.
 */
package com.gmail.legendaryquotesapp.presentation.screens.profile

import com.gmail.legendaryquotesapp.presentation.screens.profile.items.EntryItemDelegate
import com.gmail.legendaryquotesapp.presentation.screens.profile.items.SectionTitleDelegate
import com.gmail.legendaryquotesapp.presentation.screens.profile.items.EntryItemData
import com.gmail.legendaryquotesapp.presentation.screens.profile.items.TitleItemData
import com.gmail.maxim.glukhov16.scalableadapter.ItemModulesBuilder
import com.gmail.maxim.glukhov16.scalableadapter.modules

internal object SectionTypesRegistrar : (ItemModulesBuilder) -> Unit {
    override fun invoke(itemModules: ItemModulesBuilder) {
        // Each pair binds a data class to the delegate that renders rows of that class.
        itemModules.modules.add(TitleItemData::class.java to SectionTitleDelegate())
        itemModules.modules.add(EntryItemData::class.java to EntryItemDelegate())
    }
}
