// Stand-in for Minecraft's Potion: a potion kind named by its id.
package net.minecraft;

public class class_1842 {
    private final String id;
    public class_1842(String id) { this.id = id; }
    public String getId() { return id; }
}
