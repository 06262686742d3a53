// Stand-in for the game and its mod loader: loads the mod from fabric.mod.json and its language file, runs its
// entrypoints, then plays the client from commands on standard input, one a line, ticking once after each.
package net.minecraft;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class Main {
    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, UTF_8));
        if (args.length > 0 && args[0].equals("datagen")) {
            FabricDataGenerator generator = datagen();
            System.out.println("packs: " + generator.packs.size() + ", providers: "
                    + generator.packs.stream().mapToInt(pack -> pack.providers.size()).sum());
            return;
        }
        load();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            command(line);
        }
    }

    private static JsonObject read(String resource) throws IOException {
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/" + resource), UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static List<Object> entrypoints(JsonObject mod, String name) throws ReflectiveOperationException {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonElement className : mod.getAsJsonObject("entrypoints").getAsJsonArray(name)) {
            entrypoints.add(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance());
        }
        return entrypoints;
    }

    public static FabricDataGenerator datagen() throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator();
        for (Object entrypoint : entrypoints(read("fabric.mod.json"), "fabric-datagen")) {
            ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
        }
        return generator;
    }

    public static void load() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        String language = "assets/" + mod.get("id").getAsString() + "/lang/en_us.json";
        for (Map.Entry<String, JsonElement> entry : read(language).entrySet()) {
            class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString());
        }
        for (Object entrypoint : entrypoints(mod, "main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        for (Object entrypoint : entrypoints(mod, "client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
        for (class_304 binding : class_304.ALL) {
            System.out.println("key binding: " + class_2561.method_43471(binding.name) + " (" + binding.name + ") on "
                    + (char) binding.keyCode + " in " + class_2561.method_43471(binding.category) + " (" + binding.category + ")");
        }
    }

    public static void command(String line) {
        class_310 client = class_310.method_1551();
        class_437 screen = client.field_1755;
        String[] words = line.split(" ", 2);
        String argument = words.length > 1 ? words[1] : "";
        switch (words[0]) {
            case "key" -> class_304.press(Character.toUpperCase(argument.charAt(0)));
            case "chat" -> client.method_1507(new class_408());
            case "render" -> client.render();
            case "click" -> {
                String[] point = argument.split(" ");
                if (screen != null) screen.click(Integer.parseInt(point[0]), Integer.parseInt(point[1]));
            }
            case "type" -> {
                if (screen != null) screen.type(argument);
            }
            case "erase" -> {
                if (screen != null) screen.erase();
            }
            case "esc" -> {
                if (screen != null && screen.method_25422()) screen.method_25419();
            }
            default -> System.out.println("unknown command: " + line);
        }
        // The client ticks once after each command, so a key press takes effect on that tick. The
        // game ticks on its own clock, twenty times a second.
        client.tick();
    }
}
