// Stand-in, not the real game.
package net.neoforged.neoforge.client.event;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.*;

public abstract class ScreenEvent extends Event {
    private final Screen screen;

    protected ScreenEvent(Screen screen) { this.screen = screen; }
    public Screen getScreen() { return screen; }

    public abstract static class Init extends ScreenEvent {
        private final Consumer<AbstractWidget> add;

        protected Init(Screen screen, Consumer<AbstractWidget> add) { super(screen); this.add = add; }
        /**
         * Takes only widgets and hands each one to the poster's consumer; NeoForge's Init also
         * lets listeners list and remove widgets.
         */
        public void addListener(AbstractWidget listener) { add.accept(listener); }

        public static class Post extends Init {
            public Post(Screen screen, Consumer<AbstractWidget> add) { super(screen, add); }
        }
    }

    public abstract static class MouseButtonPressed extends ScreenEvent {
        private final double mouseX, mouseY;
        private final int button;

        protected MouseButtonPressed(Screen screen, double mouseX, double mouseY, int button) { super(screen); this.mouseX = mouseX; this.mouseY = mouseY; this.button = button; }
        public double getMouseX() { return mouseX; }
        public double getMouseY() { return mouseY; }
        public int getButton() { return button; }

        public static class Pre extends MouseButtonPressed implements ICancellableEvent {
            public Pre(Screen screen, double mouseX, double mouseY, int button) { super(screen, mouseX, mouseY, button); }
        }
    }
}
