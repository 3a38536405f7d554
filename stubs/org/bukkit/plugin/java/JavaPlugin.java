// Stand-in for the server's plugin base.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private final Map<String, Command> commands = new HashMap<>();
    private final Config config = new Config();
    private final Map<?, ?> declared = (Map<?, ?>) load("plugin.yml").get("commands");

    public abstract void onEnable();

    public static Map<String, Object> load(String resource) {
        return new Yaml().load(JavaPlugin.class.getResourceAsStream("/" + resource));
    }

    public void saveDefaultConfig() {
        config.putAll(load("config.yml"));
    }

    public Config getConfig() {
        return config;
    }

    public Command getCommand(String name) {
        return declared.containsKey(name) ? commands.computeIfAbsent(name, n -> new Command()) : null;
    }

    public static class Config extends HashMap<String, Object> {

        public String getString(String path) {
            return (String) get(path);
        }

        public int getInt(String path) {
            // A missing key throws NullPointerException here, while Bukkit returns 0.
            return (Integer) get(path);
        }

        public List<String> getStringList(String path) {
            // Bukkit gives an empty list for a missing key; this returns null.
            return (List<String>) get(path);
        }
    }
}
