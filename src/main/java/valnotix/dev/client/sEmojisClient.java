/*
 * Client entry point that registers a key binding (G by default) and the chat suggestion HUD hook.
 * At the end of each client tick it consumes the binding's presses. It opens a new picker screen
 * only when no screen is currently shown.
 */
package valnotix.dev.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class sEmojisClient implements ClientModInitializer {

    private static class_304 openEmojiGui;

    @Override
    public void onInitializeClient() {
        openEmojiGui = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.mcemojis.open_gui",
                class_3675.class_307.field_1668,
                GLFW.GLFW_KEY_G,
                "category.mcemojis.keybinds"));

        EmojiChatSuggestions.register();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Drains every queued press in one tick so none carry over. Presses made while any
            // screen is open are consumed without effect.
            while (openEmojiGui.method_1436()) {
                if (client.field_1755 == null) {
                    client.method_1507(new EmojiScreen(class_2561.method_43470("Emoji Picker")));
                }
            }
        });
    }
}
