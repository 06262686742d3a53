/*
 * Draws up to ten symbols in yellow in a row near the bottom of the screen, but only while the
 * current screen is a class_408. On each HUD render it reads the text of that screen's chatField
 * (or field_1708) widget by reflection. It then keeps the symbols from EmojiScreen's shared list
 * that contain that text. register must be called once for any of this to run.
 */
package valnotix.dev.client;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_408;

@Environment(EnvType.CLIENT)
public class EmojiChatSuggestions {
    /**
     * This is the same list object as EmojiScreen.allEmojis, filled when EmojiScreen is loaded.
     */
    private static final List<String> EMOJIS = EmojiScreen.allEmojis;

    public static void register() {
        HudRenderCallback.EVENT.register(EmojiChatSuggestions::onHudRender);
    }

    private static void onHudRender(class_332 context, Object tickDelta) {
        class_310 client = class_310.method_1551();

        if (client.field_1755 instanceof class_408) {
            // Get chat input using reflection
            String chatText = "";
            try {
                Field chatField;
                try {
                    // The named field is tried first and field_1708 is the fallback. Any failure,
                    // including a missing second field, ends in the empty catch and leaves
                    // chatText empty, so nothing is drawn that frame.
                    chatField = class_408.class.getDeclaredField("chatField");
                } catch (NoSuchFieldException e) {
                    chatField = class_408.class.getDeclaredField("field_1708");
                }
                chatField.setAccessible(true);
                Object fieldObj = chatField.get(client.field_1755);
                if (fieldObj instanceof class_342) {
                    chatText = ((class_342) fieldObj).method_1882();
                }
            } catch (Exception ignored) {}

            // Draw matching emojis in a row above the chat input
            List<String> suggestions = getSuggestions(chatText);
            if (!suggestions.isEmpty()) {
                // Centres the row on half the method_4486 value. With 3 matches the row is 54
                // wide, so x = W/2 - 27 and the symbols sit at x, x+18 and x+36, 60 above the
                // method_4502 value.
                int x = client.method_22683().method_4486() / 2 - suggestions.size() * 18 / 2;
                int y = client.method_22683().method_4502() - 60;
                for (int i = 0; i < suggestions.size(); i++) {
                    context.method_51433(client.field_1772, suggestions.get(i), x + i * 18, y, 0xFFFF00, false); // Yellow
                }
            }
        }
    }

    // Emojis containing the chat input
    private static List<String> getSuggestions(String input) {
        // Without this guard, empty input would match every symbol, because contains("") is true.
        if (input == null || input.isEmpty()) return new ArrayList<>();
        List<String> result = new ArrayList<>();
        for (String emoji : EMOJIS) {
            if (emoji.contains(input)) {
                result.add(emoji);
                // Keeps the first ten matches in allEmojis order, which is section order.
                if (result.size() >= 10) break; // Limit to 10 suggestions
            }
        }
        return result;
    }
}
