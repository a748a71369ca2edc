// Stand-in for Minecraft's PacketByteBuf: a byte buffer read in the order it was written.
package net.minecraft;

import java.nio.ByteBuffer;

public class class_2540 {
    private final ByteBuffer buffer = ByteBuffer.allocate(256);
    private int readIndex;
    public class_2540 writeFloat(float v) { buffer.putFloat(v); return this; }
    public class_2540 writeInt(int v) { buffer.putInt(v); return this; }
    public class_2540 writeBoolean(boolean v) { buffer.put((byte) (v ? 1 : 0)); return this; }
    public float readFloat() { float v = buffer.getFloat(readIndex); readIndex += 4; return v; }
    public int readInt() { int v = buffer.getInt(readIndex); readIndex += 4; return v; }
    public boolean readBoolean() { return buffer.get(readIndex++) != 0; }
}
