// Stand-in for Fabric API's FabricItemSettings: stack size and recipe remainder.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.class_1792;

public class FabricItemSettings extends class_1792.class_1793 {
    public FabricItemSettings maxCount(int maxCount) { this.maxCount = maxCount; return this; }
    public FabricItemSettings recipeRemainder(class_1792 item) { this.recipeRemainder = item; return this; }
}
