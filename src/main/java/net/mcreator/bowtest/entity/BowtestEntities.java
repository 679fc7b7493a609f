/*
 * Declares the mod's two projectile entity types in one deferred register under the bowtest
 * namespace. The register takes effect only after BowtestMod attaches it to the mod bus, and each
 * holder's get() works only after registration has run.
 */
package net.mcreator.bowtest.entity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BowtestEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(Registries.ENTITY_TYPE, "bowtest");

    /**
     * Mining arrows use a 0.5 by 0.5 block box in the MISC category, and the name given to build
     * matches the register name.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MiningArrow>> MINING_ARROW =
            ENTITY_TYPES.register("mining_arrow", () -> EntityType.Builder.<MiningArrow>of(MiningArrow::new, MobCategory.MISC)
                    .sized(0.5f, 0.5f).build("mining_arrow"));

    /**
     * Meme projectiles are half the mining arrow's width and height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MemeProjectile>> MEME_PROJECTILE =
            ENTITY_TYPES.register("meme_projectile", () -> EntityType.Builder.<MemeProjectile>of(MemeProjectile::new, MobCategory.MISC)
                    .sized(0.25f, 0.25f).build("meme_projectile"));
}
