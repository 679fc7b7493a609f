// Stand-in, not the real game.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** Parses one space-separated word; brigadier's StringReader is left out. */
public interface ArgumentType<T> {
    T parse(String word) throws CommandSyntaxException;
}
