// Stand-in, not the real game.
package net.minecraft.client;

import java.util.*;

public class Options {
    public boolean hideGui;
    public final List<KeyMapping> keyMappings = new ArrayList<>();
}
