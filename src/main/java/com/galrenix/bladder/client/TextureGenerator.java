/*
 * Draws a 256x256 transparent sprite sheet of small HUD icons pixel by pixel with Java2D and
 * writes it as a PNG. createSurvivalSpriteSheet owns a single Graphics2D and passes it to every
 * icon routine along with the icon's top-left offset. Many routines build on one another: they
 * first draw a simpler icon at the same offset and then paint over it, so the later call wins
 * wherever pixels overlap. Every pixel goes through three helpers that set the shared context's
 * colour and then fill a rectangle. main calls saveToFile, which builds the sheet and writes it to
 * a fixed relative path.
 */
package com.galrenix.bladder.client;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public class TextureGenerator {
    /**
     * Sets both the width and the height of the sheet. The icons only reach x=79 and y=45, so
     * everything outside that corner stays fully transparent.
     */
    public static final int SHEET_SIZE = 256; 

    /**
     * Builds the whole sheet in one pass, one icon row after another. A new TYPE_INT_ARGB image
     * starts fully transparent, so any pixel no routine touches stays clear.
     */
    public static BufferedImage createSurvivalSpriteSheet() {
        BufferedImage image = new BufferedImage(SHEET_SIZE, SHEET_SIZE, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();

        // --- ROW 0 (y=0-8): Bladder ---
        drawEmptyBladder(g, 0, 0, false);
        // Each droplet's outline spans columns 1..7 and rows 0..7 of its cell. A 9-pixel stride
        // therefore leaves transparent columns between icons and an empty row 8 above the thirst
        // row.
        drawFullBladder(g, 9, 0, false);
        drawHalfBladder(g, 18, 0, false);
        // Only the empty and full states get a flash variant, at x=27 and x=36. The half state has
        // no flash cell.
        drawEmptyBladder(g, 27, 0, true);
        drawFullBladder(g, 36, 0, true);

        // --- ROW 1 (y=9-17): Thirst ---
        drawEmptyThirst(g, 0, 9, false);
        drawFullThirst(g, 9, 9, false);
        drawHalfThirst(g, 18, 9, false);
        drawEmptyThirst(g, 27, 9, true);
        drawFullThirst(g, 36, 9, true);

        // --- ROW 2 (y=18-29): Eye Stages (18 wide x 12 tall) ---
        drawEyeStage0(g, 0, 18);
        // The eye icons are 18 wide, so a stride of 20 leaves two transparent columns between
        // them. Stages 2 and 3 reach row y+11, which gives the stated y range of 18..29.
        drawEyeStage1(g, 20, 18);
        drawEyeStage2(g, 40, 18);
        drawEyeStage3(g, 60, 18);

        // --- ROW 3 (y=32-45): Temperature Icons (16 wide) ---
        drawTempFreezing(g, 0, 32);
        // Temperature icons sit on a 16-pixel stride, and no shape reaches its cell's column 0 or
        // column 15.
        drawTempCold(g, 16, 32);
        drawTempComfort(g, 32, 32);
        drawTempWarm(g, 48, 32);
        drawTempBurning(g, 64, 32);

        // Releases the context's resources. The finished pixels stay in the returned image.
        g.dispose();
        return image;
    }

    // --- 18x12 potion-style eye stages ---

    private static void drawEyeStage0(Graphics2D g, int x, int y) {
        // Paints the open eye in three layers: the outline, then the sclera, then the iris. Each
        // sclera span stops one pixel inside the outline on that row, so the two layers never
        // overlap.
        Color border = new Color(24, 20, 28, 255);
        Color scleraTop = new Color(195, 208, 222, 255);
        Color sclera = new Color(248, 250, 254, 255);
        Color irisBorder = new Color(0, 75, 120, 255);
        Color irisMid = new Color(0, 160, 220, 255);
        Color irisGlow = new Color(70, 220, 255, 255);
        Color pupil = new Color(8, 12, 18, 255);
        Color glint = new Color(255, 255, 255, 255);

        // The outline is mirrored about the centre of the 18-pixel width: a pixel at x+k pairs
        // with one at x+17-k. It runs from row 1 to row 10, with the widest points at columns 0
        // and 17 on rows 5 and 6.
        drawHorizontal(g, x + 5, x + 12, y + 1, border);
        drawHorizontal(g, x + 3, x + 4, y + 2, border);
        drawHorizontal(g, x + 13, x + 14, y + 2, border);
        drawPixel(g, x + 2, y + 3, border);
        drawPixel(g, x + 15, y + 3, border);
        drawPixel(g, x + 1, y + 4, border);
        drawPixel(g, x + 16, y + 4, border);
        drawPixel(g, x + 0, y + 5, border);
        drawPixel(g, x + 17, y + 5, border);
        drawPixel(g, x + 0, y + 6, border);
        drawPixel(g, x + 17, y + 6, border);
        drawPixel(g, x + 1, y + 7, border);
        drawPixel(g, x + 16, y + 7, border);
        drawPixel(g, x + 2, y + 8, border);
        drawPixel(g, x + 15, y + 8, border);
        drawHorizontal(g, x + 3, x + 4, y + 9, border);
        drawHorizontal(g, x + 13, x + 14, y + 9, border);
        drawHorizontal(g, x + 5, x + 12, y + 10, border);

        // The top three rows use the darker scleraTop shade and the lower five use the bright
        // sclera, which shades the eye from above.
        drawHorizontal(g, x + 5, x + 12, y + 2, scleraTop);
        drawHorizontal(g, x + 3, x + 14, y + 3, scleraTop);
        drawHorizontal(g, x + 2, x + 15, y + 4, scleraTop);
        drawHorizontal(g, x + 1, x + 16, y + 5, sclera);
        drawHorizontal(g, x + 1, x + 16, y + 6, sclera);
        drawHorizontal(g, x + 2, x + 15, y + 7, sclera);
        drawHorizontal(g, x + 3, x + 14, y + 8, sclera);
        drawHorizontal(g, x + 5, x + 12, y + 9, sclera);

        // Two overlapping rectangles give a rounded iris. The 4x6 block covers x+7..10 and y+3..8,
        // and the 6x4 block widens rows 4..7 to x+6..11.
        fillRect(g, x + 7, y + 3, 4, 6, irisBorder);
        fillRect(g, x + 6, y + 4, 6, 4, irisBorder);
        fillRect(g, x + 7, y + 4, 4, 4, irisMid);
        drawPixel(g, x + 8, y + 6, irisGlow);
        drawPixel(g, x + 9, y + 6, irisGlow);
        fillRect(g, x + 8, y + 5, 2, 2, pupil);
        drawPixel(g, x + 8, y + 4, glint);
    }

    /**
     * Draws the clear eye first and then adds red vein pixels on the sclera at both corners.
     * veinLight has alpha 230, so under the context's default source-over blending it mixes
     * slightly with the sclera underneath.
     */
    private static void drawEyeStage1(Graphics2D g, int x, int y) {
        drawEyeStage0(g, x, y);

        Color veinDark = new Color(210, 25, 25, 255);
        Color veinLight = new Color(255, 95, 95, 230);
        drawPixel(g, x + 2, y + 4, veinDark);
        drawPixel(g, x + 3, y + 5, veinLight);
        drawPixel(g, x + 4, y + 5, veinLight);
        drawPixel(g, x + 5, y + 6, veinDark);
        drawPixel(g, x + 3, y + 7, veinDark);
        drawPixel(g, x + 15, y + 4, veinDark);
        drawPixel(g, x + 14, y + 5, veinLight);
        drawPixel(g, x + 13, y + 6, veinLight);
        drawPixel(g, x + 12, y + 7, veinLight);
        drawPixel(g, x + 14, y + 8, veinDark);
        drawPixel(g, x + 6, y + 8, veinLight);
    }

    /**
     * Adds a drooping lid over the bloodshot eye. The skin spans repaint rows 2..4 with the same
     * extents as the outline's interior there, and row 5 covers x+2..15. This hides the top of the
     * iris, the glint and the stage-1 veins at rows 4 and 5.
     */
    private static void drawEyeStage2(Graphics2D g, int x, int y) {
        drawEyeStage1(g, x, y);

        Color skin = new Color(135, 95, 75, 255);
        Color skinShadow = new Color(85, 55, 45, 255);
        Color eyeBag = new Color(90, 40, 60, 220);
        drawHorizontal(g, x + 5, x + 12, y + 2, skin);
        drawHorizontal(g, x + 3, x + 14, y + 3, skin);
        drawHorizontal(g, x + 2, x + 15, y + 4, skin);
        drawHorizontal(g, x + 2, x + 15, y + 5, skinShadow);
        // Row 11 lies below the outline's bottom row 10, so this shadow lands on transparent
        // pixels and keeps its alpha of 220.
        drawHorizontal(g, x + 4, x + 13, y + 11, eyeBag);
    }

    /**
     * Draws a closed eye from scratch instead of building on stage 2. The same lens-shaped
     * interior is filled with skin, the same outline is traced, and a crease with lash pixels is
     * added.
     */
    private static void drawEyeStage3(Graphics2D g, int x, int y) {
        Color border = new Color(24, 20, 28, 255);
        Color skin = new Color(130, 90, 70, 255);
        Color skinLight = new Color(150, 105, 80, 255);
        Color eyeCrease = new Color(55, 32, 28, 255);
        Color eyeBag = new Color(85, 35, 55, 220);

        drawHorizontal(g, x + 5, x + 12, y + 2, skinLight);
        drawHorizontal(g, x + 3, x + 14, y + 3, skinLight);
        drawHorizontal(g, x + 2, x + 15, y + 4, skin);
        drawHorizontal(g, x + 1, x + 16, y + 5, skin);
        drawHorizontal(g, x + 1, x + 16, y + 6, skin);
        drawHorizontal(g, x + 2, x + 15, y + 7, skin);
        drawHorizontal(g, x + 3, x + 14, y + 8, skin);
        drawHorizontal(g, x + 5, x + 12, y + 9, skin);

        drawHorizontal(g, x + 5, x + 12, y + 1, border);
        drawHorizontal(g, x + 3, x + 4, y + 2, border);
        drawHorizontal(g, x + 13, x + 14, y + 2, border);
        drawPixel(g, x + 2, y + 3, border);
        drawPixel(g, x + 15, y + 3, border);
        drawPixel(g, x + 1, y + 4, border);
        drawPixel(g, x + 16, y + 4, border);
        drawPixel(g, x + 0, y + 5, border);
        drawPixel(g, x + 17, y + 5, border);
        drawPixel(g, x + 0, y + 6, border);
        drawPixel(g, x + 17, y + 6, border);
        drawPixel(g, x + 1, y + 7, border);
        drawPixel(g, x + 16, y + 7, border);
        drawPixel(g, x + 2, y + 8, border);
        drawPixel(g, x + 15, y + 8, border);
        drawHorizontal(g, x + 3, x + 4, y + 9, border);
        drawHorizontal(g, x + 13, x + 14, y + 9, border);
        drawHorizontal(g, x + 5, x + 12, y + 10, border);

        // The crease runs across row 6, and the three pixels at row 7 hang below it as lashes at
        // x+5, x+8 and x+11.
        drawHorizontal(g, x + 3, x + 14, y + 6, eyeCrease);
        drawPixel(g, x + 5, y + 7, eyeCrease);
        drawPixel(g, x + 8, y + 7, eyeCrease);
        drawPixel(g, x + 11, y + 7, eyeCrease);
        drawHorizontal(g, x + 4, x + 13, y + 11, eyeBag);
    }

    // --- 16-wide Clean Temperature Icons ---
    
    private static void drawTempFreezing(Graphics2D g, int x, int y) {
        // Builds a snowflake-like cross. The horizontal arm is one pixel tall on row 7, while the
        // vertical arm is two pixels wide at x+7..8 and runs over rows 3..12.
        Color iceWhite = new Color(255, 255, 255, 255);
        Color iceCyan = new Color(130, 240, 255, 255);
        Color iceDeep = new Color(0, 160, 240, 255);
        
        // Cross (+)
        drawHorizontal(g, x+3, x+12, y+7, iceCyan);
        fillRect(g, x+7, y+3, 2, 10, iceCyan);
        
        // Corner ticks
        drawPixel(g, x+5, y+5, iceDeep);
        drawPixel(g, x+10, y+5, iceDeep);
        drawPixel(g, x+5, y+10, iceDeep);
        drawPixel(g, x+10, y+10, iceDeep);
        
        // The white 4x4 centre covers x+6..9 and y+6..9, over the crossing of both arms. The two
        // cyan pixels are then placed on its diagonal.
        fillRect(g, x+6, y+6, 4, 4, iceWhite);
        drawPixel(g, x+7, y+7, iceCyan);
        drawPixel(g, x+8, y+8, iceCyan);
        
        // Tips
        drawPixel(g, x+7, y+2, iceWhite);
        drawPixel(g, x+8, y+2, iceWhite);
        drawPixel(g, x+7, y+13, iceWhite);
        drawPixel(g, x+8, y+13, iceWhite);
        drawPixel(g, x+2, y+7, iceWhite);
        drawPixel(g, x+13, y+7, iceWhite);
    }
    /**
     * The two rectangles form a plus whose arms are 4 pixels thick, spanning x+4..11 and y+4..11.
     * The 4x4 core at x+6..9 is then repainted in the lighter cyan.
     */
    private static void drawTempCold(Graphics2D g, int x, int y) {
        Color cyanCore = new Color(100, 220, 255, 255);
        Color cyanDark = new Color(0, 140, 210, 255);
        Color white = new Color(240, 250, 255, 255);
        // Filled plus shape with a bright core
        fillRect(g, x+6, y+4, 4, 8, cyanDark);
        fillRect(g, x+4, y+6, 8, 4, cyanDark);
        fillRect(g, x+6, y+6, 4, 4, cyanCore);
        drawPixel(g, x+7, y+7, white);
        drawPixel(g, x+8, y+7, white);
    }

    /**
     * Uses the same plus as the cold icon, plus a 6x6 block at x+5..10 that fills the inner
     * corners between the arms for a rounder outline.
     */
    private static void drawTempComfort(Graphics2D g, int x, int y) {
        Color greenLight = new Color(140, 235, 90, 255); // Brighter Lime
        Color greenMid = new Color(75, 190, 45, 255);  // Vibrant Green
        Color greenDark = new Color(40, 130, 25, 255);  // Deep Forest Green
        Color white = new Color(255, 255, 255, 255);

        // Filled Cross (+)
        fillRect(g, x+5, y+5, 6, 6, greenMid); // Core
        fillRect(g, x+6, y+4, 4, 8, greenMid); // Vertical Arm
        fillRect(g, x+4, y+6, 8, 4, greenMid); // Horizontal Arm
        
        // Shiny Center
        fillRect(g, x+6, y+6, 4, 4, greenLight);
        // The catchlight sits at the top-left pixel of the light centre, and the dark accent at
        // (x+9, y+9) is its bottom-right pixel.
        drawPixel(g, x+6, y+6, white); // Catchlight
        
        // Accent dark pixel
        drawPixel(g, x+9, y+9, greenDark);
    }
    /**
     * Uses the same geometry as the comfort icon with an orange palette. The three-argument Color
     * constructor used for the centre pixel is fully opaque.
     */
    private static void drawTempWarm(Graphics2D g, int x, int y) {
        Color orangeLight = new Color(255, 220, 60, 255); // Saturated Amber
        Color orangeMid = new Color(255, 145, 0, 255); // Vivid Orange
        // Filled plus shape with a bright core
        fillRect(g, x+5, y+5, 6, 6, orangeMid);
        fillRect(g, x+6, y+4, 4, 8, orangeMid);
        fillRect(g, x+4, y+6, 8, 4, orangeMid);
        fillRect(g, x+6, y+6, 4, 4, orangeLight);
        drawPixel(g, x+7, y+7, new Color(255, 255, 200));
    }

    private static void drawTempBurning(Graphics2D g, int x, int y) {
        Color yellowCore = new Color(255, 255, 120, 255);
        Color flameOrange = new Color(255, 120, 0, 255);
        Color flameRed = new Color(230, 30, 10, 255);
        Color darkRed = new Color(150, 10, 0, 255);

        // Flame shape using rectangles for a solid block
        // Outer Orange
        fillRect(g, x+5, y+5, 6, 7, flameOrange);
        fillRect(g, x+6, y+3, 4, 10, flameOrange);
        fillRect(g, x+4, y+6, 8, 5, flameOrange);
        
        // Spires
        drawPixel(g, x+6, y+2, flameRed);
        drawPixel(g, x+9, y+3, flameRed);
        drawPixel(g, x+4, y+4, flameRed);
        
        // Inner Yellow Core
        fillRect(g, x+6, y+6, 4, 4, yellowCore);
        drawPixel(g, x+7, y+7, Color.WHITE);
        drawPixel(g, x+8, y+7, Color.WHITE);
        
        // Base
        drawPixel(g, x+7, y+12, darkRed);
        drawPixel(g, x+8, y+12, darkRed);
    }

    // --- BLADDER STYLE (DROPLET + GLASS) ---

    private static void drawEmptyBladder(Graphics2D g, int x, int y, boolean flash) {
        Color border = flash ? new Color(255, 255, 255, 255) : new Color(48, 38, 10, 240);
        Color glassHighlight = flash ? new Color(255, 255, 255, 140) : new Color(180, 150, 40, 100);
        Color glassBody = flash ? new Color(255, 255, 200, 90) : new Color(110, 90, 20, 80);
        Color glassShade = flash ? new Color(240, 240, 180, 120) : new Color(75, 60, 12, 110);

        drawDropletOutline(g, x, y, border);
        fillDropletGlass(g, x, y, glassHighlight, glassBody, glassShade);
    }

    /**
     * Draws the empty droplet first and then covers its glass with liquid. fillDropletLiquid
     * paints exactly the same pixels as fillDropletGlass, and all its colours are opaque, so the
     * glass is no longer visible in the full icon.
     */
    private static void drawFullBladder(Graphics2D g, int x, int y, boolean flash) {
        drawEmptyBladder(g, x, y, flash);

        Color specular = new Color(255, 255, 255, 255);
        Color topGlow = flash ? new Color(255, 255, 230) : new Color(255, 250, 120);
        Color mainYellow = flash ? new Color(255, 255, 180) : new Color(255, 215, 0);
        Color richAmber = flash ? new Color(255, 235, 130) : new Color(240, 170, 0);
        Color deepGoldShade = flash ? new Color(255, 210, 80) : new Color(200, 125, 0);

        fillDropletLiquid(g, x, y, specular, topGlow, mainYellow, richAmber, deepGoldShade);
    }

    /**
     * The half fill covers only columns 4..6, so the glass painted by drawEmptyBladder still shows
     * in columns 2..3. This icon has no specular pixel.
     */
    private static void drawHalfBladder(Graphics2D g, int x, int y, boolean flash) {
        drawEmptyBladder(g, x, y, flash);

        Color topGlow = flash ? new Color(255, 255, 230) : new Color(255, 250, 120);
        Color mainYellow = flash ? new Color(255, 255, 180) : new Color(255, 215, 0);
        Color richAmber = flash ? new Color(255, 235, 130) : new Color(240, 170, 0);
        Color deepGoldShade = flash ? new Color(255, 210, 80) : new Color(200, 125, 0);

        fillHalfDropletLiquid(g, x, y, topGlow, mainYellow, richAmber, deepGoldShade);
    }

    // --- THIRST STYLE (WATER DROP + REFLECTION) ---

    private static void drawEmptyThirst(Graphics2D g, int x, int y, boolean flash) {
        Color border = flash ? new Color(255, 80, 80, 255) : new Color(12, 34, 52, 240);
        Color glassHighlight = flash ? new Color(255, 180, 180, 140) : new Color(80, 170, 220, 110);
        Color glassBody = flash ? new Color(255, 120, 120, 90) : new Color(30, 90, 130, 90);
        Color glassShade = flash ? new Color(220, 60, 60, 120) : new Color(15, 55, 85, 110);

        drawDropletOutline(g, x, y, border);
        fillDropletGlass(g, x, y, glassHighlight, glassBody, glassShade);
    }

    private static void drawFullThirst(Graphics2D g, int x, int y, boolean flash) {
        drawEmptyThirst(g, x, y, flash);

        Color specular = new Color(255, 255, 255, 255);
        Color topCyan = flash ? new Color(255, 200, 200) : new Color(140, 240, 255);
        Color mainBlue = flash ? new Color(255, 100, 100) : new Color(0, 180, 255);
        Color deepBlue = flash ? new Color(230, 50, 50) : new Color(0, 130, 225);
        Color darkBlueShade = flash ? new Color(180, 20, 20) : new Color(0, 85, 170);

        fillDropletLiquid(g, x, y, specular, topCyan, mainBlue, deepBlue, darkBlueShade);
    }

    private static void drawHalfThirst(Graphics2D g, int x, int y, boolean flash) {
        drawEmptyThirst(g, x, y, flash);

        Color topCyan = flash ? new Color(255, 200, 200) : new Color(140, 240, 255);
        Color mainBlue = flash ? new Color(255, 100, 100) : new Color(0, 180, 255);
        Color deepBlue = flash ? new Color(230, 50, 50) : new Color(0, 130, 225);
        Color darkBlueShade = flash ? new Color(180, 20, 20) : new Color(0, 85, 170);

        fillHalfDropletLiquid(g, x, y, topCyan, mainBlue, deepBlue, darkBlueShade);
    }

    // --- DRAWING HELPERS ---

    private static void drawDropletOutline(Graphics2D g, int x, int y, Color border) {
        drawPixel(g, x+4, y+0, border);
        drawPixel(g, x+3, y+1, border); drawPixel(g, x+5, y+1, border);
        drawPixel(g, x+2, y+2, border); drawPixel(g, x+6, y+2, border);
        drawPixel(g, x+1, y+3, border); drawPixel(g, x+7, y+3, border);
        drawPixel(g, x+1, y+4, border); drawPixel(g, x+7, y+4, border);
        drawPixel(g, x+1, y+5, border); drawPixel(g, x+7, y+5, border);
        drawPixel(g, x+2, y+6, border); drawPixel(g, x+6, y+6, border);
        drawPixel(g, x+3, y+7, border); drawPixel(g, x+4, y+7, border); drawPixel(g, x+5, y+7, border);
    }

    /**
     * Fills exactly the pixels enclosed by drawDropletOutline, one row at a time. The highlight
     * runs down the upper-left edge, and the shade runs down the right side and across the bottom
     * two rows.
     */
    private static void fillDropletGlass(Graphics2D g, int x, int y, Color highlight, Color body, Color shade) {
        drawPixel(g, x+4, y+1, highlight); // Top highlight
        drawPixel(g, x+3, y+2, highlight); drawPixel(g, x+4, y+2, body); drawPixel(g, x+5, y+2, body);
        drawPixel(g, x+2, y+3, highlight); drawPixel(g, x+3, y+3, body); drawPixel(g, x+4, y+3, body); drawPixel(g, x+5, y+3, body); drawPixel(g, x+6, y+3, shade);
        drawPixel(g, x+2, y+4, body); drawPixel(g, x+3, y+4, body); drawPixel(g, x+4, y+4, body); drawPixel(g, x+5, y+4, body); drawPixel(g, x+6, y+4, shade);
        drawPixel(g, x+2, y+5, shade); drawPixel(g, x+3, y+5, shade); drawPixel(g, x+4, y+5, shade); drawPixel(g, x+5, y+5, shade); drawPixel(g, x+6, y+5, shade); // Shadow base
        drawPixel(g, x+3, y+6, shade); drawPixel(g, x+4, y+6, shade); drawPixel(g, x+5, y+6, shade);
    }

    /**
     * Fills the same pixels as fillDropletGlass, so it fully covers the glass. The colours move
     * from spec and top at the upper left to deep and shade at the lower right.
     */
    private static void fillDropletLiquid(Graphics2D g, int x, int y, Color spec, Color top, Color mid, Color deep, Color shade) {
        // Row 1
        drawPixel(g, x+4, y+1, top);
        
        // Row 2 - TOP GLOW
        drawPixel(g, x+3, y+2, spec); drawPixel(g, x+4, y+2, top); drawPixel(g, x+5, y+2, mid);
        
        // Row 3 - REFLECTION + High Fill
        drawPixel(g, x+2, y+3, spec); drawPixel(g, x+3, y+3, top); drawPixel(g, x+4, y+3, mid); drawPixel(g, x+5, y+3, mid); drawPixel(g, x+6, y+3, deep);
        
        // Row 4 - CENTER FILL
        drawPixel(g, x+2, y+4, top); drawPixel(g, x+3, y+4, mid); drawPixel(g, x+4, y+4, mid); drawPixel(g, x+5, y+4, deep); drawPixel(g, x+6, y+4, shade);
        
        // Row 5 - DEEP SHADOW (Start from x+2)
        drawPixel(g, x+2, y+5, mid); drawPixel(g, x+3, y+5, deep); drawPixel(g, x+4, y+5, deep); drawPixel(g, x+5, y+5, shade); drawPixel(g, x+6, y+5, shade);
        
        // Row 6 - BOTTOM SHADOW
        drawPixel(g, x+3, y+6, shade); drawPixel(g, x+4, y+6, shade); drawPixel(g, x+5, y+6, shade);
    }

    /**
     * Covers only the interior pixels in columns 4..6 of each row, from row 1 to row 6. Any glass
     * at columns 2..3 is left visible.
     */
    private static void fillHalfDropletLiquid(Graphics2D g, int x, int y, Color top, Color mid, Color deep, Color shade) {
        // Right half only (from column 4 to column 6)
        // Row 1 (Top)
        drawPixel(g, x+4, y+1, top);
        
        // Row 2
        drawPixel(g, x+4, y+2, top); drawPixel(g, x+5, y+2, mid);
        
        // Row 3
        drawPixel(g, x+4, y+3, mid); drawPixel(g, x+5, y+3, mid); drawPixel(g, x+6, y+3, deep);
        
        // Row 4
        drawPixel(g, x+4, y+4, mid); drawPixel(g, x+5, y+4, deep); drawPixel(g, x+6, y+4, shade);

        // Row 5
        drawPixel(g, x+4, y+5, deep); drawPixel(g, x+5, y+5, shade); drawPixel(g, x+6, y+5, shade);
        
        // Row 6
        drawPixel(g, x+4, y+6, shade); drawPixel(g, x+5, y+6, shade);
    }

    /**
     * The colour is set again on every call because all routines share one Graphics2D. Otherwise a
     * pixel would take whatever colour the previous helper left behind.
     */
    private static void drawPixel(Graphics2D g, int x, int y, Color color) {
        g.setColor(color);
        g.fillRect(x, y, 1, 1);
    }

    /**
     * Both ends are inclusive. For example, x1=5 and x2=12 give a width of 12-5+1 = 8 pixels.
     */
    private static void drawHorizontal(Graphics2D g, int x1, int x2, int y, Color color) {
        g.setColor(color);
        g.fillRect(x1, y, (x2 - x1 + 1), 1);
    }

    private static void fillRect(Graphics2D g, int x, int y, int w, int h, Color color) {
        g.setColor(color);
        g.fillRect(x, y, w, h);
    }

    /**
     * Creates any missing parent directories and then renders a fresh sheet, so each call redraws
     * the image rather than reusing an earlier one.
     */
    public static void saveToFile(File file) throws IOException {
        file.getParentFile().mkdirs();
        BufferedImage img = createSurvivalSpriteSheet();
        ImageIO.write(img, "PNG", file);
    }

    public static void main(String[] args) {
        try {
            // This relative path is resolved against the process's working directory.
            File target = new File("src/main/resources/assets/galrenix_survutils/textures/gui/bladder_icons.png");
            saveToFile(target);
            System.out.println("Generated Survival Sprite Sheet with 18x12 Eye and Temperature at " + target.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
