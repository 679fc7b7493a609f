/*
 * Registers a player attachment type under the bowtest namespace that holds SkillData, saves it as
 * NBT and copies it over when its holder dies.
 */
package net.mcreator.bowtest.data;

import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class BowtestAttachments {
    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "bowtest");

    /**
     * The factory builds a fresh SkillData for any holder that has none yet, so every field starts
     * at its declared default.
     */
    public static final Supplier<AttachmentType<SkillData>> SKILL_DATA =
            ATTACHMENT_TYPES.register("skill_data", () ->
                    AttachmentType.serializable(SkillData::new).copyOnDeath().build());
}
