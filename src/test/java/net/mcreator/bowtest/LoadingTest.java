/*
 * Checks that, once the test game has loaded the mod, its items, entity types and attachment are
 * registered under the bowtest namespace. It also checks that exactly the expected event
 * subscriber classes reached the mod loader, and that the mod's key mappings and entity renderers
 * are in place. Registry lookups go by id and are compared by identity with the objects the mod's
 * own fields supply. The mc client comes from GameTest.
 */
package net.mcreator.bowtest;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.mcreator.bowtest.data.BowtestAttachments;
import net.mcreator.bowtest.entity.BowtestEntities;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.settings.KeyModifier;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

class LoadingTest extends GameTest {
    /**
     * Builds an id in the bowtest namespace, so id("bow_tool") names bowtest:bow_tool.
     */
    private static ResourceLocation id(String path) { return ResourceLocation.fromNamespaceAndPath("bowtest", path); }

    @Test
    void modRegistersItsContentSubscribersKeysAndRenderers() {
        // Max stack size shows that each item was registered with its own properties: the tool
        // stacks to 1, and the other two items stack to 8.
        assertEquals(1, new ItemStack(BuiltInRegistries.ITEM.get(id("bow_tool"))).getMaxStackSize());
        assertEquals(8, new ItemStack(BuiltInRegistries.ITEM.get(id("chekuska"))).getMaxStackSize());
        assertEquals(8, new ItemStack(BuiltInRegistries.ITEM.get(id("meme_shot"))).getMaxStackSize());
        // assertSame, not assertEquals: the registry entry must be the very object the mod's field
        // supplies, not just an equal one.
        assertSame(BowtestEntities.MINING_ARROW.get(), BuiltInRegistries.ENTITY_TYPE.get(id("mining_arrow")));
        assertSame(BowtestEntities.MEME_PROJECTILE.get(), BuiltInRegistries.ENTITY_TYPE.get(id("meme_projectile")));
        assertSame(BowtestAttachments.SKILL_DATA.get(), NeoForgeRegistries.ATTACHMENT_TYPES.get(id("skill_data")));

        // Compared as sets of simple class names, so order and duplicate registrations don't
        // matter, but any extra or missing subscriber fails the test.
        assertEquals(Set.of("ChekuskaClickHandler", "ClientModEvents", "FoodEatHandler", "GuideButtonHandler", "HomeKeyHandler",
                "MemeClickHandler", "ScoreHudRenderer", "ArrowDropHandler", "ChekuskaTimerHandler", "DogFeedHandler", "GameScoreHandler",
                "MemeDropHandler", "PortalBlocker", "ScoreMultiplierHandler", "SieveEventHandler", "SkillDebugCommand", "SkillKillHandler",
                "StructurePlacer", "XpBonusHandler", "BowtestNetwork"),
                ModLoader.SUBSCRIBERS.stream().map(Class::getSimpleName).collect(Collectors.toSet()));

        // orElseThrow fails the test with NoSuchElementException if no mapping has this name; the
        // skills key must be bound to Alt+4.
        KeyMapping skills = mc.options.keyMappings.stream().filter(k -> k.getName().equals("key.bowtest.open_skills")).findFirst().orElseThrow();
        assertEquals(GLFW.GLFW_KEY_4, skills.getKey());
        assertEquals(KeyModifier.ALT, skills.getKeyModifier());
        assertTrue(mc.options.keyMappings.stream().anyMatch(k -> k.getName().equals("key.bowtest.home") && k.getKey() == GLFW.GLFW_KEY_H));
        // The provider map is keyed by the entity type object, so these pass only if renderers
        // were registered for the same instances the mod's fields return.
        assertTrue(EntityRenderers.PROVIDERS.containsKey(BowtestEntities.MINING_ARROW.get()));
        assertTrue(EntityRenderers.PROVIDERS.containsKey(BowtestEntities.MEME_PROJECTILE.get()));
    }
}
