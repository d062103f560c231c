// Stand-in for the host (Minecraft).
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
    private final Deque<float[]> poses = new ArrayDeque<>(List.of(new float[]{1, 1, 1}));

    public void m_85836_() { poses.push(poses.peek().clone()); }
    public void m_85849_() { poses.pop(); }

    /**
     * Keeps only three scale factors, not the game's matrices.
     */
    public void m_85841_(float x, float y, float z) {
        float[] pose = poses.peek();
        pose[0] *= x;
        pose[1] *= y;
        pose[2] *= z;
    }

    @Override
    public String toString() { return String.format("%.2f %.2f %.2f", poses.peek()[0], poses.peek()[1], poses.peek()[2]); }
}
