package net;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Holds the chat commands under their names and aliases. A chat line that starts with the prefix is
 * split at spaces; the first word picks the command and the rest are its arguments.
 */
public class CommandRegistry implements EntitySearch {
    private static final Logger LOGGER = LogManager.getLogger();
    private final String prefix;
    private final Map<String, BaseCommand> commands = new LinkedHashMap<>();

    public CommandRegistry(String prefix) {
        this.prefix = prefix;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public void register(BaseCommand command) {
        this.commands.put(command.getName().toLowerCase(Locale.ROOT), command);
        for (String alias : command.getAliases()) {
            this.commands.putIfAbsent(alias.toLowerCase(Locale.ROOT), command);
        }
    }

    public BaseCommand getCommand(String name) {
        return this.commands.get(name.toLowerCase(Locale.ROOT));
    }

    /**
     * Runs the chat line when it starts with the prefix.
     *
     * @return true when the line was a command line and must not be sent as chat
     */
    public boolean handleChat(String message) {
        if (!message.startsWith(this.prefix)) {
            return false;
        }
        this.execute(message.substring(this.prefix.length()));
        return true;
    }

    /**
     * Runs one command line without the prefix.
     *
     * @return 1 when a command took it, 0 when no command has that name
     */
    public int execute(String line) {
        String[] words = line.trim().split(" +");
        if (words[0].isEmpty()) {
            return 0;
        }
        BaseCommand command = this.getCommand(words[0]);
        if (command == null) {
            return 0;
        }
        try {
            command.execute(Arrays.copyOfRange(words, 1, words.length));
        } catch (IOException e) {
            command.sendError(e.getMessage() == null ? e.toString() : e.getMessage());
            LOGGER.error("Command " + words[0] + " failed", e);
        }
        return 1;
    }

    @Override
    public int findByName(CommandSender sender, String input) {
        return this.execute(input);
    }

    @Override
    public List<String> findByName(CommandSender sender, String input, GridPosition position) {
        String[] words = input.split(" ", -1);
        if (words.length == 1) {
            List<String> names = new ArrayList<>();
            for (String name : this.commands.keySet()) {
                if (name.startsWith(words[0].toLowerCase(Locale.ROOT))) {
                    names.add(name);
                }
            }
            return names;
        }
        BaseCommand command = this.getCommand(words[0]);
        if (command == null) {
            return null;
        }
        return command.completeTabOptions(Arrays.copyOfRange(words, 1, words.length));
    }

    @Override
    public List<String> findAll(CommandSender sender) {
        return new ArrayList<>(this.commands.keySet());
    }
}
