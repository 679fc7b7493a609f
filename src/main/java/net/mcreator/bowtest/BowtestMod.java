package net.mcreator.bowtest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.mcreator.bowtest.data.BowtestAttachments;
import net.mcreator.bowtest.entity.BowtestEntities;
import net.mcreator.bowtest.init.BowtestModItems;
import net.mcreator.bowtest.init.ChekuskaItems;
import net.mcreator.bowtest.init.MemeItems;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("bowtest")
public class BowtestMod {
    public static final Logger LOGGER = LogManager.getLogger(BowtestMod.class);

    /**
     * Every register of the mod goes on its bus here; their entries resolve once the game posts
     * the registration events.
     */
    public BowtestMod(IEventBus modEventBus) {
        BowtestModItems.REGISTRY.register(modEventBus);
        ChekuskaItems.ITEMS.register(modEventBus);
        MemeItems.ITEMS.register(modEventBus);
        BowtestEntities.ENTITY_TYPES.register(modEventBus);
        BowtestAttachments.ATTACHMENT_TYPES.register(modEventBus);
    }
}
