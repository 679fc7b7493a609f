/*
 * Turns a bow draw into a volley of MiningArrow entities whose count, damage and speed come from
 * the shooter's SkillData. Arrows spawn only on the server, while the sound and the ammo use run
 * on both sides.
 */
package net.mcreator.bowtest.item;

import net.mcreator.bowtest.data.BowtestAttachments;
import net.mcreator.bowtest.data.SkillData;
import net.mcreator.bowtest.entity.MiningArrow;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Shoots mining arrows with the player's skills. The figures match SkillsScreen's stats panel:
 * damage, range and arrows.
 */
public class BowToolItem extends BowItem {

    public BowToolItem() {
        super(new Properties().stacksTo(1));
    }

    @Override
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) return;
        // Без стрел не стреляем
        ItemStack ammo = player.getProjectile(stack);
        if (ammo.isEmpty()) return;
        // Use duration minus timeLeft is how many ticks the bow was drawn, and getPowerForTime
        // maps that onto 0 to 1, reaching 1.0 at a 20 tick draw. A one tick draw gives about
        // 0.034, so the next line drops it.
        float power = getPowerForTime(getUseDuration(stack, entity) - timeLeft);
        if (power < 0.1f) return;

        if (!level.isClientSide()) {
            SkillData skills = player.getData(BowtestAttachments.SKILL_DATA.get());
            // Level 5 gives 3 arrows, as the stats panel shows.
            int arrows = 1 + skills.multishotLevel / 2;
            // Worked case from the tests: damageLevel 2 gives 4 + 3 = 7, chekuska doubles that to
            // 14 and a score of 200000 doubles it again to 28.
            double damage = 4.0 + 1.5 * skills.damageLevel;
            if (skills.chekuskaTicks > 0) damage *= 2.0;
            if (skills.gameScore >= 200000) damage *= 2.0;
            // With rangeLevel 2, the full-draw speed rises from 3.0 to 3.3.
            float speed = power * 3.0f * (1.0f + 0.05f * skills.rangeLevel);
            for (int i = 0; i < arrows; i++) {
                // Each arrow gets the skills object, from which it takes its fire, chain, tier and
                // luck levels.
                MiningArrow arrow = new MiningArrow(level, player, skills);
                arrow.setBaseDamage(damage);
                // Only a full draw makes crit arrows.
                arrow.setCritArrow(power == 1.0f);
                arrow.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0f, speed, 1.0f);
                level.addFreshEntity(arrow);
            }
        }
        level.playSound(null, player.blockPosition(), SoundEvents.ARROW_SHOOT, SoundSource.PLAYERS, 1.0f, 1.0f);
        // Одна стрела за выстрел, сколько бы их ни вылетело
        if (!player.hasInfiniteMaterials()) ammo.shrink(1);
    }
}
