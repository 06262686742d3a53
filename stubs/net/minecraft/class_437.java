// Stand-in for the game's screen: holds widgets, hands a click to the widget under it, which takes the focus,
// and typing to the focused widget; drawing prints the background, then the widgets.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    protected class_310.TextRenderer field_22793;
    private final List<Widget> widgets = new ArrayList<>();
    protected Widget focused;

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    void init(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = client.field_1772;
        widgets.clear();
        focused = null;
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends Widget> T method_37063(T widget) {
        widgets.add(widget);
        return widget;
    }

    protected void method_37066(Widget widget) {
        widgets.remove(widget);
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
        for (Widget widget : widgets) {
            widget.render();
        }
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        System.out.println("background");
    }

    public boolean method_25422() {
        return true;
    }

    public boolean method_25421() {
        return true;
    }

    /**
     * Any widget under the point takes the click whatever its state, whereas the game's screen
     * passes clicks only to active, visible widgets.
     */
    public void click(int x, int y) {
        focused = null;
        for (Widget widget : widgets) {
            if (x >= widget.x && x < widget.x + widget.width && y >= widget.y && y < widget.y + widget.height) {
                focused = widget;
                widget.onClick();
                return;
            }
        }
    }

    public void type(String text) {
        if (focused != null) {
            focused.type(text);
        }
    }

    public void erase() {
        if (focused != null) {
            focused.erase();
        }
    }
}
