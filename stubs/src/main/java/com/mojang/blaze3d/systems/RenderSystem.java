// Stand-in for Blaze3D's RenderSystem: no rendering; records each blend switch in BLEND_LOG ("blend on" / "blend off").
package com.mojang.blaze3d.systems;

import java.util.ArrayList;
import java.util.List;

public class RenderSystem {
    public static final List<String> BLEND_LOG = new ArrayList<>();
    public static void enableBlend() { BLEND_LOG.add("blend on"); }
    public static void disableBlend() { BLEND_LOG.add("blend off"); }
    public static void defaultBlendFunc() { }
    public static void setShaderColor(float red, float green, float blue, float alpha) { }
}
