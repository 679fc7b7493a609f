/*
 * Drives the mod's server-side rules through the test game: kills raising skill levels and score,
 * online-time rewards, score-locked portals, wolf feeding, a gravel sieve, one-time structure
 * placement, the bowskills command and persistence of skill data. Each test acts on the shared
 * player, server and level through GameTest helpers such as spawn, kill, tick, give and command.
 * It then reads the player's SkillData via skills(), and the client mirror in ClientSkillCache, to
 * check that both sides agree. The expectations are worked numbers, so changing a reward rule
 * means updating the matching constants here.
 */
package net.mcreator.bowtest;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.bowtest.client.ClientSkillCache;
import net.mcreator.bowtest.data.BowtestAttachments;
import net.mcreator.bowtest.data.SkillData;
import net.mcreator.bowtest.data.WorldFlags;
import net.mcreator.bowtest.init.ChekuskaItems;
import net.mcreator.bowtest.init.MemeItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.portal.DimensionTransition;

class ServerHandlersTest extends GameTest {
    /**
     * Totals the item across the main inventory list only, so armour and offhand slots are not
     * counted.
     */
    private int count(Item item) {
        return player.getInventory().items.stream().filter(s -> s.is(item)).mapToInt(ItemStack::getCount).sum();
    }

    /**
     * Attempts a move to the same coordinates in another dimension; the tests read a null return
     * as the move being refused.
     */
    private Entity travel(ResourceKey<Level> dimension) {
        return player.changeDimension(new DimensionTransition(server.getLevel(dimension), player.position()));
    }

    @Test
    void killsRaiseCappedLevelsAndSyncTheClient() {
        // 110 zombies and one cow: kills are counted per type id and also under __total__, which
        // comes to 111.
        for (int i = 0; i < 110; i++) kill(spawn(EntityType.ZOMBIE, 3, 64, 3));
        kill(spawn(EntityType.COW, 3, 64, 3));
        SkillData s = skills();
        assertEquals(110, s.mobKills.get("minecraft:zombie"));
        assertEquals(111, s.mobKills.get("__total__"));
        // The expected levels encode the mod's kill thresholds and cap: 110 zombie kills leave
        // stone chain at 10, luck at 2 and wood chain at 0.
        assertEquals(10, s.stoneChainLevel);
        assertEquals(2, s.luckLevel);
        assertEquals(0, s.woodChainLevel);
        // The level-up chat line must name the stone skill together with the level reached, 10.
        assertTrue(chat().contains(tr("bowtest.msg.skill_up", tr("bowtest.skill.stone"), 10)));
        // ClientSkillCache mirrors the server data, so this checks that the update was synced to
        // the client.
        assertEquals(10, ClientSkillCache.get().stoneChainLevel);
    }

    @Test
    void scoreUsesTheMultiplierAndAnnouncesVictoryOnce() {
        SkillData s = skills();
        // Worked numbers: 999,950 plus one zombie at multiplier 2.5 gives 1,000,025, so the
        // zombie's gain is 75, a base of 30 points times 2.5.
        s.gameScore = 999_950;
        s.scoreMultiplier = 2.5f;
        kill(spawn(EntityType.ZOMBIE, 3, 64, 3));
        assertEquals(1_000_025, s.gameScore);
        // The overlay reports the multiplied gain, 75, and the multiplier formatted as "2.5".
        assertEquals(tr("bowtest.msg.points_gain", 75, "2.5"), player.overlay.getString());
        // Another zombie adds 75, reaching 1,000,100 on the client, so the wolf kill adds nothing
        // to the score.
        kill(spawn(EntityType.ZOMBIE, 3, 64, 3));
        kill(spawn(EntityType.WOLF, 3, 64, 3));
        assertEquals(1_000_100, ClientSkillCache.get().gameScore);
        // Splitting with limit -1 keeps trailing empties, so length minus one counts the victory
        // messages; there must be exactly one, although two more kills followed the crossing of
        // 1,000,000.
        assertEquals(1, chat().split(tr("bowtest.msg.victory"), -1).length - 1);
        assertTrue(chat().contains(tr("bowtest.msg.victory_sub")));
    }

    @Test
    void xpBonusAddsToTheDrop() {
        // One orb worth 11 with xpBonus 6 leaves 5 as the zombie's own drop; get(0) assumes a
        // single orb carries the whole value.
        skills().xpBonus = 6;
        kill(spawn(EntityType.ZOMBIE, 3, 64, 3));
        assertEquals(11, all(ExperienceOrb.class).get(0).getValue());
    }

    @Test
    void onlineTimeBoostsScoreAndGivesArrowsAndGifts() {
        // 6000 ticks is five minutes at 20 ticks per second.
        tick(6000);
        SkillData s = skills();
        // The next test shows the multiplier reaches 2.5 at 3000 ticks, so 4.0 and xpBonus 12 here
        // fit two equal steps of +1.5 and +6; the chat must still hold the message carrying 2.5
        // and 6.
        assertEquals(4.0f, s.scoreMultiplier);
        assertEquals(12, s.xpBonus);
        assertTrue(chat().contains(tr("bowtest.msg.5min", "2.5", 6)));
        assertEquals(1, count(Items.ARROW));
        assertEquals(1, count(MemeItems.MEME_SHOT.get()));
        assertEquals(1, count(ChekuskaItems.CHEKUSKA.get()));
    }

