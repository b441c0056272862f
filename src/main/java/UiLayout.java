/**
 * Holds mutable static layout and timing numbers, mostly pixel positions and sizes, as public
 * fields that code reads and writes in place. BitmapText.drawGlyphText overwrites rowHeight on
 * every call, choosing 14 or 16 from the font's cell step, and then uses it both as the height of
 * a font grid row and as the line step. It also compares smallScreenLimit with both screen
 * dimensions to decide whether the caller's cell step or a default cell width is used.
 */
public final class UiLayout {
    public static int maxWidth = 280;
    public static int topMargin = 30;
    public static int midY = 90;
    public static int bottomOffset = 140;
    public static int smallHeight = 27;
    public static int panelWidth = 103;
    public static int buttonWidth = 87;
    public static int iconSize = 40;
    public static int labelWidth = 74;
    public static int listY = 122;
    public static int rowInset = 40;
    public static int cardWidth = 88;
    public static int borderWidth = 10;
    public static int sideInset = 160;
    public static int progressY = 105;
    public static int tinyGap = 32;
    public static int barWidth = 98;
    public static int hintY = 83;
    public static int padding = 50;
    public static int thumbY = 133;
    public static int arrowSize = 55;
    public static int dialogY = 58;
    public static int frameHeight = 112;
    public static int dialogX = 58;
    public static int arrowGap = 55;
    public static int menuWidth = 170;
    public static int menuHeight = 112;
    public static int footerHeight = 170;
    public static int[] rowXOffsets = {88, 74, 135, 121};
    public static int[] rowYOffsets = {88, 121, 135, 74};
    public static int[] colXOffsets = {41, 121, 88, 168};
    public static int[] colYOffsets = {41, 168, 88, 121};
    public static int[] cornerXOffsets = {88, 121, 135, 168};
    public static int[] cornerYOffsets = {88, 168, 135, 121};

    public static int topBarY = 145;
    public static int cursorX = 44;
    public static int cursorY = 64;
    public static int optionY = 74;
    public static int optionGap = 94;
    public static int titleY = 114;
    public static int titleWidth = 124;
    public static int scoreY = 115;
    public static int scoreX = 95;
    public static int timerY = 85;
    public static int logoWidth = 176;
    public static int logoY = 142;
    public static int bannerHeight = 208;
    public static int shadowOffset = 65;
    public static int fadeSteps = 30;
    /**
     * Starts at 14, the value drawGlyphText sets for cellStep 13; code that reads it after a text
     * draw sees the value chosen for the last font drawn.
     */
    public static int rowHeight = 14;
    public static int sliderY = 70;
    public static int pageStep = 22;
    public static int tickSize = 10;
    public static int gaugeY = 86;
    public static int gaugeWidth = 60;
    public static int stepSize = 15;
    public static int hudY = 47;
    public static int hudHeight = 10;
    public static int animFrames = 6;
    public static int spriteSize = 22;
    public static int spriteGap = 55;
    public static int speedLimit = 70;
    public static int lifeCount = 6;
    public static int spawnDelay = 90;
    public static int spawnX = 160;
    public static int spawnY = 170;
    public static int minDelta = -3;
    public static int startDelay = 30;
    public static int resetDelay = 120;
    public static int hitSize = 8;
    public static int rangeMax = 75;
    public static int rangeMin = 60;
    public static int messageWidth = 150;
    public static int messageY = 120;
    public static int messageHeight = 130;
    public static int exitY = 165;
    public static int stepTime = 21;
    public static int frameTime = 27;
    public static int idleTime = 21;
    /**
     * Both screen dimensions must be at or below this for drawGlyphText to use the caller's
     * cellStep as the cell width.
     */
    public static int smallScreenLimit = 10;
    public static int softGap = 20;
    public static int hardGap = 40;
    public static int inset = 5;
    public static int borderInset = 10;
    public static String labelSuffix = ":10";
}
