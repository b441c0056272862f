/*
 * Paints the game canvas onto an off-screen image under the headless emulator and checks the title
 * row and the row just below it. It then presses FIRE twice to see the music start and stop.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class GameMidletTest {
    @Test
    public void canvasShowsTheTextCellsAndFireStartsAndStopsTheMusic() throws Exception {
        org.microemu.app.Headless.main(new String[0]);
        GameMidlet.GameCanvas canvas = new GameMidlet.GameCanvas();
        Image screen = Image.createImage(canvas.getWidth(), canvas.getHeight());
        canvas.paint(screen.getGraphics());

        // "PRESS FIRE": solid 8-pixel cells a pixel apart, 8 more for the space, centred on a width of 80,
        // 16 rows high from UiLayout.titleY
        String text = ".########.########.########.########.########.........########.########.########.########.";
        StringBuffer rows = new StringBuffer();
        int[] rgb = new int[text.length()];
        // Only two rows are read: titleY, where the glyphs are solid, and titleY + 16, just past
        // their 16-pixel height, which must be all background.
        for (int y = UiLayout.titleY; y <= UiLayout.titleY + 16; y += 16) {
            screen.getRGB(rgb, 0, rgb.length, canvas.getWidth() / 2 - 41, y, rgb.length, 1);
            for (int i = 0; i < rgb.length; i++) {
                rows.append((rgb[i] & 0xffffff) == 0xffffff ? '#' : '.');
            }
        }
        assertEquals(text + text.replace('#', '.'), rows.toString());

        // FIRE first starts the player (state 2), then stops it (state 0).
        canvas.keyPressed(canvas.getKeyCode(Canvas.FIRE));
        assertEquals(2, canvas.pool.getPlayerState((byte) 0));
        canvas.keyPressed(canvas.getKeyCode(Canvas.FIRE));
        assertEquals(0, canvas.pool.getPlayerState((byte) 0));
    }
}
