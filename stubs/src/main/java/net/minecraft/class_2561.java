// Stand-in for the game's text: a translation key, read from assets/<namespace>/lang/en_us.json on the class path, else the key itself
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

public record class_2561(String key, List<class_124> formatting) {
    public static class_2561 method_43471(String key) {
        return new class_2561(key, List.of());
    }

    public class_2561 method_27695(class_124... formatting) {
        return new class_2561(key, List.of(formatting));
    }

    public String getString() {
        // Reads only the lang file named by the key's second part; the game searches all loaded
        // translations.
        try (InputStream in = class_2561.class.getResourceAsStream("/assets/" + key.split("\\.")[1] + "/lang/en_us.json")) {
            JsonElement text = in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get(key);
            return text == null ? key : text.getAsString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
