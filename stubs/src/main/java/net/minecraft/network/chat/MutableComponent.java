// Stand-in, not the real game.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }

    public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(args == null ? text : Language.getInstance().format(text, args));
        for (Component c : siblings) sb.append(c.getString());
        return sb.toString();
    }

    /**
     * Gives the plain text here; the game's toString prints a debug form of the component.
     */
    @Override public String toString() { return getString(); }
}
