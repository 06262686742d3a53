/*
 * Holds fixed sections of symbols, copied once at class load into allEmojis. A screen shows one
 * section, or every symbol containing the search text while the search field is non-empty. Both
 * paths replace currentEmojis, then rebuildEmojiButtons swaps the old button grid for a new one.
 * Section buttons empty the search field before loading their section. method_25426 must run
 * before switchSection or searchEmojis, since both use searchField and the widget list it fills.
 */
package valnotix.dev.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Picker screen; clicking a symbol copies it to the clipboard and shows a confirmation message.
 */
@Environment(EnvType.CLIENT)
public class EmojiScreen extends class_437 {
    // Organized emoji sections
    public static final String[][] EMOJI_SECTIONS = {
            // Symbols
            {"¦", "©", "®", "°", "№", "℗", "™", "⇄", "⌀", "⌂", "⌘", "⌚", "⌛", "⏏", "⏩", "⏪", "⏭", "⏮", "⏯", "⏳", "⏴", "⏵", "⏶", "⏷", "⏸", "⏹", "⏺", "⏻", "⏼", "⏽"},
            // Borders
            {"─", "│", "┌", "┐", "└", "┘", "├", "┤", "┬", "┴", "┼", "═", "║", "╒", "╓", "╔",
                    "╕", "╖", "╗", "╘", "╙", "╚", "╛", "╜", "╝", "╞", "╟", "╠", "╡", "╢", "╣",
                    "╤", "╥", "╦", "╧", "╨", "╩", "╪", "╫", "╬"},
            // Blocks
            {"▀", "▄", "█", "▌", "▐", "░", "▒", "▓", "■", "□", "▲", "△", "▶", "▼", "▽", "◀", "◆", "◇", "○", "◎", "●", "◘", "◦"},
            // Weather
            {"☀", "☁", "☂", "☃", "☄", "★", "☆", "☈", "☐", "☑", "☒", "☔", "☜", "☞", "☠", "☮",
                    "☯", "☰", "☱", "☲", "☳", "☴", "☵", "☶", "☷", "☹", "☺", "☻", "☽"},
            // Cards
            {"♀", "♂", "♠", "♡", "♢", "♣", "♤", "♥", "♦", "♧", "♩", "♪", "♫", "♬", "♭", "♮"},
            // Dice
            {"⚀", "⚁", "⚂", "⚃", "⚄", "⚅", "⚐", "⚑", "⚓", "⚔", "⚗", "⚠", "⚡", "⚥"},
            // Tools
            {"\u26c4", "\u26c8", "\u26cf", "\u26e8", "\u2702", "\u2709", "\u270e", "\u2714", "\u2718", "\u2744",
                    "\u274c", "\u2763", "\u2764", "\u2b50", "\u2b58", "\u2bea", "\u2beb", "\u3012", "\ufffd"},
            // Unicode
            {"🌊", "🌧", "🍖", "🎣", "🏹", "🔔", "🔥", "🔱", "🗡", "🛡", "🧪", "🪓", "🪣"}
    };

    /**
     * Must match EMOJI_SECTIONS in length and order: render labels the view with
     * SECTION_NAMES[currentSection], and the section buttons pass indexes 0 to length-1 into
     * EMOJI_SECTIONS.
     */
    private static final String[] SECTION_NAMES = {"Symbols", "Borders", "Blocks", "Weather", "Cards", "Dice", "Tools", "Unicode"};

    /**
     * With BUTTON_SIZE 22 and a spacing of 25 in rebuildEmojiButtons, neighbouring symbol buttons
     * have a 3-pixel gap.
     */
    private static final int EMOJIS_PER_ROW = 10;
    private static final int BUTTON_SIZE = 22;

    private class_342 searchField;
    private int currentSection = 0;
    private List<String> currentEmojis;
    /**
     * Shared by all screens and read by EmojiChatSuggestions; it is filled once, when the class is
     * loaded.
     */
    public static final List<String> allEmojis = new ArrayList<>();

    static {
        // allEmojis lists every section's symbols in section order, which sets the order of both
        // search results and chat suggestions.
        for (String[] section : EMOJI_SECTIONS) {
            allEmojis.addAll(Arrays.asList(section));
        }
    }

    private List<class_4185> emojiButtons = new ArrayList<>();

    public EmojiScreen(class_2561 title) {
        super(title);
        // Fills currentEmojis before method_25426 runs rebuildEmojiButtons, so the grid never
        // iterates a null list.
        updateCurrentEmojis();
    }

    private void updateCurrentEmojis() {
        currentEmojis = new ArrayList<>();

        // An out-of-range index leaves the list empty, so the grid shows no buttons.
        if (currentSection >= 0 && currentSection < EMOJI_SECTIONS.length) {
            currentEmojis.addAll(Arrays.asList(EMOJI_SECTIONS[currentSection]));
        }
    }

