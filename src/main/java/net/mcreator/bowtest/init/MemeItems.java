/*
 * Registers the meme_shot item in its own bowtest item register; registerItem hands the
 * properties, limiting stacks to eight, to the MemeItem constructor, and the returned handle
 * resolves after registration.
 */
package net.mcreator.bowtest.init;

import net.mcreator.bowtest.item.MemeItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MemeItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("bowtest");

    public static final DeferredItem<MemeItem> MEME_SHOT =
            ITEMS.registerItem("meme_shot", MemeItem::new,
                    new Item.Properties().stacksTo(8));
}
