/*
 * Declares an item register for the bowtest namespace with one bow_tool entry built by the
 * BowToolItem constructor; the DeferredItem handle resolves only after this register has run.
 */
package net.mcreator.bowtest.init;

import net.mcreator.bowtest.item.BowToolItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BowtestModItems {
    public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("bowtest");
    public static final DeferredItem<Item> BOW_TOOL = REGISTRY.register("bow_tool", BowToolItem::new);
}
