// Stand-in for the game's chat screen: its input field has the focus from the start; it does not pause.
package net.minecraft;

public class class_408 extends class_437 {
    protected class_342 chatField;

    public class_408() {
        super(class_2561.method_43470("Chat"));
    }

    @Override
    protected void method_25426() {
        chatField = method_37063(new class_342(field_22793, 4, field_22790 - 12, field_22789 - 4, 12, class_2561.method_43470("")));
        focused = chatField;
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
