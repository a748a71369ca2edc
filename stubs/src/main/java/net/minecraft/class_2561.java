// Stand-in for Minecraft's Text: a plain string message.
package net.minecraft;

import com.mojang.brigadier.Message;

public interface class_2561 extends Message {
    static class_5250 method_43470(String s) { return new class_5250(s); }
}