    private void searchEmojis(String searchText) {
        // An empty query falls back to the current section instead of matching every symbol.
        if (searchText.isEmpty()) {
            updateCurrentEmojis();
        } else {
            currentEmojis = new ArrayList<>();

            for (String emoji : allEmojis) {
                // A match is a substring test against each whole symbol, so typing or pasting a
                // symbol finds it across all sections.
                if (emoji.contains(searchText)) {
                    currentEmojis.add(emoji);
                }
            }
        }
        rebuildEmojiButtons();
    }

    @Override
    protected void method_25426() {
        // Search field
        searchField = new class_342(this.field_22793, this.field_22789 / 2 - 100, 45, 200, 20, class_2561.method_43470("Search emojis..."));
        searchField.method_47404(class_2561.method_43470("Search emojis..."));
        // searchEmojis is handed to the field as a callback taking its text, so each edit rebuilds
        // the grid.
        searchField.method_1863(this::searchEmojis);
        this.method_37063(searchField);

        // Section buttons
        int sectionButtonWidth = Math.min(70, this.field_22789 / SECTION_NAMES.length);
        // For example, a width of 400 gives 50-wide slots, a 400-wide row and startX 0. A width of
        // 854 gives 70-wide slots, a 560-wide row and startX 147.
        int totalWidth = SECTION_NAMES.length * sectionButtonWidth;
        // With 8 names at up to 70 each, the row is at most 560 wide, never wider than the screen,
        // and centred; each button is 2 narrower than its slot, leaving a 2-pixel gap.
        int startX = this.field_22789 / 2 - totalWidth / 2;

        for (int i = 0; i < SECTION_NAMES.length; i++) {
            // The loop index is copied into an effectively final local so each lambda keeps its
            // own section.
            int sectionIndex = i;
            class_4185 sectionButton = class_4185.method_46430(
                            class_2561.method_43470(SECTION_NAMES[i]),
                            button -> switchSection(sectionIndex))
                    .method_46434(startX + i * sectionButtonWidth, 70, sectionButtonWidth - 2, 18)
                    .method_46431();
            this.method_37063(sectionButton);
        }

        // Emoji buttons
        rebuildEmojiButtons();

        // Close button
        class_4185 closeButton = class_4185.method_46430(class_2561.method_43471("gui.done"), button -> this.method_25419())
                .method_46434(this.field_22789 / 2 - 40, this.field_22790 - 30, 80, 20)
                .method_46431();
        this.method_37063(closeButton);
    }

    private void switchSection(int sectionIndex) {
        currentSection = sectionIndex;
        // An empty search field also makes render show the section name instead of "Search
        // Results".
        searchField.method_1852(""); // Clear search when switching sections
        updateCurrentEmojis();
        rebuildEmojiButtons();
    }

    private void rebuildEmojiButtons() {
        // Remove old emoji buttons
        for (class_4185 button : emojiButtons) {
            // Old buttons must be removed from the screen before the list is cleared, or they
            // would stay drawn and clickable under the new grid.
            this.method_37066(button);
        }
        emojiButtons.clear();

        int emojiStartY = 100;
        int emojiStartX = 20;
        int buttonSpacing = 25;

        for (int i = 0; i < currentEmojis.size(); i++) {
            String emoji = currentEmojis.get(i);

            // Calculate button position
            int row = i / EMOJIS_PER_ROW;
            int col = i % EMOJIS_PER_ROW;
            int x = emojiStartX + col * buttonSpacing;
            // For example, index 23 gives row 2, column 3, so the button sits at (95, 150).
            int y = emojiStartY + row * buttonSpacing;

            // Create emoji button
            class_4185 emojiButton = class_4185.method_46430(
                            class_2561.method_43470(emoji),
                            button -> pasteEmoji(emoji))
                    .method_46434(x, y, BUTTON_SIZE, BUTTON_SIZE)
                    .method_46431();

            this.method_37063(emojiButton);
            emojiButtons.add(emojiButton);
        }
    }

    /**
     * Does nothing without a keyboard handler; the message appears only when a player is also present.
     */
    private void pasteEmoji(String emoji) {
        if (this.field_22787 != null && this.field_22787.field_1774 != null) {
            this.field_22787.field_1774.method_1455(emoji);
            if (this.field_22787.field_1724 != null) {
                this.field_22787.field_1724.method_7353(class_2561.method_43470("Emoji " + emoji + " copied to clipboard!"), true);
            }
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Super draws the background and the widgets first, so the labels land on top of them.
        super.method_25394(context, mouseX, mouseY, delta);

        // Title
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 15, 0xFFFFFF);

        // Current section/search info
        String displayText = searchField.method_1882().isEmpty() ?
                "Section: " + SECTION_NAMES[currentSection] : "Search Results";
        context.method_27534(this.field_22793, class_2561.method_43470(displayText),
                this.field_22789 / 2, 30, 0xAAAAAA);
    }

    @Override
    public boolean method_25422() {
        return true;
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
