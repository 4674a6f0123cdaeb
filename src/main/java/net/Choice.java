package net;

import java.util.List;

/** A command the server runs: its name, who may use it, what it does and how it completes. */
public interface Choice extends Comparable<Choice> {
    String getName();

    String getNameFor(CommandSender sender);

    List<String> listAll();

    void execute(CommandSender sender, String[] args) throws CommandException;

    boolean canUse(CommandSender sender);

    List<String> complete(CommandSender sender, String[] args, GridPosition pos);

    boolean matches(String[] args, int index);
}
