/**
 * The screen size that the game's canvas reports, read by BitmapText to choose the glyph cell.
 */
public final class ScreenSize {
    /**
     * Zero until the first paint stores the canvas size.
     */
    public static int screenWidth;
    public static int screenHeight;
}
