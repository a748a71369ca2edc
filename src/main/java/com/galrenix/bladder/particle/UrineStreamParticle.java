/*
 * Draws a urine stream from the player as a chain of particles on the server, choosing colours and
 * sizes from the thirst value. The stream is simulated step by step from a point in front of the
 * player, and each segment is ray-cast against blocks. It ends with a splash where it hits a
 * block, or after 16 segments. A sound plays only when the player's tick counter is divisible by
 * 3.
 */
package com.galrenix.bladder.particle;

import java.util.Random;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5743;

import org.joml.Vector3f;

/**
 * 排尿時の尿ストリームを放物線の粒子として生成するクラス。
 */
public class UrineStreamParticle {

    private static final Random RANDOM = new Random();

    public static void spawnStream(class_1657 player, float thirst) {
        class_1937 world = player.method_37908();
        // Only runs on the server; on the client it returns early, so the cast below never sees a
        // client world.
        if (world.method_8608()) return;

        class_3218 serverWorld = (class_3218) world;

        // --- 1. 尿の色とサイズ感を決定 ---
        class_5743 streamParticle; // 放物線本体
        class_5743 splashParticle; // 着弾時の飛沫

        // These thresholds pick the colour band. Thirst 80 uses the pale band, 50 the yellow band
        // and 20 the dark band, and exactly 75 or 35 fall into the higher band.
        if (thirst >= 75.0f) {
            // 【綺麗な尿】
            streamParticle = new class_5743(
                    new Vector3f(0.92f, 0.97f, 0.95f), // 少し緑がかった白
                    new Vector3f(0.85f, 0.92f, 0.86f), // 遷移色：少し濃い白
                    0.34f
            );
            splashParticle = new class_5743(new Vector3f(0.9f, 0.96f, 0.92f), new Vector3f(0.8f, 0.9f, 0.82f), 0.24f);

        } else if (thirst >= 35.0f) {
            // 【通常の黄色い尿】
            // 明るい黄色から、少し琥珀色寄りの黄色へグラデーション
            streamParticle = new class_5743(
                    new Vector3f(1.0f, 0.88f, 0.05f), // 明るい麦わら色（黄色）
                    new Vector3f(0.94f, 0.65f, 0.02f), // 濃い黄色（オレンジ寄り）
                    0.36f
            );
            splashParticle = new class_5743(new Vector3f(1.0f, 0.9f, 0.12f), new Vector3f(0.88f, 0.58f, 0.0f), 0.26f);

        } else {
            // 【濃い尿】
            // 赤みがかった琥珀色から濃い茶色へグラデーション
            streamParticle = new class_5743(
                    new Vector3f(0.85f, 0.48f, 0.0f), // 淡い琥珀色（オレンジ）
                    new Vector3f(0.65f, 0.28f, 0.0f), // 濃い茶色
                    0.38f // 少し大きめ
            );
            splashParticle = new class_5743(new Vector3f(0.82f, 0.44f, 0.0f), new Vector3f(0.6f, 0.22f, 0.0f), 0.28f);
        }

        // プレイヤーの向きから、足元より0.68上・前方0.45の放出位置を算出
        float yaw = player.method_36454();
        // 0.017453292 converts degrees to radians. With yaw 0, forwardX is 0 and forwardZ is 1, so
        // the start point sits 0.45 blocks along +Z and 0.68 above the feet.
        double forwardX = -class_3532.method_15374(yaw * 0.017453292F);
        double forwardZ = class_3532.method_15362(yaw * 0.017453292F);
        class_243 startPos = player.method_19538().method_1031(forwardX * 0.45, 0.68, forwardZ * 0.45);

        // 初速と重力設定
        class_243 look = player.method_5828(1.0F);
        // Looking straight down gives a look y of -1, which times 0.42 is -0.42. The floor below
        // raises this to -0.2, so the stream still travels outward instead of dropping straight
        // down.
        double initialSpeed = 0.42; // 初速

        // プレイヤーの向いた方向へ進む初速度。下向きの速度は -0.2 までに抑える
        class_243 velocity = new class_243(
                look.field_1352 * initialSpeed,
                Math.max(-0.2, look.field_1351 * initialSpeed),
                look.field_1350 * initialSpeed
        );

        class_243 currentPos = startPos;
        class_243 currentVel = velocity;
        double gravity = 0.038; // 少し重力強め

        // --- 2. 放物線シミュレーション (最大16ステップ) ---
        for (int step = 0; step < 16; step++) {
            // Each step ray-casts from the current point to the next one, so a block lying between
            // two sample points is not skipped. The player is passed as the context entity.
            class_243 nextPos = currentPos.method_1019(currentVel);

            // ブロック衝突チェック
            class_3965 hitResult = serverWorld.method_17742(new class_3959(
                    currentPos, nextPos,
                    class_3959.class_3960.field_17558,
                    class_3959.class_242.field_1348,
                    player
            ));

            // On a block hit, three splash particles are spread up to 0.05 blocks either side
            // horizontally and 0.02 above the hit point, and then the loop ends. If no block is
            // hit within 16 steps, no splash is drawn.
            if (hitResult.method_17783() == class_239.class_240.field_1332) {
                // ブロックに衝突 → 飛沫を出して終了
                class_243 hitPos = hitResult.method_17784();
                // 飛沫の拡散も少しランダムに
                for(int i = 0; i < 3; i++) {
                    double ox = (RANDOM.nextDouble() - 0.5) * 0.1;
                    double oz = (RANDOM.nextDouble() - 0.5) * 0.1;
                    // A count of 1 with zero offsets and zero speed places exactly one particle at
                    // the given point.
                    serverWorld.method_14199(
                            splashParticle,
                            hitPos.field_1352 + ox, hitPos.field_1351 + 0.02, hitPos.field_1350 + oz,
                            1, 0, 0, 0, 0.0
                    );
                }
                break;
            } else {
                // 路線の表示（本体）
                serverWorld.method_14199(
                        streamParticle,
                        currentPos.field_1352, currentPos.field_1351, currentPos.field_1350,
                        1, 0, 0, 0, 0.0
                );

                // The particle is placed at the segment start before advancing, so each call draws
                // at most 16 stream particles.
                currentPos = nextPos;
                // Horizontal speed shrinks by 3% each step and vertical speed drops by 0.038. A
                // vertical speed of 0 becomes -0.038 after one step and -0.076 after two.
                currentVel = new class_243(
                        currentVel.field_1352 * 0.97,
                        currentVel.field_1351 - gravity,
                        currentVel.field_1350 * 0.97
                );
            }
        }

        // --- 3. 排尿音の再生 ---
        if (player.field_6012 % 3 == 0) {
            // Passing null as the player lets everyone nearby hear the sound, including this
            // player. Pitch varies from 1.5 up to 1.7.
            serverWorld.method_43128(
                    null,
                    player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_15237,
                    class_3419.field_15248,
                    0.45f, // 音量 (控えめに調整)
                    1.5f + RANDOM.nextFloat() * 0.2f
            );
        }
    }
}
