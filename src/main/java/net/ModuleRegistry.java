/*
 * Holds the client's modules in registration order and finds them by category, name or class.
 * onKeyPressed toggles the modules bound to a key. save and load move each module's enabled flag,
 * key and settings to and from a JSON object keyed by module name. Settings are the non-static
 * fields whose type is Holder5 or a subtype, declared on the module's class and its superclasses
 * below Module.
 */
package net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The module list of the client. Key presses toggle the modules bound to the key; the modules'
 * state, key and settings are saved to and loaded from a JSON file.
 */
public class ModuleRegistry {
    /**
     * Shared by save and load to turn setting values into JSON trees and back.
     */
    private static final Gson GSON = GsonConfig.buildGson(GsonConfig.setPrettyPrinting(new GsonBuilder()));
    /**
     * Copy-on-write, so each loop below walks a snapshot, and a registration made during a loop
     * cannot break that loop.
     */
    private final List<Module> modules = new CopyOnWriteArrayList<>();

    public void register(Module module) {
        this.modules.add(module);
    }

    public List<Module> getModules() {
        return this.modules;
    }

    public List<Module> getModules(ElementType2 category) {
        List<Module> list = new ArrayList<>();
        for (Module module : this.modules) {
            if (module.getCategory() == category) {
                list.add(module);
            }
        }
        return list;
    }

    /**
     * First name match ignoring case, so "fly" finds "Fly"; null when none matches.
     */
    public Module getModuleByName(String name) {
        for (Module module : this.modules) {
            if (module.getName().equalsIgnoreCase(name)) {
                return module;
            }
        }
        return null;
    }

    /**
     * First registered module that is an instance of the type, so asking for a supertype returns
     * whichever subclass was registered first; null when none matches.
     */
    public <T> T getModuleByClass(Class<T> type) {
        for (Module module : this.modules) {
            if (type.isInstance(module)) {
                return type.cast(module);
            }
        }
        return null;
    }

    public <T> T getDisplayed(Class<T> type) {
        return this.getModuleByClass(type);
    }

    public ClassScanner getScanner(Class<?> type) {
        Object module = this.getModuleByClass(type);
        return module == null ? null : new ClassScanner((Module) module);
    }

    /** Toggles every module bound to the key; 0 is no key. */
    public void onKeyPressed(int key) {
        // Without this guard every unbound module (key 0) would toggle; every module sharing a
        // real key toggles together.
        if (key == 0) {
            return;
        }
        for (Module module : this.modules) {
            if (module.getKey() == key) {
                module.toggle();
            }
        }
    }

    public static List<Module> getModules(ModuleRegistry registry) {
        return registry.getModules();
    }

    /**
     * Writes, for example, {"Fly": {"enabled": true, "key": 33, "settings": {"speed": 1.5}}}; two
     * modules with one name share a member, and the later one replaces the earlier.
     */
    public void save(Path file) throws IOException {
        JsonObject root = new JsonObject();
        for (Module module : this.modules) {
            JsonObject entry = new JsonObject();
            entry.addProperty("enabled", module.isEnabled());
            entry.addProperty("key", module.getKey());
            JsonObject settings = new JsonObject();
            for (Field field : settingFields(module)) {
                Object value = ((Holder5<?>) readField(field, module)).get();
                settings.add(settingName(field), GSON.toJsonTree(value));
            }
            entry.add("settings", settings);
            root.add(module.getName(), entry);
        }
        // A bare file name has no parent, so directories are made only when a parent is given.
        if (file.getParent() != null) {
            Files.createDirectories(file.getParent());
        }
        try (Writer writer = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
            GSON.toJson(root, writer);
        }
    }

    @SuppressWarnings("unchecked")
    public void load(Path file) throws IOException {
        // With no file, current values are kept; the same holds for modules and settings that the
        // file does not contain.
        if (!Files.exists(file)) {
            return;
        }
        JsonObject root;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (Module module : this.modules) {
            if (!root.has(module.getName())) {
                continue;
            }
            JsonObject entry = root.getAsJsonObject(module.getName());
            if (entry.has("settings")) {
                JsonObject settings = entry.getAsJsonObject("settings");
                for (Field field : settingFields(module)) {
                    JsonElement element = settings.get(settingName(field));
                    if (element == null) {
                        continue;
                    }
                    Holder5<Object> holder = (Holder5<Object>) readField(field, module);
                    Object current = holder.get();
                    // List settings decode as lists of strings; other settings decode to the
                    // current value's runtime class, so Double 1.5 and JSON 2 give Double 2.0. A
                    // null current value gives no class, so it stays null.
                    if (current instanceof List) {
                        holder.set(GSON.fromJson(element, new TypeToken<ArrayList<String>>() {}.getType()));
                    } else if (current != null) {
                        holder.set(GSON.fromJson(element, current.getClass()));
                    }
                }
            }
            // The key and then the enabled flag are applied after the settings, each only when
            // present.
            if (entry.has("key")) {
                module.setKey(entry.get("key").getAsInt());
            }
            if (entry.has("enabled")) {
                module.setEnabled(entry.get("enabled").getAsBoolean());
            }
        }
    }

    private static List<Field> settingFields(Module module) {
        List<Field> fields = new ArrayList<>();
        // Stops below Module, so fields declared on Module itself are never settings; the field
        // order within a class is whatever getDeclaredFields gives.
        for (Class<?> type = module.getClass(); type != Module.class && type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && Holder5.class.isAssignableFrom(field.getType())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Object readField(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The key a setting is saved under: the text of its name annotation, else the field name. */
    private static String settingName(Field field) {
        // The first declared annotation whose value() returns a non-empty String names the
        // setting: a field speed is saved as "Speed" under an annotation valued "Speed", and as
        // "speed" when that value is empty.
        for (Annotation annotation : field.getDeclaredAnnotations()) {
            try {
                Method value = annotation.annotationType().getMethod("value");
                Object name = value.invoke(annotation);
                if (name instanceof String && !((String) name).isEmpty()) {
                    return (String) name;
                }
            } catch (ReflectiveOperationException ignored) {
                // an annotation without a text value names nothing
            }
        }
        return field.getName();
    }
}
