/*
 * This registers the /bowskills command tree with five subcommands, each acting on the calling
 * player's own SkillData attachment. view, kills and bonus only print values in chat. reset and
 * addscore need permission level 2, change the data and push it to the client through
 * SyncSkillsPacket. Every executor takes the player from the command source and returns 1 when it
 * completes.
 */
package net.mcreator.bowtest.event;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.LongArgumentType;

import net.mcreator.bowtest.data.BowtestAttachments;
import net.mcreator.bowtest.data.SkillData;
import net.mcreator.bowtest.network.SyncSkillsPacket;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = "bowtest")
public class SkillDebugCommand {

    @SubscribeEvent
    public static void register(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

        dispatcher.register(
                Commands.literal("bowskills")
                        // /bowskills view — все навыки игрока из attachment
                        .then(Commands.literal("view")
                                .executes(ctx -> {
                                    // getPlayerOrException throws a command exception when the
                                    // source is not a player, such as the console or a command
                                    // block, and Brigadier reports it as a failed command.
                                    ServerPlayer player = ctx.getSource().getPlayerOrException();
                                    SkillData d = player.getData(BowtestAttachments.SKILL_DATA.get());

                                    // The § sequences are legacy Minecraft colour codes (e yellow,
                                    // 6 gold, f white, 7 gray, a green). All skill levels go out
                                    // as one literal component split by newlines.
                                    player.sendSystemMessage(Component.literal(
                                            "§e--- Навыки ---\n" +
                                                    "§6Урон: §f" + d.damageLevel + "\n" +
                                                    "§6Дальность: §f" + d.rangeLevel + "\n" +
                                                    "§6Мультивыстрел: §f" + d.multishotLevel + "\n" +
                                                    "§6Удача: §f" + d.luckLevel + "\n" +
                                                    "§6Зажигание: §f" + d.fireLevel + "\n" +
                                                    "§6Дерево: §f" + d.woodChainLevel + "\n" +
                                                    "§6Камень: §f" + d.stoneChainLevel + "\n" +
                                                    "§6Tier камня: §f" + d.stoneTierLevel
                                    ));
                                    return 1;
                                })
                        )
                        // /bowskills kills — счётчики убийств
                        .then(Commands.literal("kills")
                                .executes(ctx -> {
                                    ServerPlayer player = ctx.getSource().getPlayerOrException();
                                    SkillData d = player.getData(BowtestAttachments.SKILL_DATA.get());

                                    player.sendSystemMessage(Component.literal("§eСчётчики убийств:"));
                                    // An empty map prints a gray placeholder, so the player sees
                                    // more than a bare header.
                                    if (d.mobKills.isEmpty()) {
                                        player.sendSystemMessage(Component.literal("  §7(пусто)"));
                                    } else {
                                        // This sends one chat line per entry in the map's
                                        // iteration order, which depends on the map type SkillData
                                        // uses.
                                        d.mobKills.forEach((k, v) ->
                                                player.sendSystemMessage(Component.literal("  §f" + k + " §7→ §f" + v)));
                                    }
                                    return 1;
                                })
                        )
                        // /bowskills bonus — бонусный прогресс
                        .then(Commands.literal("bonus")
                                .executes(ctx -> {
                                    ServerPlayer player = ctx.getSource().getPlayerOrException();
                                    SkillData d = player.getData(BowtestAttachments.SKILL_DATA.get());

                                    player.sendSystemMessage(Component.literal("§eБонусный прогресс:"));
                                    // This mirrors the kills listing: bonusProgress gets a header,
                                    // then a placeholder when empty or one key-to-value line per
                                    // entry.
                                    if (d.bonusProgress.isEmpty()) {
                                        player.sendSystemMessage(Component.literal("  §7(пусто)"));
                                    } else {
                                        d.bonusProgress.forEach((k, v) ->
                                                player.sendSystemMessage(Component.literal("  §f" + k + " §7→ §f" + v)));
                                    }
                                    return 1;
                                })
                        )
                        // /bowskills reset — сбросить все навыки
                        .then(Commands.literal("reset")
                                .requires(source -> source.hasPermission(2))
                                .executes(ctx -> {
                                    ServerPlayer player = ctx.getSource().getPlayerOrException();
                                    SkillData d = player.getData(BowtestAttachments.SKILL_DATA.get());
                                    // The eight skill levels and both maps are cleared, but
                                    // gameScore, scoreMultiplier and xpBonus are kept. Score
                                    // progress, portal unlocks and the multiplier therefore
                                    // survive a reset.
                                    d.damageLevel = 0;
                                    d.rangeLevel = 0;
                                    d.multishotLevel = 0;
                                    d.luckLevel = 0;
                                    d.fireLevel = 0;
                                    d.woodChainLevel = 0;
                                    d.stoneChainLevel = 0;
                                    d.stoneTierLevel = 0;
                                    d.mobKills.clear();
                                    d.bonusProgress.clear();
                                    player.sendSystemMessage(Component.literal("§aВсе навыки сброшены"));
                                    // The sync runs after all fields change, so the client
                                    // receives the cleared state in one packet.
                                    SyncSkillsPacket.sendTo(player, d);
                                    return 1;
                                })
                        )
                        // /bowskills addscore <amount>
                        .then(Commands.literal("addscore")
                                .requires(source -> source.hasPermission(2))
                                .then(Commands.argument("amount", LongArgumentType.longArg())
                                        .executes(ctx -> {
                                            ServerPlayer player = ctx.getSource().getPlayerOrException();
                                            SkillData d = player.getData(BowtestAttachments.SKILL_DATA.get());
                                            long amount = LongArgumentType.getLong(ctx, "amount");
                                            // Only gameScore changes here. The victory messages
                                            // are sent only by the kill handler in
                                            // GameScoreHandler, so reaching the threshold through
                                            // this command gives no announcement. Portal checks in
                                            // PortalBlocker read the new score on the next travel
                                            // attempt.
                                            d.gameScore += amount;
                                            // The confirmation shows the new total, not the amount
                                            // added: adding 500 to a score of 1000 prints 1500.
                                            player.sendSystemMessage(Component.literal("§aОчки: " + d.gameScore));
                                            SyncSkillsPacket.sendTo(player, d);
                                            return 1;
                                        })
                                )
                        )
        );
    }
}
