// Stand-in for Minecraft's ServerPlayNetworkHandler: records the packets sent to its player.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3244 {
    public final List<class_2596<?>> sentPackets = new ArrayList<>();
    private final class_3222 player;
    public class_3244(class_3222 player) { this.player = player; }
    public class_3222 method_32311() { return player; }
    public void method_14364(class_2596<?> packet) { sentPackets.add(packet); }
}
