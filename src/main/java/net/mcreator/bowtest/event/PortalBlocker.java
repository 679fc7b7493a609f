/*
 * This cancels a server player's travel to the Nether while their gameScore is under 100000, and
 * to the End while it is under 500000. In either case it shows on the action bar how many points
 * are still missing. That number is formatted with spaces between groups of three digits.
 */
package net.mcreator.bowtest.event;

import net.mcreator.bowtest.data.BowtestAttachments;
import net.mcreator.bowtest.data.SkillData;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;

@EventBusSubscriber(modid = "bowtest")
public class PortalBlocker {

    private static final long NETHER_REQ = 100000;
    private static final long END_REQ = 500000;

    @SubscribeEvent
    public static void onTravel(EntityTravelToDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            SkillData data = player.getData(BowtestAttachments.SKILL_DATA.get());
            long score = data.gameScore;

            // Example: a score of 40000 blocks the Nether with 60000 left, shown as "60 000".
            if (event.getDimension().equals(Level.NETHER) && score < NETHER_REQ) {
                event.setCanceled(true);
                long left = NETHER_REQ - score;
                player.displayClientMessage(Component.translatable("bowtest.msg.nether_lock", format(left)), true);
            }

            if (event.getDimension().equals(Level.END) && score < END_REQ) {
                event.setCanceled(true);
                long left = END_REQ - score;
                player.displayClientMessage(Component.translatable("bowtest.msg.end_lock", format(left)), true);
            }
        }
    }

    /**
     * This walks the digits from the right, prepending each one and inserting a space after every
     * third digit unless it is the leftmost. For example, 1234567 becomes "1 234 567" and 500
     * stays "500".
     */
    private static String format(long n) {
        String str = String.valueOf(n);
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (int i = str.length() - 1; i >= 0; i--) {
            sb.insert(0, str.charAt(i));
            count++;
            if (count % 3 == 0 && i > 0) {
                sb.insert(0, ' ');
            }
        }
        return sb.toString();
    }
}
