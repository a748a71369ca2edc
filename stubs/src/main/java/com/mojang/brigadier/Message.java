// Stand-in for Brigadier's Message: a piece of text a command shows, as a plain string.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
