/*
 * Adds the flat xpBonus from the attacking player's SkillData to the experience a mob drops, only
 * when a server player is the credited attacker.
 */
package net.mcreator.bowtest.event;

import net.mcreator.bowtest.data.BowtestAttachments;
import net.mcreator.bowtest.data.SkillData;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;

@EventBusSubscriber(modid = "bowtest")
public class XpBonusHandler {

    @SubscribeEvent
    public static void onXpDrop(LivingExperienceDropEvent event) {
        if (!(event.getAttackingPlayer() instanceof ServerPlayer player)) return;
        SkillData data = player.getData(BowtestAttachments.SKILL_DATA.get());
        // A bonus of zero or below leaves the drop untouched; otherwise 5 dropped experience with
        // a bonus of 3 becomes 8.
        if (data.xpBonus <= 0) return;
        int original = event.getDroppedExperience();
        event.setDroppedExperience(original + data.xpBonus);
    }
}
