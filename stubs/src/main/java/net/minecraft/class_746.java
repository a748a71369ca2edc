// Stand-in for Minecraft's ClientPlayerEntity: movement input turned into velocity each tick.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_742 {
    public class_744 field_3913 = new class_744();
    public class_746(class_638 world, GameProfile profile) { super(world, profile); }
    public void method_6007() {
        method_18800(field_3913.field_3907 * 0.1, field_3913.field_3904 ? 0.42 : velocity.field_1351, field_3913.field_3905 * 0.1);
        setPosition(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350);
    }
}
