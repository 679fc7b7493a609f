// Stand-in, not the real game.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class LongArgumentType implements ArgumentType<Long> {
    public static LongArgumentType longArg() { return new LongArgumentType(); }
    public static long getLong(CommandContext<?> context, String name) { return context.getArgument(name, Long.class); }

    @Override
    public Long parse(String word) throws CommandSyntaxException {
        try {
            // Long.parseLong accepts a leading '+', which brigadier's reader rejects.
            return Long.parseLong(word);
        } catch (NumberFormatException e) {
            throw new CommandSyntaxException("Invalid long '" + word + "'");
        }
    }
}
