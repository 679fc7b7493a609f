// Stand-in, not the real game.
package net.minecraft.locale;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.minecraft.network.chat.Component;

public class Language {
    private static final Language INSTANCE = new Language();
    /**
     * Any letter is accepted as a format here; the game's translatable text supports only %s and
     * %%.
     */
    private static final Pattern FORMAT = Pattern.compile("%(?:(\\d+)\\$)?([A-Za-z%])");
    private final Map<String, String> table = new HashMap<>();

    public static Language getInstance() { return INSTANCE; }

    public void load(String namespace) {
        try (InputStream in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            if (in != null) table.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, String>>() {}.getType()));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String format(String key, Object[] args) {
        Matcher m = FORMAT.matcher(table.getOrDefault(key, key));
        StringBuilder sb = new StringBuilder();
        int next = 0;
        while (m.find()) {
            String rep = "%";
            if (!m.group(2).equals("%")) {
                int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                Object a = i < args.length ? args[i] : "";
                rep = a instanceof Component c ? c.getString() : String.valueOf(a);
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        return m.appendTail(sb).toString();
    }
}
