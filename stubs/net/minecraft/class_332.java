// Stand-in for the game's draw context: no renderer; each text drawn is printed with its position and colour.
package net.minecraft;

public class class_332 {
    public void method_51433(class_310.TextRenderer textRenderer, String text, int x, int y, int color, boolean shadow) {
        System.out.printf("text \"%s\" at %d,%d colour %06X%n", text, x, y, color & 0xFFFFFF);
    }

    public void method_27534(class_310.TextRenderer textRenderer, class_2561 text, int centerX, int y, int color) {
        System.out.printf("text \"%s\" centred on %d,%d colour %06X%n", text, centerX, y, color & 0xFFFFFF);
    }
}
