/*
 * A gate shown before a home teleport. The init method creates five random addition problems with
 * their answers, and render draws each equation beside its input box. The checkAnswers method
 * sends HomeTeleportPacket only when all five answers match. A wrong answer adds a mistake, clears
 * that box and stops the check, and the third mistake closes the screen without sending anything.
 * The counter belongs to the screen instance, so a newly opened screen starts at zero.
 */
package net.mcreator.bowtest.client;

import java.util.Random;

import net.mcreator.bowtest.network.HomeTeleportPacket;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.network.PacketDistributor;

// Ekran z 5 równaniami matematycznymi do rozwiązania przed teleportacją do domu.
// 3 pomyłki → anulowanie bez teleportu.
public class MathScreen extends Screen {

    /**
     * The three arrays are index-aligned with inputs, so entry i of each belongs to row i.
     */
    private final int[] firstOperands = new int[5];
    private final int[] secondOperands = new int[5];
    private final String[] correct = new String[5];
    private final EditBox[] inputs = new EditBox[5];
    private int mistakes = 0;

    public MathScreen() {
        super(Component.translatable("bowtest.math.title"));
    }

    @Override
    protected void init() {
        super.init();
        Random r = new Random();
        int startY = height / 2 - 60;
        int boxW = 60;
        int boxH = 18;
        for (int i = 0; i < 5; i++) {
            // Each operand ranges from 1 to 50, so every sum lies between 2 and 100 and fits the
            // 4-character input limit.
            firstOperands[i] = r.nextInt(50) + 1;
            secondOperands[i] = r.nextInt(50) + 1;
            // The answer is stored as its decimal string so checking is a plain string comparison.
            // For example, 17 + 25 gives "42", and "042" would not match.
            correct[i] = String.valueOf(firstOperands[i] + secondOperands[i]);
            // Rows sit 26 px apart starting at height/2 - 60. The render method uses the same
            // start and spacing plus 4, so each equation lines up with its box.
            int y = startY + i * 26;
            int boxX = width / 2 + 20;  // wizualnie - w prawo od opisu
            EditBox box = new EditBox(font, boxX, y, boxW, boxH, Component.literal(""));
            box.setMaxLength(4);
            addRenderableWidget(box);
            inputs[i] = box;
        }

        addRenderableWidget(Button.builder(
                Component.translatable("bowtest.math.enter"),
                b -> checkAnswers())
                .bounds(width / 2 - 100, height / 2 + 90, 200, 20).build());
        addRenderableWidget(Button.builder(
                Component.translatable("bowtest.math.cancel"),
                b -> onClose())
                .bounds(width / 2 - 100, height / 2 + 115, 200, 20).build());
    }

    private void checkAnswers() {
        for (int i = 0; i < 5; i++) {
            String entered = inputs[i].getValue().trim();
            // Checking stops at the first wrong row, so one press of the enter button costs at
            // most one mistake even when several rows are wrong.
            if (!entered.equals(correct[i])) {
                mistakes++;
                if (mistakes >= 3) {
                    onClose(); // anulowanie po 3 błędach
                    return;
                }
                // Usuń poprzednią próbę, daj kolejną szansę
                inputs[i].setValue("");
                return;
            }
        }
        // Wszystko się zgadza → teleportacja
        PacketDistributor.sendToServer(new HomeTeleportPacket());
        onClose();
    }

    // Tło bez rozmycia (czysty overlay)
    @Override
    public void renderBlurredBackground(float partialTick) {
        // pusty - brak rozmycia
    }

    @Override
    public void renderBackground(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        g.fill(0, 0, width, height, 0xC0000000); // ~75% krycia
    }

    @Override
    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        // The superclass draws the background and widgets first, so the text drawn afterwards
        // appears on top.
        super.render(g, mouseX, mouseY, partialTick);
        int centerX = width / 2;
        g.drawCenteredString(font, title, centerX, height / 2 - 100, 0xFFFFD700);
        g.drawCenteredString(font, Component.translatable("bowtest.math.hint"),
                centerX, height / 2 - 84, 0xAAAAAA);
        int startY = height / 2 - 60;
        for (int i = 0; i < 5; i++) {
            int y = startY + i * 26 + 4;
            // The §e formatting code turns the equation yellow, which overrides the white colour
            // argument.
            String text = "§e" + firstOperands[i] + " + " + secondOperands[i] + " = ?";
            g.drawString(font, text, centerX - 80, y, 0xFFFFFF);
        }
        if (mistakes > 0) {
            // The current count is passed as the argument of the translated message.
            Component msg = Component.translatable("bowtest.math.mistakes", mistakes);
            g.drawCenteredString(font, msg, centerX, height / 2 + 70, 0xFF5555);
        }
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