    @Test
    void loginRestartsTheBoostTimerAndSyncs() {
        // The 2000 ticks before relogging must not count: after rejoining, 2999 ticks leave the
        // multiplier at 1.0 and the 3000th raises it to 2.5, so login restarts the timer.
        tick(2000);
        skills().gameScore = 5;
        // Removing and placing the player again runs logout and login; the login must push the
        // score of 5 to the client cache.
        server.getPlayerList().remove(player);
        server.getPlayerList().placeNewPlayer(player);
        assertEquals(5, ClientSkillCache.get().gameScore);
        tick(2999);
        assertEquals(1.0f, skills().scoreMultiplier);
        tick(1);
        assertEquals(2.5f, skills().scoreMultiplier);
    }

    @Test
    void aFullInventoryDropsTheArrowAndGiftsStopAtTheirLimits() {
        // Fills all 36 main slots: 8 stacks of 8 meme shots (64), one stack of 8 chekuska and 27
        // stacks of dirt, so nothing more fits.
        for (int i = 0; i < 8; i++) give(i, MemeItems.MEME_SHOT.get(), 8);
        give(8, ChekuskaItems.CHEKUSKA.get(), 8);
        for (int i = 9; i < 36; i++) give(i, Items.DIRT, 64);
        // By 3600 ticks an arrow is due; with no room, it must lie as an item entity at the
        // player's own height.
        tick(3600);
        assertTrue(all(ItemEntity.class).stream().anyMatch(e -> e.getItem().is(Items.ARROW) && e.position().y == player.getY()));
        // Frees slot 35, then runs to 6000 ticks in total: meme shots stay at 64, chekuska at 8
        // and the freed slot stays empty, so nothing is given past those limits.
        give(35, Items.AIR, 0);
        tick(2400);
        assertEquals(64, count(MemeItems.MEME_SHOT.get()));
        assertEquals(8, count(ChekuskaItems.CHEKUSKA.get()));
        assertTrue(player.getInventory().getItem(35).isEmpty());
    }

    @Test
    void portalsOpenAtTheirScores() {
        // At score 0 the Nether is refused, and the overlay names the 100 000 threshold, written
        // with a space.
        assertNull(travel(Level.NETHER));
        assertEquals(tr("bowtest.msg.nether_lock", "100 000"), player.overlay.getString());
        // At exactly 100,000 the End, which needs 400 000, is still refused and the player stays
        // in the overworld, while the Nether now opens, so the threshold is inclusive.
        skills().gameScore = 100_000;
        assertNull(travel(Level.END));
        assertEquals(tr("bowtest.msg.end_lock", "400 000"), player.overlay.getString());
        assertSame(Level.OVERWORLD, player.level().dimension());
        assertNotNull(travel(Level.NETHER));
        assertSame(Level.NETHER, player.level().dimension());
    }

    @Test
    void tameWolvesEatRottenFleshAndFallInLove() {
        // Two tamed wolves and one rotten flesh: only the hurt wolf heals, from 10 to 18 (+8), the
        // full one stays at 20, both fall in love, and the flesh is used up within 10 ticks.
        Wolf hurt = spawn(EntityType.WOLF, 5, 64, 5);
        Wolf unhurt = spawn(EntityType.WOLF, 6, 64, 5);
        hurt.tame(player);
        unhurt.tame(player);
        hurt.setHealth(10);
        ItemEntity flesh = new ItemEntity(level, 5, 64, 5, new ItemStack(Items.ROTTEN_FLESH));
        level.addFreshEntity(flesh);
        tick(10);
        assertEquals(18, hurt.getHealth());
        assertEquals(20, unhurt.getHealth());
        assertTrue(hurt.isInLove() && unhurt.isInLove());
        assertTrue(flesh.isRemoved());
    }

    @Test
    void sieveTurnsGravelIntoFlintOnACraftingTable() {
        // Ten uses of gravel on a crafting table consume all 10 and must yield at least 6 flint;
        // each of these uses returns false, while a stick returns true and yields no flint.
        BlockPos table = new BlockPos(2, 64, 2);
        level.setBlock(table, Blocks.CRAFTING_TABLE.defaultBlockState(), 3);
        give(0, Items.GRAVEL, 10);
        for (int i = 0; i < 10; i++) assertFalse(player.useItemOn(table));
        assertTrue(player.getInventory().getItem(0).isEmpty());
        int flint = count(Items.FLINT);
        assertTrue(flint >= 6);
        give(0, Items.STICK, 1);
        assertTrue(player.useItemOn(table));
        assertEquals(flint, count(Items.FLINT));
    }

