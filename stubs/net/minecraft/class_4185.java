// Stand-in for the game's button, which is also its own builder: a click runs its action.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 extends Widget {
    private final Consumer<class_4185> action;

    private class_4185(class_2561 message, Consumer<class_4185> action) {
        // A button never given a size stays 0x0 and cannot be clicked. The game's builder defaults
        // to 150x20.
        super(0, 0, 0, 0, message);
        this.action = action;
    }

    public static class_4185 method_46430(class_2561 message, Consumer<class_4185> action) {
        return new class_4185(message, action);
    }

    public class_4185 method_46434(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public class_4185 method_46431() {
        return this;
    }

    @Override
    void onClick() {
        action.accept(this);
    }

    @Override
    String describe() {
        return "button \"" + message + "\"";
    }
}
