/*
 * Shows a canvas that paints "PRESS FIRE" centred in a bitmap font on black, and the FIRE key
 * toggles a MIDI track. The canvas is built once in the MIDlet constructor. It loads the font and
 * fills slot 0 of a one-slot SoundPlayerPool before startApp shows it.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public final class GameMidlet extends MIDlet {
    private final GameCanvas canvas;

    public GameMidlet() throws IOException {
        canvas = new GameCanvas();
    }

    protected void startApp() {
        Display.getDisplay(this).setCurrent(canvas);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    static final class GameCanvas extends Canvas {
        /** The font image's glyphs, row by row, and one {left, right} trim pair per glyph in that order. */
        private static final char[][] FONT_GRID = {"ABCDEFGHIJKLM".toCharArray(), "NOPQRSTUVWXYZ".toCharArray()};
        /**
         * All-zero pairs leave every letter untrimmed, and the index order matches FONT_GRID, A to
         * Z.
         */
        private static final int[][] FONT_TRIMS = new int[26][2];

        private final Image font;
        final SoundPlayerPool pool = new SoundPlayerPool();

        GameCanvas() throws IOException {
            font = Image.createImage("/font.png");
            // The slot must exist before createPlayer, which refuses an unallocated id.
            pool.allocate((byte) 1);
            pool.createPlayer((byte) 0, "/music.mid", "audio/midi");
        }

        protected void paint(Graphics g) {
            // Refreshed before each draw so the text uses the current canvas size.
            ScreenSize.screenWidth = getWidth();
            ScreenSize.screenHeight = getHeight();
            g.setColor(0x000000);
            g.fillRect(0, 0, getWidth(), getHeight());
            BitmapText.drawGlyphText(g, getWidth() / 2, UiLayout.titleY, Graphics.HCENTER, font, "PRESS FIRE",
                    FONT_TRIMS, FONT_GRID, 8);
        }

        protected void keyPressed(int keyCode) {
            if (getGameAction(keyCode) == FIRE) {
                // State 2 means started, and any other state starts playback, so FIRE alternates
                // between start and stop.
                if (pool.getPlayerState((byte) 0) != 2) {
                    pool.startPlayer((byte) 0);
                } else {
                    pool.stopPlayer((byte) 0);
                }
            }
        }
    }
}
