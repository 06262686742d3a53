// Stand-in for the game's client: no world and no real renderer; it holds the open screen, window, keyboard
// and player, runs the tick listeners, and draws a frame by printing it.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final Window window = new Window();
    public final TextRenderer field_1772 = new TextRenderer();
    public final Keyboard field_1774 = new Keyboard();
    public final Player field_1724 = new Player();
    public class_437 field_1755;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public Window method_22683() {
        return window;
    }

    /**
     * Passing null leaves no screen open here. The game's client opens its title screen instead
     * when no world is loaded.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.init(this, window.method_4486(), window.method_4502());
        }
        System.out.println("screen: " + (screen == null ? "none"
                : screen.field_22785 + (screen.method_25421() ? " (game paused)" : "")));
    }

    public void tick() {
        for (ClientTickEvents.EndTick listener : ClientTickEvents.END_CLIENT_TICK.listeners) {
            listener.onEndTick(this);
        }
    }

    public void render() {
        class_332 context = new class_332();
        for (HudRenderCallback listener : HudRenderCallback.EVENT.listeners) {
            listener.onHudRender(context, 1.0F);
        }
        if (field_1755 != null) {
            field_1755.method_25394(context, 0, 0, 1.0F);
        }
    }

    public static class Window {
        public int width = 640;

        public int method_4486() {
            return width;
        }

        public int method_4502() {
            // Height is fixed at 360, whereas the game's window reports its scaled height.
            return 360;
        }
    }

    public static class TextRenderer {
    }

    public static class Keyboard {
        public String clipboard = "";

        public void method_1455(String text) {
            clipboard = text;
            System.out.println("clipboard: " + text);
        }
    }

    public static class Player {
        public void method_7353(class_2561 message, boolean actionBar) {
            System.out.println((actionBar ? "action bar: " : "chat: ") + message);
        }
    }
}
