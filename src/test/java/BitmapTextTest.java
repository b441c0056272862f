/*
 * Tests BitmapText.drawGlyphText by drawing into a black image with a font of six solid-coloured 8
 * by 16 cells, then reading one pixel row back with each colour shown as its grid letter. Every
 * draw also asserts that the caller's clip comes back unchanged.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class BitmapTextTest {
    private static final char[][] GRID = {"ABC".toCharArray(), "DEF".toCharArray()};
    /** Glyph cells in the test font take these colours, in grid order. */
    private static final int[] COLOURS = {0xff0000, 0x00ff00, 0x0000ff, 0xffff00, 0x00ffff, 0xff00ff};
    private static Image font;

    @BeforeClass
    public static void setUpHost() {
        org.microemu.app.Headless.main(new String[0]);
        font = Image.createImage(3 * 8, 2 * 16);
        Graphics g = font.getGraphics();
        for (int i = 0; i < COLOURS.length; i++) {
            g.setColor(COLOURS[i]);
            // Cell i sits at column i % 3 and row i / 3, so for i = 4 that is x 8, y 16, the E
            // cell.
            g.fillRect(i % 3 * 8, i / 3 * 16, 8, 16);
        }
    }

    /** Draws the text on a black screen and returns that screen's row y from x0, a letter per glyph pixel. */
    private static String draw(String text, int x, int anchor, int[][] trims, int y, int x0) {
        Image screen = Image.createImage(120, 80);
        Graphics g = screen.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, 120, 80);
        // A clip unlike the full screen lets the later check catch a draw that leaves the clip
        // changed.
        g.setClip(3, 4, 100, 70);
        BitmapText.drawGlyphText(g, x, 10, anchor, font, text, trims, GRID, 8);
        assertEquals("the caller's clip is back", "3,4,100,70",
                g.getClipX() + "," + g.getClipY() + "," + g.getClipWidth() + "," + g.getClipHeight());
        int[] rgb = new int[120 - x0];
        screen.getRGB(rgb, 0, rgb.length, x0, y, rgb.length, 1);
        StringBuffer row = new StringBuffer();
        for (int i = 0; i < rgb.length; i++) {
            char ch = '.';
            for (int k = 0; k < COLOURS.length; k++) {
                if ((rgb[i] & 0xffffff) == COLOURS[k]) {
                    ch = (char) ('A' + k);
                }
            }
            row.append(ch);
        }
        // Trailing background is dropped, so expectations end at the last glyph pixel.
        return row.toString().replaceAll("\\.+$", "");
    }

    @Test
    public void glyphsLandWhereTheAnchorPutsThem() {
        int[][] none = new int[6][2];
        assertEquals(".AAAAAAAA.BBBBBBBB", draw("AB", 10, 0, none, 10, 9));
        // Row 25 is the glyph's last row, top 10 plus 15. Centred on x 50, A covers 42 to 49 and B
        // covers 51 to 58.
        assertEquals(".AAAAAAAA.BBBBBBBB", draw("AB", 50, Graphics.HCENTER, none, 25, 41));
        assertEquals(".AAAAAAAA.BBBBBBBB", draw("AB", 50, Graphics.RIGHT, none, 10, 33));
        // Row 26 is blank, so glyphs are 16 rows tall from y 10.
        assertEquals("nothing below the row", "", draw("AB", 10, 0, none, 26, 0));
    }

    @Test
    public void newlinesSpacesAndUnknownCharacters() {
        int[][] none = new int[6][2];
        assertEquals(".AAAAAAAA", draw("A\nB", 10, 0, none, 10, 9));
        assertEquals("next line at the anchored x, one row height + 1 lower", ".BBBBBBBB", draw("A\nB", 10, 0, none, 27, 9));
        // A space advances a full cell plus its gap, 9 pixels, so C starts at 27.
        assertEquals(".AAAAAAAA.........CCCCCCCC", draw("A C", 10, 0, none, 10, 9));
        // An unknown character draws nothing and takes no room, so C follows A after a single gap.
        assertEquals(".AAAAAAAA.CCCCCCCC", draw("A?C", 10, 0, none, 10, 9));
    }

    @Test
    public void aGlyphInRowOneUsesItsOwnTrims() {
        int[][] trims = new int[6][2];
        // Index 5 is F, at row 1 column 2 of GRID. Trims {2, 1} cut its 8 columns to 5, so A
        // starts at 16.
        trims[5] = new int[] {2, 1};
        assertEquals(".FFFFF.AAAAAAAA", draw("FA", 10, 0, trims, 10, 9));
        assertEquals("centred on its trimmed width", ".FFFFF.AAAAAAAA", draw("FA", 50, Graphics.HCENTER, trims, 10, 43));
    }
}