    @Test
    void templeIsPlacedOnceAndTriedAgainWhileItsFileIsMissing() {
        // Three servers share one save map. The first has no structure file (path -> null) and
        // must not set the flag; the second finds the file and places the structure in the
        // overworld only. After saveAllChunks writes to the map, a third server without the file
        // still reads the flag as set.
        Map<String, Map<String, CompoundTag>> save = new HashMap<>();
        assertFalse(WorldFlags.get(new MinecraftServer(save, path -> null).overworld()).isStructurePlaced());
        MinecraftServer withFile = new MinecraftServer(save);
        assertTrue(WorldFlags.get(withFile.overworld()).isStructurePlaced());
        assertFalse(WorldFlags.get(withFile.getLevel(Level.NETHER)).isStructurePlaced());
        withFile.saveAllChunks();
        assertTrue(WorldFlags.get(new MinecraftServer(save, path -> null).overworld()).isStructurePlaced());
    }

    @Test
    void bowskillsCommandsAsTyped() {
        command("/bowskills addscore 150000");
        assertTrue(chat().endsWith("§aОчки: 150000"));
        assertEquals(150_000, ClientSkillCache.get().gameScore);
        // A non-numeric argument must surface the argument parser's message.
        command("/bowskills addscore lots");
        assertTrue(chat().endsWith("Invalid long 'lots'"));
        kill(spawn(EntityType.ZOMBIE, 3, 64, 3));
        command("/bowskills kills");
        assertTrue(chat().contains("minecraft:zombie §7→ §f1"));
        command("/bowskills bonus");
        assertTrue(chat().endsWith("(пусто)"));
        skills().damageLevel = 3;
        command("/bowskills view");
        assertTrue(chat().contains("§6Урон: §f3"));
        // Reset zeroes skills and clears kills, but the score is 150,030, that is 150,000 plus 30
        // for the one zombie at multiplier 1.0, so gameScore survives reset.
        command("/bowskills reset");
        assertEquals(0, skills().damageLevel);
        assertTrue(ClientSkillCache.get().mobKills.isEmpty());
        assertEquals(150_030, skills().gameScore);
        ServerPlayer guest = new ServerPlayer(server, level);
        server.getPlayerList().placeNewPlayer(guest);
        SkillData guestSkills = guest.getData(BowtestAttachments.SKILL_DATA.get());
        guestSkills.damageLevel = 3;
        for (String line : List.of("/bowskills addscore 5", "/bowskills reset", "/bowskills view"))
            server.getCommands().performPrefixedCommand(guest.createCommandSourceStack(), line);
        assertEquals(0, guestSkills.gameScore);
        assertEquals(3, guestSkills.damageLevel);
        assertTrue(guest.chat.get(1).getString().startsWith("Unknown or incomplete command"));
        assertTrue(guest.chat.get(2).getString().contains("§6Урон: §f3"));
    }

    @Test
    void savedDataRoundTripsAndSkillsOutliveDeath() throws Exception {
        SkillData s = skills();
        int n = 1;
        // Gives each public int field a distinct value 1, 2, 3 and so on in reflection order, so a
        // field swapped with another during serialization fails the comparison.
        for (Field f : SkillData.class.getFields()) {
            if (f.getType() == int.class) f.setInt(s, n++);
        }
        // This value is above the int range, so the round trip checks that gameScore is kept as a
        // long.
        s.gameScore = 123_456_789_000L;
        s.scoreMultiplier = 7.5f;
        s.mobKills.put("minecraft:zombie", 4);
        s.bonusProgress.put("luckLevel", 2);
        SkillData back = new SkillData();
        back.deserializeNBT(null, s.serializeNBT(null));
        // Every public field must survive the round trip; the field's name is the failure message.
        for (Field f : SkillData.class.getFields()) assertEquals(f.get(s), f.get(back), f.getName());
        // Loading an empty tag must reset to defaults, multiplier 1.0 and no kills, rather than
        // keep the values already held.
        back.deserializeNBT(null, new CompoundTag());
        assertEquals(1.0f, back.scoreMultiplier);
        assertTrue(back.mobKills.isEmpty());

        WorldFlags flags = new WorldFlags();
        flags.setStructurePlaced();
        // setStructurePlaced must mark the data dirty, otherwise the flag would not be written on
        // save.
        assertTrue(flags.isDirty());
        assertTrue(WorldFlags.load(flags.save(new CompoundTag(), null), null).isStructurePlaced());

        // A hit of 1000 damage kills the player; respawn makes a new player object, which must
        // carry over the damage level and the score.
        player.hurt(new DamageSource(null, null), 1000);
        ServerPlayer respawned = server.getPlayerList().respawn(player, false);
        assertEquals(s.damageLevel, respawned.getData(BowtestAttachments.SKILL_DATA.get()).damageLevel);
        assertEquals(s.gameScore, respawned.getData(BowtestAttachments.SKILL_DATA.get()).gameScore);
    }
}
