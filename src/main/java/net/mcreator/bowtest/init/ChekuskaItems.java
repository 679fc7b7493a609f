/*
 * Registers the chekuska item in a separate bowtest item register; registerItem passes the given
 * properties, which cap stacks at eight, to the ChekuskaItem constructor, and the handle resolves
 * only after registration.
 */
package net.mcreator.bowtest.init;

import net.mcreator.bowtest.item.ChekuskaItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ChekuskaItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("bowtest");

    public static final DeferredItem<ChekuskaItem> CHEKUSKA =
            ITEMS.registerItem("chekuska", ChekuskaItem::new,
                    new Item.Properties().stacksTo(8));
}
