// Stand-in for Minecraft's Random: backed by java.util.Random, seedable by the host.
package net.minecraft;

import java.util.Random;

public interface class_5819 {
    float method_43057();
    static class_5819 create(long seed) { Random r = new Random(seed); return r::nextFloat; }
}
