// Stand-in for the game's input utilities: the kinds of key that a binding listens to.
package net.minecraft;

public class class_3675 {
    public enum class_307 {
        field_1668
    }
}
