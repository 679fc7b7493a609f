/*
 * Drives BowToolItem and MiningArrow through real server ticks. Each test sets SkillData fields,
 * places arrows in slot 1, draws the bow from slot 0, and then checks spawned entities, block
 * states and inventory counts. Targets stand at x 0 on the arrows' line of flight.
 */
package net.mcreator.bowtest;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.bowtest.data.SkillData;
import net.mcreator.bowtest.entity.BowtestEntities;
import net.mcreator.bowtest.entity.MiningArrow;
import net.mcreator.bowtest.init.BowtestModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/** The player faces +z from 0.5 64 0.5; arrows fly at eye height, through y 65. */
class BowToolTest extends GameTest {
    /**
     * Puts a new bow in hotbar slot 0 on each call, holds use for the given number of server ticks
     * and releases; 20 ticks is a full draw.
     */
    private void draw(int ticks) {
        give(0, BowtestModItems.BOW_TOOL.get(), 1);
        player.startUsingItem(InteractionHand.MAIN_HAND);
        tick(ticks);
        player.releaseUsingItem();
    }

    private void shoot() {
        // A full draw, then five ticks for the arrows to reach targets placed between z 4 and z
        // 12.
        draw(20);
        tick(5);
    }

    private void column(int z, Block... blocks) {
        // Stacks the blocks upward from y 65, the arrows' flight height; flag 3 updates neighbours
        // and sends the change to clients.
        for (int y = 0; y < blocks.length; y++) level.setBlock(new BlockPos(0, 65 + y, z), blocks[y].defaultBlockState(), 3);
    }

    /**
     * True when any non-air block stands at x 0 and the given y and z.
     */
    private boolean standing(int z, int y) { return !level.getBlockState(new BlockPos(0, y, z)).isAir(); }

    @Test
    void releaseShootsSkillArrowsUsingOneArrow() {
        SkillData s = skills();
        s.damageLevel = 2;
        s.rangeLevel = 2;
        s.multishotLevel = 5;
        s.chekuskaTicks = 100;
        s.gameScore = 200_000;
        give(1, Items.ARROW, 5);
        draw(20);
        List<MiningArrow> arrows = all(MiningArrow.class);
        assertEquals(3, arrows.size());
        for (MiningArrow a : arrows) {
            // 7 from damageLevel 2, times 2 for chekuska and 2 for the 200000 score, gives 28.
            assertEquals((4 + 1.5 * 2) * 2 * 2, a.getBaseDamage(), 1e-9);
            assertTrue(a.isCritArrow());
            // Full-draw speed 3 scaled by 1 + 0.05 * 2; the tolerance allows for drag after
            // spawning.
            assertEquals(3 * 1.1, a.getDeltaMovement().length(), 0.1);
        }
        // Three arrows flew, but only one of the five in slot 1 was used.
        assertEquals(4, player.getInventory().getItem(1).getCount());
    }

    @Test
    void nothingFliesWithoutArrowsOrWhenReleasedAtOnce() {
        // No arrows are in the inventory yet, so this draw spawns nothing; the one tick draw after
        // it falls below the 0.1 power floor and uses nothing either.
        draw(20);
        give(1, Items.ARROW, 5);
        draw(1);
        assertTrue(all(MiningArrow.class).isEmpty());
        assertEquals(5, player.getInventory().getItem(1).getCount());
    }

    @Test
    void arrowsIgnoreIFramesBurnPushAndCountTheKill() {
        SkillData s = skills();
        // multishotLevel 6 gives 1 + 6 / 2 = 4 arrows.
        s.multishotLevel = 6;
        s.fireLevel = 2;
        give(1, Items.ARROW, 1);
        Mob zombie = spawn(EntityType.ZOMBIE, 0.5, 64, 4.5);
        shoot();
        // four crits of 6 kill a 20 health zombie only when each one lands
        assertTrue(zombie.isRemoved());
        assertEquals(48, zombie.getRemainingFireTicks());
        assertTrue(zombie.getDeltaMovement().z > 0);
        assertEquals(1, s.mobKills.get("minecraft:zombie"));
        assertEquals(30, s.gameScore);
        // Arrows that hit the mob are gone afterwards.
        assertTrue(all(MiningArrow.class).isEmpty());
    }

    @Test
    void aDragonPartHurtsTheDragon() {
        give(1, Items.ARROW, 1);
        EnderDragon dragon = spawn(EntityType.ENDER_DRAGON, 0.5, 60, 12);
        shoot();
        assertEquals(194, dragon.getHealth(), 1e-4);
    }

    @Test
    void levelsSurviveSaveAndLoad() {
        SkillData s = skills();
        s.fireLevel = 1;
        s.woodChainLevel = 2;
        s.stoneChainLevel = 3;
        s.stoneTierLevel = 4;
        s.luckLevel = 5;
        CompoundTag tag = new CompoundTag();
        // Writes the levels copied from s into the tag, then a new arrow created from the
        // registered type reads them back.
        new MiningArrow(level, player, s).addAdditionalSaveData(tag);
        MiningArrow loaded = BowtestEntities.MINING_ARROW.get().create(level);
        loaded.readAdditionalSaveData(tag);
        assertEquals(List.of(1, 2, 3, 4, 5), List.of(loaded.getFireLevel(), loaded.getWoodChainLevel(),
                loaded.getStoneChainLevel(), loaded.getStoneTierLevel(), loaded.getLuckLevel()));
    }

    @Test
    void joinedLogsFallUpToTheWoodChain() {
        skills().woodChainLevel = 4;
        give(1, Items.ARROW, 1);
        // Four logs from y 65 to y 68, the second one a different wood; the chain is expected to
        // drop three logs and stop below y 68.
        column(4, Blocks.OAK_LOG, Blocks.BIRCH_LOG, Blocks.OAK_LOG, Blocks.OAK_LOG);
        shoot();
        assertFalse(standing(4, 67));
        assertTrue(standing(4, 68));
        assertEquals(3, all(ItemEntity.class).size());
        assertTrue(all(MiningArrow.class).isEmpty());
    }

    @Test
    void pickaxeBlocksBreakUpToTheStoneChainWhenTheTierAllows() {
        skills().stoneChainLevel = 5;
        give(1, Items.ARROW, 3);
        column(4, Blocks.STONE, Blocks.STONE, Blocks.STONE, Blocks.DIAMOND_ORE);
        column(8, Blocks.DIAMOND_ORE);
        shoot();
        // The first shot breaks the stones at y 65 and y 66 but not the one at y 67.
        assertFalse(standing(4, 66));
        assertTrue(standing(4, 67));
        // The second shot hits the lone diamond ore at z 8, which survives at the default tier.
        shoot();
        assertTrue(standing(8, 65));
        // One arrow is left in the world after the ore survived the hit.
        assertEquals(1, all(MiningArrow.class).size());
        // Raising stoneTierLevel to 3 lets the third shot break the same ore.
        skills().stoneTierLevel = 3;
        shoot();
        assertFalse(standing(8, 65));
    }

    @Test
    void luckDropsExtraItems() {
        skills().stoneChainLevel = 10;
        skills().luckLevel = 10;
        give(1, Items.ARROW, 1);
        column(4, Blocks.STONE, Blocks.STONE, Blocks.STONE, Blocks.STONE);
        shoot();
        assertTrue(standing(4, 68));
        // With luck, more items drop than there were stones in the column.
        assertTrue(all(ItemEntity.class).size() > 3);
    }
}
