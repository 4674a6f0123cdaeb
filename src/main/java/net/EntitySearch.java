package net;

import java.util.List;

/** A command manager as the callers reach it: run a command line, complete one, list the commands. */
public interface EntitySearch {
    int findByName(CommandSender sender, String input);

    List<String> findByName(CommandSender sender, String input, GridPosition position);

    List<String> findAll(CommandSender sender);
}
