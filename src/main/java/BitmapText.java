/*
 * Draws a string with a bitmap font image in two passes over the text. The first pass sums glyph
 * widths so the string can be placed by its anchor. The second pass clips to each glyph's cell and
 * draws the whole font image, offset so only that glyph shows. Each character is found by a
 * row-major search of the grid, and its cell is narrowed by the left and right trims at the same
 * row-major index. The call sets UiLayout.rowHeight from cellStep, reads the screen size, and puts
 * back the caller's clip before returning.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class BitmapText {
    public static void drawGlyphText(Graphics g, int x, int y, int anchor, Image fontImage, String text,
                                     int[][] trims, char[][] grid, int cellStep) {
        // The caller's clip is saved here because every drawn glyph replaces it; it is put back
        // after the last glyph.
        int clipX = g.getClipX();
        int clipY = g.getClipY();
        int clipW = g.getClipWidth();
        int clipH = g.getClipHeight();

        // Shared row height is 14 when cellStep is 13, otherwise 16; it is both the height of one
        // font grid row and the basis of the line step.
        UiLayout.rowHeight = cellStep == 13 ? 14 : 16;

        int defaultCell = cellStep == 13 ? 10 : 8;
        // If either screen dimension is above the limit, the cell width is 10 for cellStep 13 and
        // 8 otherwise; if not, cellStep itself is used unless it is 13. For example, cellStep 9 on
        // a 240 by 320 screen gives 8.
        int glyphCell = (ScreenSize.screenWidth > UiLayout.smallScreenLimit
                || ScreenSize.screenHeight > UiLayout.smallScreenLimit)
                ? defaultCell : (cellStep == 13 ? 10 : cellStep);

        // The measured width counts 8 pixels per space plus each glyph's trimmed width, sums
        // across newlines and adds no one-pixel gaps.
        int totalWidth = 0;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            int col = -1;
            int row = -1;
            if (ch == ' ') {
                totalWidth += 8;
            } else if (ch == '\n') {
                // no width
            } else {
                // locate the glyph's row and column in the font grid
                for (int r = 0; r < grid.length; r++) {
                    for (int c = 0; c < grid[r].length; c++) {
                        if (grid[r][c] == ch) {
                            col = c;
                            row = r;
                            break;
                        }
                    }
                    if (col != -1) {
                        break;
                    }
                }
            }

            // Characters missing from the grid, and newlines, add no width.
            if (col == -1) {
                continue;
            }
            // Trims are indexed row-major by the first row's length, so grid rows are expected to
            // match it. With glyphCell 8, col 2 and trims {1, 2}, left is 17, right is 22 and the
            // width is 5.
            int left = col * glyphCell + trims[row * grid[0].length + col][0];
            int right = col * glyphCell + glyphCell - trims[row * grid[0].length + col][1];
            totalWidth += right - left;
        }

        int drawX = x;
        int drawY = y;
        // Anchor HCENTER centres and anchor RIGHT right-aligns on x; any other value draws from x.
        // For example, totalWidth 40 with x 100 and anchor HCENTER gives drawX 80.
        if (anchor == Graphics.HCENTER) {
            drawX = x - (totalWidth >> 1);
        } else if (anchor == Graphics.RIGHT) {
            drawX = x - totalWidth;
        }

        int startX = drawX;
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            int col = -1;
            int row = -1;
            if (ch == ' ') {
                drawX += 8;
                continue;
            }
            if (ch == '\n') {
                drawX = startX;
                // Lines step by one glyph row height plus one pixel.
                drawY += UiLayout.rowHeight + 1;
                continue;
            }

            // locate the glyph's row and column in the font grid
            for (int r = 0; r < grid.length; r++) {
                for (int c = 0; c < grid[r].length; c++) {
                    if (grid[r][c] == ch) {
                        col = c;
                        row = r;
                        break;
                    }
                }
                if (col != -1) {
                    break;
                }
            }

            if (col == -1) {
                continue;
            }

            int left = col * glyphCell + trims[row * grid[0].length + col][0];
            int right = col * glyphCell + glyphCell - trims[row * grid[0].length + col][1];
            // sy is the top of the glyph's row in the font image.
            int sy = row * UiLayout.rowHeight;
            // The clip is the glyph's trimmed cell at the draw position, and drawing the whole
            // image shifted by left and sy lines that cell up with it; anchor 0 places by the
            // top-left corner.
            g.setClip(drawX, drawY, right - left, UiLayout.rowHeight);
            g.drawImage(fontImage, drawX - left, drawY - sy, 0);
            // One pixel separates adjacent glyphs.
            drawX += right - left + 1;
        }

        g.setClip(clipX, clipY, clipW, clipH);
    }
}
