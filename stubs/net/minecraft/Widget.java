// Stand-in for the game's widget: a labelled rectangle on a screen; drawing prints it.
package net.minecraft;

public abstract class Widget {
    int x;
    int y;
    int width;
    int height;
    final class_2561 message;

    Widget(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    void onClick() {
    }

    void type(String text) {
    }

    void erase() {
    }

    abstract String describe();

    void render() {
        System.out.println(describe() + " at " + x + "," + y + " " + width + "x" + height);
    }
}
