// Stand-in for Minecraft's DamageSources: the four kinds the mod deals.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48813() { return new class_1282("onFire"); }
    public class_1282 method_48825() { return new class_1282("starve"); }
    public class_1282 method_48831() { return new class_1282("magic"); }
    public class_1282 method_48836() { return new class_1282("freeze"); }
}
