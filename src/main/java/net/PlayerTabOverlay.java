/*
 * Lays out and draws the tab list from the connection's player infos. It gathers each player's
 * profile name and the text to show for it, then sorts by name ignoring case. It sizes one common
 * cell width and draws a centred background, then one cell per player, filling each column before
 * the next. The setters only store the header, the footer and the visible flag; renderPlayerList
 * does the drawing.
 */
package net;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player list shown while its key is held: the players on the server's player list, each by the name the
 * list gives it or else by its name in its team's colours, in columns of at most twenty, on a dark panel at the
 * top of the screen, with the objective's score when the list slot shows one.
 */
public class PlayerTabOverlay {
    private final GuiGraphics client;
    private final InGameHud hud;
    private boolean visible;
    private ChatComponent header;
    private ChatComponent footer;

    public PlayerTabOverlay(GuiGraphics client, InGameHud hud) {
        this.client = client;
        this.hud = hud;
    }

    public void setHeader(ChatComponent header) {
        this.header = header;
    }

    public void setFooter(ChatComponent footer) {
        this.footer = footer;
    }

    public void updatePlayerList(boolean visible) {
        this.visible = visible;
    }

    public void resetFooterHeader() {
        this.header = null;
        this.footer = null;
    }

    public void renderPlayerList(int width, Scoreboard scoreboard, ScoreObjective objective) {
        // Returns before reading client.player, so nothing is drawn while there is no world.
        if (this.client.world == null) {
            return;
        }
        TextRenderer2 font = this.client.fontRenderer;
        List<String> names = new ArrayList<>();
        // Maps each profile name to the text drawn for it, so sorting the names list keeps each
        // text paired with its name.
        Map<String, String> shown = new HashMap<>();
        for (PlayerInfo info : this.client.player.connection.getPlayerInfos()) {
            String name = info.getGameProfile().getName();
            names.add(name);
            shown.put(name, info.getDisplayName() != null ? info.getDisplayName().getFormattedText()
                    : ConnectionDelegates.createWith(scoreboard == null ? null : scoreboard.getPlayersTeam(name), name));
        }
        names.sort(String.CASE_INSENSITIVE_ORDER);
        int rows = Math.min(names.size(), 20);
        // Ceiling division: 45 players give 20 rows and (45 + 19) / 20 = 3 columns. With no
        // players, rows is 0 and columns is set to 0 so there is no division by zero.
        int columns = rows == 0 ? 0 : (names.size() + rows - 1) / rows;
        int cellWidth = 0;
        for (String name : names) {
            int w = font.getStringWidth(shown.get(name));
            // A shown score reserves an 8 pixel gap plus the score's width, so the widest name
            // together with its score sets the common cell width.
            if (objective != null && scoreboard != null && scoreboard.hasEntry(name, objective)) {
                w += 8 + font.getStringWidth("" + scoreboard.getScore(name, objective).getPoints());
            }
            cellWidth = Math.max(cellWidth, w);
        }
        // Adds 4 pixels of padding, capped so that every column fits in the width less 50. For
        // example, width 400 with 3 columns caps a cell at 350 / 3 = 116. Math.max keeps the
        // divisor at 1 or more when there are no columns.
        cellWidth = Math.min(cellWidth + 4, (width - 50) / Math.max(columns, 1));
        // Centres the block of columns, counting a 5 pixel gap between neighbouring columns.
        int left = width / 2 - (cellWidth * columns + (columns - 1) * 5) / 2;
        int top = 10;
        GuiDraw.drawRect(left - 1, top - 1, left + cellWidth * columns + (columns - 1) * 5 + 1, top + rows * 9, Integer.MIN_VALUE);
        for (int i = 0; i < names.size(); ++i) {
            // Fills top to bottom, then moves to the next column: with 20 rows, index 23 goes to
            // column 1, row 3, and each row sits 9 pixels below the last.
            int x = left + i / rows * (cellWidth + 5);
            int y = top + i % rows * 9;
            GuiDraw.drawRect(x, y, x + cellWidth, y + 8, 553648127);
            String name = names.get(i);
            font.drawStringWithShadow(shown.get(name), (float) x, (float) y, -1, true);
            if (objective != null && scoreboard != null && scoreboard.hasEntry(name, objective)) {
                String points = "" + scoreboard.getScore(name, objective).getPoints();
                // Right-aligns the score inside the cell by starting it at the cell's right edge
                // less its width.
                font.drawStringWithShadow(points, (float) (x + cellWidth - font.getStringWidth(points)), (float) y, 0xFFFFFF, true);
            }
        }
    }
}
