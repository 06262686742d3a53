// Stand-in for the game's text field: setting, typing and erasing change its text and tell the listener.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends Widget {
    private String text = "";
    private class_2561 placeholder = class_2561.method_43470("");
    private Consumer<String> listener = changed -> { };

    public class_342(class_310.TextRenderer textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public void method_47404(class_2561 placeholder) {
        this.placeholder = placeholder;
    }

    public void method_1863(Consumer<String> listener) {
        this.listener = listener;
    }

    public String method_1882() {
        return text;
    }

    /**
     * Text of any length is stored. The game's field cuts text to its maximum length, 32 by
     * default, before telling the listener.
     */
    public void method_1852(String text) {
        this.text = text;
        listener.accept(text);
    }

    @Override
    void type(String typed) {
        method_1852(text + typed);
    }

    @Override
    void erase() {
        if (!text.isEmpty()) {
            method_1852(text.substring(0, text.offsetByCodePoints(text.length(), -1)));
        }
    }

    @Override
    String describe() {
        return "text field \"" + text + "\" placeholder \"" + placeholder + "\"";
    }
}
