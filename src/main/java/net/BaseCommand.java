package net;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Base of the chat commands. A command has a name, aliases and a description, runs with the words
 * after its name and answers in the chat of the client that sent it.
 */
public abstract class BaseCommand {
    private static final String SUCCESS = "\u00a7a";
    private static final String ERROR = "\u00a7c";
    private static final String INFO = "\u00a77";
    protected final Client sender;
    private final String name;
    private final String description;
    private final List<String> aliases;

    protected BaseCommand(Client sender, String name, String description, List<String> aliases) {
        this.sender = sender;
        this.name = name;
        this.description = description;
        this.aliases = aliases;
    }

    protected BaseCommand(Client sender, String name, String description, String... aliases) {
        this(sender, name, description, Arrays.asList(aliases));
    }

    protected BaseCommand(Client sender, String name, List<String> aliases) {
        this(sender, name, "", aliases);
    }

    public abstract void execute(String[] args) throws IOException;

    public List<String> completeTabOptions(String[] args) {
        return null;
    }

    public String getName() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public List<String> getAliases() {
        return this.aliases;
    }

    public void sendMessage(ChatComponent component, boolean prefixed) {
        if (prefixed) {
            TextComponent line = new TextComponent(INFO + "[" + this.name + "] ");
            line.appendSibling(component);
            this.sender.sendMessage(line);
        } else {
            this.sender.sendMessage(component);
        }
    }

    public void sendMessage(String message) {
        this.sendMessage(new TextComponent(message), false);
    }

    public void sendLine(ChatComponent component) {
        this.sendMessage(component, false);
    }

    public void sendLine(ChatComponent component, boolean prefixed) {
        this.sendMessage(component, prefixed);
    }

    public void sendSuccess(String message) {
        this.sendMessage(SUCCESS + message);
    }

    public void sendError(String message) {
        this.sendMessage(ERROR + message);
    }

    public void sendInfo(String message) {
        this.sendMessage(INFO + message);
    }

    /** Shows a success message; the duration is how long a notice stays, in milliseconds. */
    public void showSuccess(String message, int duration) {
        this.sendSuccess(message);
    }

    /** Shows an error message; the duration is how long a notice stays, in milliseconds. */
    public void showError(String message, int duration) {
        this.sendError(message);
    }

    public void sendUsage(String usage, String description, ArgumentSpec... arguments) {
        this.sendInfo(usage + " - " + description);
        for (ArgumentSpec argument : arguments) {
            this.sendInfo("  " + argument.getName() + " - " + argument.getDescription());
        }
    }

    public void printUsage(String usage, String description, ArgumentSpec... arguments) {
        this.sendUsage(usage, description, arguments);
    }

    public List<String> filterCompletions(Collection<String> options, String typed, boolean ignoreCase) {
        return this.filterCompletions(options.stream(), typed, ignoreCase);
    }

    public List<String> filterCompletions(Stream<String> options, String typed, boolean ignoreCase) {
        String start = ignoreCase ? typed.toLowerCase(Locale.ROOT) : typed;
        return options.filter(option -> (ignoreCase ? option.toLowerCase(Locale.ROOT) : option).startsWith(start))
                .collect(Collectors.toCollection(ArrayList::new));
    }
}
