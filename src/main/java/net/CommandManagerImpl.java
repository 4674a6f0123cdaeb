package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The integrated server's command manager. Besides the chat commands of CommandRegistry it holds
 * the server commands (Choice), which run for the sender that typed them and report to it what
 * they did (CommandParser.log).
 */
public class CommandManagerImpl extends CommandRegistry implements LogSink {
    private final Map<String, Choice> serverCommands = new LinkedHashMap<>();

    public CommandManagerImpl(String prefix) {
        super(prefix);
        this.register(new ScoreboardCommand());
        this.register(new FillCommand());
        CommandParser.setHandler(this);
    }

    /** What a server command reports it has done goes to the sender that ran it. */
    @Override
    public void log(CommandSender source, Choice command, int level, String message, Object... args) {
        source.sendMessage(new PlainText(message, args));
    }

    /**
     * Adds a server command under its name and its other names.
     */
    public void register(Choice command) {
        this.serverCommands.put(command.getName(), command);
        for (String alias : command.listAll()) {
            this.serverCommands.putIfAbsent(alias, command);
        }
    }

    private static String[] words(String input) {
        return (input.startsWith("/") ? input.substring(1) : input).split(" ", -1);
    }

    /**
     * Runs a server command line for the sender; a line no server command takes goes to the chat
     * commands. A command that fails tells the sender its message in red, as ScoreboardCommand does.
     *
     * @return 1 when a command ran, else 0
     */
    @Override
    public int findByName(CommandSender sender, String input) {
        String[] words = words(input.trim());
        Choice command = this.serverCommands.get(words[0]);
        if (command == null) {
            return super.findByName(sender, input);
        }
        if (!command.canUse(sender)) {
            return 0;
        }
        try {
            command.execute(sender, Arrays.copyOfRange(words, 1, words.length));
            return 1;
        } catch (CommandException e) {
            PlainText message = new PlainText(e.getMessage(), e.getArgs());
            BufferHelper.withFormat(StyleAccess.getChatStyle(message), ChatColor2.RED);
            sender.sendMessage(message);
            return 0;
        }
    }

    @Override
    public List<String> findByName(CommandSender sender, String input, GridPosition position) {
        String[] words = words(input);
        if (words.length == 1) {
            List<String> names = new ArrayList<>();
            for (Map.Entry<String, Choice> entry : this.serverCommands.entrySet()) {
                if (entry.getKey().startsWith(words[0]) && entry.getValue().canUse(sender)) {
                    names.add(entry.getKey());
                }
            }
            List<String> chatNames = super.findByName(sender, input, position);
            if (chatNames != null) {
                names.addAll(chatNames);
            }
            return names;
        }
        Choice command = this.serverCommands.get(words[0]);
        if (command == null) {
            return super.findByName(sender, input, position);
        }
        return command.canUse(sender) ? command.complete(sender, Arrays.copyOfRange(words, 1, words.length), position) : null;
    }

    @Override
    public List<String> findAll(CommandSender sender) {
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, Choice> entry : this.serverCommands.entrySet()) {
            if (entry.getValue().canUse(sender)) {
                names.add(entry.getKey());
            }
        }
        names.addAll(super.findAll(sender));
        return names;
    }
}
