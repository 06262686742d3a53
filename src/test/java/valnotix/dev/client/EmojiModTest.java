/*
 * Drives the mod through Main's text commands and checks what it prints and the state the client
 * is left in. printed redirects System.out into a UTF-8 buffer around an action and restores it
 * even if the action throws. run sends commands to Main.command in order, and each command is
 * followed by one client tick. The mod is loaded once for the whole class, and that output is kept
 * for the key-binding test. Every test shares the one client from class_310.method_1551, so an
 * open screen, the clipboard and the window width carry over between tests unless they are reset.
 */
package valnotix.dev.client;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.Main;
import net.minecraft.class_310;
import net.minecraft.class_408;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.function.Executable;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

/** Plays the mod through the stand-in game, as a user does, and reads what it prints. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class EmojiModTest {
    /**
     * Main.command uses this same instance, so tests can inspect and change the state the commands
     * act on.
     */
    private static final class_310 CLIENT = class_310.method_1551();
    /**
     * Output of Main.load, captured once in load().
     */
    private static String loading;

    /**
     * Restoring the console in finally keeps a failing action from leaving later output in a
     * discarded buffer.
     */
    private static String printed(Executable action) throws Throwable {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // Autoflush sends each println straight into the buffer.
        System.setOut(new PrintStream(out, true, UTF_8));
        try {
            action.execute();
        } finally {
            System.setOut(console);
        }
        return out.toString(UTF_8);
    }

    /**
     * Output from all the commands comes back as one string, in the order the commands ran.
     */
    private static String run(String... commands) throws Throwable {
        return printed(() -> {
            for (String command : commands) {
                Main.command(command);
            }
        });
    }

    @BeforeAll
    static void load() throws Throwable {
        // Loading once keeps the mod's entrypoints from running again for every test.
        loading = printed(Main::load);
    }

    @BeforeEach
    void closeScreen() {
        // Starting each test with no screen means "key g" reaches the key binding, not an open
        // screen.
        CLIENT.method_1507(null);
    }

    @Test
    @Order(1)
    void chatSuggestsSymbolsBeforeThePickerWasEverOpened() throws Throwable {
        // With @Order(1) this runs before the unordered tests, which all sort after it, so no
        // earlier test can have opened the picker. Typing ☀ into chat should draw ☀ at 311,300 in
        // yellow FFFF00, which marks a suggestion.
        assertTrue(run("chat", "type ☀", "render").contains("text \"☀\" at 311,300 colour FFFF00"));
    }

    @Test
    void chatSuggestsNothingForAnEmptyLineOrTextNoSymbolContains() throws Throwable {
        assertFalse(run("chat", "render").contains("FFFF00"));
        // No "chat" here: the chat screen from the line above is still open, so "hello" is typed
        // after an empty line.
        assertFalse(run("type hello", "render").contains("FFFF00"));
    }

    @Test
    void loadingRegistersTheKeyBindingOnG() {
        assertTrue(loading.contains("key binding: Open Emoji Picker (key.mcemojis.open_gui) on G"
                + " in MC Emojis (category.mcemojis.keybinds)"));
    }

    @Test
    void pressingGOpensThePickerOnSymbolsTenARow() throws Throwable {
        String frame = run("key g", "render");
        assertInstanceOf(EmojiScreen.class, CLIENT.field_1755);
        assertTrue(frame.contains("text \"Emoji Picker\" centred on 320,15"));
        // The title must come after the last background line, so the background is not drawn over
        // it.
        assertTrue(frame.lastIndexOf("background") < frame.indexOf("text \"Emoji Picker\""));
        assertTrue(frame.contains("Section: Symbols"));
        assertTrue(frame.contains("button \"⌘\" at 20,125 22x22"));
    }

    @Test
    void pressingGInChatIsUsedUpAndOpensNothingLater() throws Throwable {
        // The G press is counted while chat is open, but the picker must not open.
        run("chat", "key g");
        assertInstanceOf(class_408.class, CLIENT.field_1755);
        // These two commands give two more ticks, and the screen must stay null after both. A
        // press that had not been used up would open the picker on one of them.
        run("esc", "render");
        assertNull(CLIENT.field_1755);
    }

    @Test
    void sectionButtonShowsItsSection() throws Throwable {
        String frame = run("key g", "click 260 75", "render");
        assertTrue(frame.contains("Section: Weather"));
        assertTrue(frame.contains("button \"☀\" at 20,100 22x22"));
        // A narrower window only affects the layout once the picker is reopened, because a screen
        // reads its width when it is initialised. With width 480, the section buttons span from 0
        // to 420+58=478.
        CLIENT.method_22683().width = 480;
        try {
            String narrow = run("esc", "key g", "render");
            assertTrue(narrow.contains("button \"Symbols\" at 0,70 58x18"));
            assertTrue(narrow.contains("button \"Unicode\" at 420,70 58x18"));
        } finally {
            // Restored so that later tests see the default 640 layout.
            CLIENT.method_22683().width = 640;
        }
    }

    @Test
    void searchFindsEverySectionAndClearingShowsTheCurrentSectionAgain() throws Throwable {
        // The click at 300,50 focuses the search field, so the typed ♠ goes into it. ♠ must be
        // found even though Weather is the selected section.
        String found = run("key g", "click 260 75", "click 300 50", "type ♠", "render");
        assertTrue(found.contains("Search Results"));
        assertTrue(found.contains("button \"♠\" at 20,100 22x22"));
        // Erasing removes the one code point ♠ and leaves the search empty.
        String cleared = run("erase", "render");
        assertTrue(cleared.contains("Section: Weather"));
        assertTrue(cleared.contains("button \"☀\" at 20,100 22x22"));
    }

    @Test
    void openingThePickerAgainDuplicatesNoSymbol() throws Throwable {
        run("key g", "esc");
        // Splitting on the marker and subtracting one counts how often it occurs. For example, one
        // ♠ button gives two pieces, so the count is 1. The marker is never last in the output, so
        // split dropping trailing empty strings does not undercount.
        assertEquals(1, run("key g", "click 300 50", "type ♠", "render").split("button \"♠\"").length - 1);
        assertEquals(1, run("esc", "chat", "type ♠", "render").split("text \"♠\"").length - 1);
    }

    @Test
    void clickingASymbolCopiesIt() throws Throwable {
        assertTrue(run("key g", "click 20 100").contains("action bar: Emoji ¦ copied to clipboard!"));
        assertEquals("¦", CLIENT.field_1774.clipboard);
    }

    @Test
    void doneButtonClosesThePicker() throws Throwable {
        run("key g", "click 300 340");
        assertNull(CLIENT.field_1755);
    }

    @Test
    void escapeClosesThePickerWhichDoesNotPause() throws Throwable {
        // The exact output shows the picker title with no "(game paused)" suffix, then its
        // closing, and nothing else.
        assertEquals("screen: Emoji Picker\nscreen: none\n", run("key g", "esc"));
    }

    @Test
    void dataGenerationMakesOnePackWithNoProviders() throws Throwable {
        // Builds a fresh generator from the fabric-datagen entrypoints, separately from load().
        FabricDataGenerator generator = Main.datagen();
        assertEquals(1, generator.packs.size());
        assertTrue(generator.packs.get(0).providers.isEmpty());
    }
}
