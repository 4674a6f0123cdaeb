/*
 * Runs a scoreboard command whose first word picks one of three groups: objectives, per-entry
 * scores, and teams. Every group acts on the scoreboard of world 0, and complete() offers tab
 * completion for the same argument shapes. execute first lets executeForEachTarget expand a marker
 * argument into one run per scoreboard entry name. It then checks the argument count for each
 * subcommand and hands off to a handler that reads its own arguments from a fixed offset, normally
 * 2. Handlers find objectives and teams through getObjective and getPlayer, which throw
 * CommandException on a miss, and report through log and CommandFeedback. Every keyword and
 * message comes from decodeString3, which unmasks entries of a table built once in the static
 * initializer and caches each result.
 */
package net;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The class keeps no per-instance state. Each handler fetches the scoreboard again through
 * getWorld, so it works on whatever world 0 holds at that moment.
 */
public class ScoreboardCommand extends CommandParser {
	@Override
	public String getName() {
		return decodeString3(-32222, 10474);
	}

	@Override
	public int getSlotCount() {
		return 2;
	}

	@Override
	public String getNameFor(CommandSender sender) {
		return decodeString3(-32057, 10540);
	}

	@Override
	public void execute(CommandSender sender, String[] args) throws CommandException {
			// This must run before any argument check. When a marker target is present,
			// executeForEachTarget re-runs the command once per entry name and returns true, and
			// returning here keeps the outer call from also running with the marker still in args.
			if (executeForEachTarget(sender, args)) {
				return;
			}

			// No arguments at all and an unknown group word, handled in the final else, throw the
			// same usage message.
			if (args.length < 1) {
				throw new CommandUsageException(decodeString3(-32126, 2215));
			} else if (TextUtil.equalsIgnoreCase(args[0], decodeString3(-32077, 22316))) {
				// Each group rejects a bare group word before it reads args[1], so args[1] is
				// never read past the end of the array.
				if (args.length == 1) {
					throw new CommandUsageException(decodeString3(-32082, -256));
				}

				// Within each group, args[1] picks the subcommand by a case-insensitive match, and
				// each branch checks its own argument count before calling its handler.
				if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32118, -10371))) {
					listObjectives(sender);
				} else if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32024, -16939))) {
					// addObjective reads a name at index 2 and a criteria name at index 3, so four
					// arguments is the minimum. Every argument after those becomes the display
					// label.
					if (args.length < 4) {
						throw new CommandUsageException(decodeString3(-32006, -23443));
					}

					addObjective(sender, args, 2);
				} else if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32037, -16183))) {
					if (args.length != 3) {
						throw new CommandUsageException(decodeString3(-32122, 29687));
					}

					removeObjective(sender, args[2]);
				} else if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32056, -28080))) {
					// With three arguments, the slot named by args[2] gets a null objective. With
					// four, args[3] names the objective to show there.
					if (args.length == 3 || args.length == 4) {
						setDisplaySlot(sender, args, 2);
					} else {
						throw new CommandUsageException(decodeString3(-32104, 5364));
					}
				} else {
					throw new CommandUsageException(decodeString3(-32067, 27903));
				}
			} else if (TextUtil.equalsIgnoreCase(args[0], decodeString3(-32050, -9866))) {
				if (args.length == 1) {
					throw new CommandUsageException(decodeString3(-32013, -15729));
				}

				if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32118, -10371))) {
					// At most one extra argument is allowed. With args[2], the scores of that one
					// entry are listed; without it, every name known to the scoreboard is listed.
					if (args.length > 3) {
						throw new CommandUsageException(decodeString3(-32073, 24308));
					}

					listPlayerScores(sender, args, 2);
				} else if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32024, -16939))) {
					// setScore needs entry, objective and amount at indexes 2 to 4, and reads
					// anything further as a data tag the entity must match. The three branches
					// that call setScore differ only in args[1], which setScore reads back as its
					// action.
					if (args.length < 5) {
						throw new CommandUsageException(decodeString3(-32220, -11124));
					}

					setScore(sender, args, 2);
				} else if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32037, -16183))) {
					if (args.length < 5) {
						throw new CommandUsageException(decodeString3(-32030, 22871));
					}

					setScore(sender, args, 2);
				} else if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32048, 29197))) {
					if (args.length < 5) {
						throw new CommandUsageException(decodeString3(-32083, -23745));
					}

					setScore(sender, args, 2);
				} else if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32091, 22006))) {
					// setObjectiveDisplay takes an entry at index 2 and an optional objective at
					// index 3. With no objective, it passes null for that entry.
					if (args.length != 3 && args.length != 4) {
						throw new CommandUsageException(decodeString3(-32105, -1105));
					}

					setObjectiveDisplay(sender, args, 2);
				} else if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32103, 7030))) {
					// unlockObjective needs exactly an entry and an objective at indexes 2 and 3.
					if (args.length != 4) {
						throw new CommandUsageException(decodeString3(-32218, -6112));
					}

					unlockObjective(sender, args, 2);
				} else if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32010, -16667))) {
					// changeTeamMembership reads entry, objective and min at indexes 2 to 4, plus
					// an optional max at index 5.
					if (args.length != 5 && args.length != 6) {
						throw new CommandUsageException(decodeString3(-32078, -24135));
					}

					changeTeamMembership(sender, args, 2);
				} else if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32085, -31629))) {
					// operateScores takes exactly five operands at indexes 2 to 6: target entry,
					// target objective, operation, source entry and source objective.
					if (args.length != 7) {
						throw new CommandUsageException(decodeString3(-32217, 30354));
					}

					operateScores(sender, args, 2);
				} else {
					throw new CommandUsageException(decodeString3(-32106, 18769));
				}
			} else if (TextUtil.equalsIgnoreCase(args[0], decodeString3(-32095, 3089))) {
				if (args.length == 1) {
					throw new CommandUsageException(decodeString3(-32101, -7304));
				}

				if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32118, -10371))) {
					// listObjectives with three arguments also lists teams. With args[2], it lists
					// the members of that one team; without it, it lists every team.
					if (args.length > 3) {
						throw new CommandUsageException(decodeString3(-32089, -27961));
					}

					listObjectives(sender, args, 2);
				} else if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32024, -16939))) {
					// addTeam needs only the team name at index 2. Every word after it forms the
					// display name.
					if (args.length < 3) {
						throw new CommandUsageException(decodeString3(-32025, 25644));
					}

					addTeam(sender, args, 2);
				} else if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32037, -16183))) {
					if (args.length != 3) {
						throw new CommandUsageException(decodeString3(-32093, -13346));
					}

					removeTeam(sender, args, 2);
				} else if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32054, -511))) {
					if (args.length != 3) {
						throw new CommandUsageException(decodeString3(-32015, 21470));
					}

					resetScore(sender, args, 2);
				} else if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32045, -19367))) {
					// A player may give just the team name, and its own name is then the only
					// target. Any other sender must give at least one target after the team name.
					if (args.length < 4 && (args.length != 3 || !(sender instanceof PlayerEntity))) {
						throw new CommandUsageException(decodeString3(-32022, 7765));
					}

					modifyScoreboardTag(sender, args, 2);
				} else if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32125, 14081))) {
					// This subcommand takes no team name. A player may give no targets at all and
					// is then treated as the only target; other senders need at least one.
					if (args.length < 3 && !(sender instanceof PlayerEntity)) {
						throw new CommandUsageException(decodeString3(-32060, 16652));
					}

					leaveTeamEntries(sender, args, 2);
				} else if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32012, 3604))) {
					// modifyTeam needs the team and option at indexes 2 and 3. Length 4 is
					// accepted only so modifyTeam can answer with the values that option accepts.
					if (args.length == 4 || args.length == 5) {
						modifyTeam(sender, args, 2);
					} else {
						throw new CommandUsageException(decodeString3(-32123, 32763));
					}
				} else {
					throw new CommandUsageException(decodeString3(-32069, 2671));
				}
			} else {
				throw new CommandUsageException(decodeString3(-32126, 2215));
			}

	}

	// Runs the command once per scoreboard entry name when a matching target argument is present.
	private boolean executeForEachTarget(CommandSender sender, String[] args) throws CommandException {
			// Holds the index of the single marker argument, or -1 while none has been found.
			int targetIndex = -1;

			for (int i = 0; i < args.length; ++i) {
				// Only positions that matches() accepts can hold the marker. The same literal at
				// any other position, such as an objective argument, is left as it is.
				if (matches(args, i) && "".equals(args[i])) {
					// Two markers in one command are rejected, because each run substitutes only
					// one position.
					if (targetIndex >= 0) {
						throw new CommandException(decodeString3(-32209, 14876));
					}

					targetIndex = i;
				}
			}

			if (targetIndex < 0) {
				return false;
			} else {
				// The name list is taken once before the loop, and the loop walks that list for
				// every run.
				List<String> entryNames = ListUtil.copyOf(ScoreboardAccess.getObjectiveNames(getWorld()));
				String originalArg = args[targetIndex];
				ArrayList<String> succeeded = ListUtil.newArrayList();
				Iterator iterator = ListOps.iterator(entryNames);

				while (IteratorOps.hasNext(iterator)) {
					String entryName = (String) IteratorOps.next(iterator);
					// The caller's args array is overwritten in place for each run. That is why
					// the original argument is put back after the loop.
					args[targetIndex] = entryName;

					try {
						// Each run goes through the whole execute path, including the
						// argument-count checks, with the entry name in the marker's place.
						this.execute(sender, args);
						ListOps.add(succeeded, entryName);
					} catch (CommandException e) {
						PlainText message = new PlainText(e.getMessage(), ErrorDetails.extractArray(e));
						BufferHelper.withFormat(StyleAccess.getChatStyle(message), ChatColor2.RED);
						CommandFeedback.sendFeedback(sender, message);
					}
				}

				// Restoring the marker keeps the caller's array as it was passed in, whatever the
				// runs did.
				args[targetIndex] = originalArg;
				// The success count is sent as AFFECTED_ENTITIES even when it is zero, before the
				// exception below. For example, with five names and three successes the count is 3
				// and true is returned; with no successes the count is 0 and a usage error
				// follows.
				CommandFeedback.sendFeedback(sender, BlockFlag.AFFECTED_ENTITIES, ListOps.size(succeeded));
				if (!ListOps.isEmpty(succeeded)) {
					return true;
				} else {
					throw new CommandUsageException(decodeString3(-32213, 21119));
				}
			}

	}

	protected Scoreboard getWorld() {
		// Takes the world at index 0 from the game instance and returns its scoreboard. Nothing is
		// cached here.
		return GameApi.getWorldAt(GameApi.getMinecraft(), 0).getScoreboard();
	}

	protected ScoreObjective getObjective(String name, boolean readOnly) throws CommandException {
			// Passing readOnly as true makes the lookup refuse objectives whose criteria is
			// read-only. setScore and the target side of operateScores pass true; lookups that
			// only read, display or remove pass false.
			ScoreObjective objective = ScoreboardAccess.getObjective(this.getWorld(), name);
			if (objective == null) {
				// The unknown name is passed as the message argument, so the error names the
				// objective that was asked for.
				throw new CommandException(decodeString3(-32017, -4990), name);
			} else if (readOnly && CriteriaAccess.isReadOnly(ObjectiveAccessors.getData(objective))) {
				throw new CommandException(decodeString3(-32062, -12285), name);
			} else {
				return objective;
			}

	}

	protected Team getPlayer(String name) throws CommandException {
			// Returns the team with that name, or throws CommandException carrying the name. It
			// never returns null.
			Team team = this.getWorld().getTeam(name);
			if (team == null) {
				throw new CommandException(decodeString3(-32059, 10968), name);
			} else {
				return team;
			}

	}

	protected void addObjective(CommandSender sender, String[] args, int offset) throws CommandException {
			// offsetSupplier steps past the name and the criteria. With offset 2, the name is
			// args[2], the criteria is args[3], and any label starts at args[4].
			int offsetSupplier = offset + 1;
			String name = args[offset];
			String criteriaName = args[offsetSupplier++];
			Scoreboard scoreboard = this.getWorld();
			// The criteria is looked up by exact key in ScoreCriteria.BY_NAME.
			ScoreCriteria criteria = (ScoreCriteria) MapOps.get(ScoreCriteria.BY_NAME, criteriaName);
			// The checks run in this order. An unknown criteria is reported before a name clash,
			// and a clash before the 16-character and empty-name checks. A 17-character new name
			// fails with 16 passed as the limit argument.
			if (criteria == null) {
				throw new CommandUsageException(decodeString3(-32098, 13056), criteriaName);
			} else if (ScoreboardAccess.getObjective(scoreboard, name) != null) {
				throw new CommandException(decodeString3(-32011, 2431), name);
			} else if (TextUtil.length(name) > 16) {
				throw new CommandLengthException(decodeString3(-32079, 9332), name, IntegerUtils.boxInt(16));
			} else if (TextUtil.isEmpty(name)) {
				throw new CommandUsageException(decodeString3(-32221, -6538));
			} else {
				if (args.length > offsetSupplier) {
					// buildComponent joins all words from offsetSupplier on. Formatting codes are
					// stripped before the 32-character check, so codes do not count toward the
					// limit.
					String label = FormattingCodes.stripFormatting(buildComponent(sender, args, offsetSupplier));
					if (TextUtil.length(label) > 32) {
						throw new CommandLengthException(decodeString3(-32087, 17564), label, IntegerUtils.boxInt(32));
					}

					// A label that is empty after stripping is treated as no label, and setLabel
					// is not called.
					if (!TextUtil.isEmpty(label)) {
						ScoreObjective objective = ScoreboardAccess.createObjective(scoreboard, name, criteria);
						ObjectiveAccessors.setLabel(objective, label);
					} else {
						ScoreboardAccess.createObjective(scoreboard, name, criteria);
					}
				} else {
					ScoreboardAccess.createObjective(scoreboard, name, criteria);
				}

				// The log names the objective as typed, not its label.
				this.log(sender, this, decodeString3(-32049, 22616), name);
			}

	}

	protected void addTeam(CommandSender sender, String[] args, int offset) throws CommandException {
			// Same shape as addObjective without a criteria: the name is at offset, and the
			// optional display name starts at offset+1.
			int offsetSupplier = offset + 1;
			String name = args[offset];
			Scoreboard scoreboard = this.getWorld();
			// The clash check comes before the 16-character and empty-name checks, mirroring
			// addObjective.
			if (scoreboard.getTeam(name) != null) {
				throw new CommandException(decodeString3(-32108, 25135), name);
			} else if (TextUtil.length(name) > 16) {
				throw new CommandLengthException(decodeString3(-32026, -11447), name, IntegerUtils.boxInt(16));
			} else if (TextUtil.isEmpty(name)) {
				throw new CommandUsageException(decodeString3(-32063, 5391));
			} else {
				if (args.length > offsetSupplier) {
					// The display name is joined from the remaining words and has formatting
					// stripped before its 32-character check.
					String displayName = FormattingCodes.stripFormatting(buildComponent(sender, args, offsetSupplier));
					if (TextUtil.length(displayName) > 32) {
						throw new CommandLengthException(decodeString3(-32004, -24871), displayName, IntegerUtils.boxInt(32));
					}

					// ConnectionDelegates.setName is called only when the stripped display name is
					// not empty.
					if (!TextUtil.isEmpty(displayName)) {
						Team team = ScoreboardAccess.createTeam(scoreboard, name);
						ConnectionDelegates.setName(team, displayName);
					} else {
						ScoreboardAccess.createTeam(scoreboard, name);
					}
				} else {
					ScoreboardAccess.createTeam(scoreboard, name);
				}

				this.log(sender, this, decodeString3(-32038, 29401), name);
			}

	}

	protected void modifyTeam(CommandSender sender, String[] args, int offset) throws CommandException {
			// The team must exist: getPlayer throws otherwise, before the option is read.
			Team team = this.getPlayer(args[offset++]);
			if (team != null) {
				// The option is lower-cased once here. Every later comparison is case-insensitive
				// anyway.
				String option = TextUtil.toLowerCase(args[offset++]);
				// Only five options are accepted. Anything else fails here, before the value is
				// read.
				if (!TextUtil.equalsIgnoreCase(option, decodeString3(-32086, 4855))
					&& !TextUtil.equalsIgnoreCase(option, decodeString3(-32110, 31233))
					&& !TextUtil.equalsIgnoreCase(option, decodeString3(-32001, -11250))
					&& !TextUtil.equalsIgnoreCase(option, decodeString3(-32115, -15755))
					&& !TextUtil.equalsIgnoreCase(option, decodeString3(-32033, 5644))) {
					throw new CommandUsageException(decodeString3(-32100, -29810));
				}

				// With no value given, the usage error lists what that option would accept. The
				// first option lists ComponentHelper2.listOf(true, false), the second and third
				// list the two fixed words, and the last two list TeamColors names.
				if (args.length == 4) {
					if (TextUtil.equalsIgnoreCase(option, decodeString3(-32086, 4855))) {
						throw new CommandUsageException(decodeString3(-32036, -7908), option, joinNames(ComponentHelper2.listOf(true, false)));
					} else if (TextUtil.equalsIgnoreCase(option, decodeString3(-32110, 31233))
						|| TextUtil.equalsIgnoreCase(option, decodeString3(-32001, -11250))) {
						throw new CommandUsageException(decodeString3(-32020, 3503), option, joinNames((Collection) ArrayHelper.asList(new String[]{decodeString3(-32114, 14642), decodeString3(-32212, 30548)})));
					} else if (TextUtil.equalsIgnoreCase(option, decodeString3(-32115, -15755))
						|| TextUtil.equalsIgnoreCase(option, decodeString3(-32033, 5644))) {
						throw new CommandUsageException(decodeString3(-32020, 3503), option, joinNames(TeamColors.listNames()));
					} else {
						throw new CommandUsageException(decodeString3(-32123, 32763));
					}
				}

				// The value is always args[4], because offset has moved past the team and the
				// option.
				String value = args[offset];
				if (TextUtil.equalsIgnoreCase(option, decodeString3(-32086, 4855))) {
					// For the first option, the value is refused if it parses to null or if
					// ComponentHelper2.isValid returns true for it. Otherwise it is stored three
					// ways: as the team style, as prefix text through color.toString(), and with
					// ChatColor2.RESET as suffix.
					ChatColor2 color = ComponentHelper2.parse(value);
					if (color == null || ComponentHelper2.isValid(color)) {
						throw new CommandUsageException(decodeString3(-32020, 3503), option, joinNames(ComponentHelper2.listOf(true, false)));
					}

					ConnectionDelegates.setStyle(team, color);
					ConnectionDelegates.setTitle(team, color.toString());
					ConnectionDelegates.setSuffix(team, ChatColor2.RESET.toString());
				} else if (TextUtil.equalsIgnoreCase(option, decodeString3(-32110, 31233))) {
					// The match is case-insensitive. The first fixed word sets true, the second
					// sets false, and any other value throws a usage error listing both.
					if (TextUtil.equalsIgnoreCase(value, decodeString3(-32114, 14642))) {
						ConnectionDelegates.setVisible(team, true);
					} else {
						if (!TextUtil.equalsIgnoreCase(value, decodeString3(-32212, 30548))) {
							throw new CommandUsageException(decodeString3(-32020, 3503), option, joinNames((Collection) ArrayHelper.asList(new String[]{decodeString3(-32114, 14642), decodeString3(-32212, 30548)})));
						}

						ConnectionDelegates.setVisible(team, false);
					}
				} else if (TextUtil.equalsIgnoreCase(option, decodeString3(-32001, -11250))) {
					// Same two-word rule as the option above, applied through setEnabled instead
					// of setVisible.
					if (TextUtil.equalsIgnoreCase(value, decodeString3(-32114, 14642))) {
						ConnectionDelegates.setEnabled(team, true);
					} else {
						if (!TextUtil.equalsIgnoreCase(value, decodeString3(-32212, 30548))) {
							throw new CommandUsageException(decodeString3(-32020, 3503), option, joinNames((Collection) ArrayHelper.asList(new String[]{decodeString3(-32114, 14642), decodeString3(-32212, 30548)})));
						}

						ConnectionDelegates.setEnabled(team, false);
					}
				} else if (TextUtil.equalsIgnoreCase(option, decodeString3(-32115, -15755))) {
					// TeamColors.parse returns null for names it does not know, and that throws a
					// usage error listing every valid name.
					TeamColor teamColor = TeamColors.parse(value);
					if (teamColor == null) {
						throw new CommandUsageException(decodeString3(-32020, 3503), option, joinNames(TeamColors.listNames()));
					}

					ConnectionDelegates.setColor(team, teamColor);
				} else if (TextUtil.equalsIgnoreCase(option, decodeString3(-32033, 5644))) {
					// Same parse and error as the option above, stored as the background instead
					// of the color.
					TeamColor teamColor = TeamColors.parse(value);
					if (teamColor == null) {
						throw new CommandUsageException(decodeString3(-32020, 3503), option, joinNames(TeamColors.listNames()));
					}

					ConnectionDelegates.setBackground(team, teamColor);
				}

				// The log reports the option, the team's text and the raw value as typed, not its
				// parsed form.
				this.log(sender, this, decodeString3(-32210, -19683), option, ConnectionDelegates.getText(team), value);
			}

	}

	protected void removeTeam(CommandSender sender, String[] args, int offset) throws CommandException {
			Scoreboard scoreboard = this.getWorld();
			// getPlayer throws for an unknown name, so removal and the log line are reached only
			// with a real team.
			Team team = this.getPlayer(args[offset]);
			if (team != null) {
				ScoreboardAccess.removeTeam(scoreboard, team);
				this.log(sender, this, decodeString3(-32074, 27335), ConnectionDelegates.getText(team));
			}

	}

	protected void listObjectives(CommandSender sender, String[] args, int offset) throws CommandException {
			Scoreboard scoreboard = this.getWorld();
			// Despite its name, this overload lists teams. With a team name at offset it prints
			// that team's members; without one, it prints one line per team.
			if (args.length > offset) {
				Team team = this.getPlayer(args[offset]);
				if (team == null) {
					return;
				}

				Collection<String> members = ConnectionDelegates.getItems(team);
				// The count goes out as QUERY_RESULT before the empty check. A query on a team
				// with no members still reports 0 before it throws.
				CommandFeedback.sendFeedback(sender, BlockFlag.QUERY_RESULT, CollectionUtils2.size(members));
				if (CollectionUtils2.size(members) <= 0) {
					throw new CommandException(decodeString3(-32023, -22385), ConnectionDelegates.getText(team));
				}

				PlainText header = new PlainText(decodeString3(-32043, -26024), IntegerUtils.boxInt(CollectionUtils2.size(members)), ConnectionDelegates.getText(team));
				BufferHelper.withFormat(StyleAccess.getChatStyle(header), ChatColor2.DARK_GREEN);
				CommandFeedback.sendFeedback(sender, header);
				// All members are joined into one plain line instead of one line each.
				LiteralText memberList = new LiteralText(joinNames(CollectionUtils2.toArray(members)));
				CommandFeedback.sendFeedback(sender, memberList);
			} else {
				Collection<Team> teams = ScoreboardAccess.getTeams(scoreboard);
				// Same order as above: the team count is reported first, and an empty scoreboard
				// then throws.
				CommandFeedback.sendFeedback(sender, BlockFlag.QUERY_RESULT, CollectionUtils2.size(teams));
				if (CollectionUtils2.size(teams) <= 0) {
					throw new CommandException(decodeString3(-32076, 14136));
				}

				PlainText header = new PlainText(decodeString3(-32065, -30334), IntegerUtils.boxInt(CollectionUtils2.size(teams)));
				BufferHelper.withFormat(StyleAccess.getChatStyle(header), ChatColor2.DARK_GREEN);
				CommandFeedback.sendFeedback(sender, header);
				Iterator iterator = CollectionUtils2.iterator(teams);

				while (IteratorOps.hasNext(iterator)) {
					Team team = (Team) IteratorOps.next(iterator);
					// Each line carries the team's text, its label and its member count.
					PlainText line = new PlainText(decodeString3(-32071, -17017), ConnectionDelegates.getText(team), ConnectionDelegates.getLabel(team), IntegerUtils.boxInt(CollectionUtils2.size(ConnectionDelegates.getItems(team))));
					CommandFeedback.sendFeedback(sender, line);
				}
			}

	}

	protected void modifyScoreboardTag(CommandSender sender, String[] args, int offset) throws CommandException {
			Scoreboard scoreboard = this.getWorld();
			// Reads the team name at offset and moves offset past it. Every later argument is a
			// target.
			String teamName = args[offset++];
			// HashSets keep each entry once, even when two targets resolve to the same name. The
			// reported counts are therefore counts of distinct entries.
			HashSet<String> succeeded = SetFactory.newHashSet();
			HashSet<String> failed = SetFactory.newHashSet();
			// Explicit targets are used unless the sender is a player who gave none after the team
			// name. In that case the player's own name is the only target.
			if (!(sender instanceof PlayerEntity) || offset != args.length) {
				while (offset < args.length) {
					String target = args[offset++];
					// Targets that pass this startsWith check are expanded through findAll into
					// entities. Each entity is entered by its unique id, passed through
					// resolveEntryName like a typed name.
					if (TextUtil.startsWith(target, "")) {
						Iterator iterator = ListOps.iterator(findAll(sender, target));

						while (IteratorOps.hasNext(iterator)) {
							Entity4 entity = (Entity4) IteratorOps.next(iterator);
							String entry = resolveEntryName(sender, EntityUtil.getUniqueId(entity).toString());
							// The boolean from changeTag decides whether the entry counts as a
							// success or a failure.
							if (ScoreboardAccess.changeTag(scoreboard, entry, teamName)) {
								SetOps.add(succeeded, entry);
							} else {
								SetOps.add(failed, entry);
							}
						}
					} else {
						// Any other target is resolved as a single name and tried once.
						String entry = resolveEntryName(sender, target);
						if (ScoreboardAccess.changeTag(scoreboard, entry, teamName)) {
							SetOps.add(succeeded, entry);
						} else {
							SetOps.add(failed, entry);
						}
					}
				}
			} else {
				String entry = EntityBridge.getName(this.requirePlayer(sender));
				if (ScoreboardAccess.changeTag(scoreboard, entry, teamName)) {
					SetOps.add(succeeded, entry);
				} else {
					SetOps.add(failed, entry);
				}
			}

			// Successes are reported and logged before failures are raised. A partial failure
			// therefore still leaves every successful change in place.
			if (!SetOps.isEmpty(succeeded)) {
				CommandFeedback.sendFeedback(sender, BlockFlag.AFFECTED_ENTITIES, SetOps.size(succeeded));
				this.log(sender, this, decodeString3(-32219, 11502), IntegerUtils.boxInt(SetOps.size(succeeded)), teamName, joinNames(SetOps.toArrayInto(succeeded, new String[SetOps.size(succeeded)])));
			}

			// Failures throw after the changes are made, listing how many entries failed and their
			// names.
			if (!SetOps.isEmpty(failed)) {
				throw new CommandException(decodeString3(-32092, 6163), IntegerUtils.boxInt(SetOps.size(failed)), teamName, joinNames(SetOps.toArrayInto(failed, new String[SetOps.size(failed)])));
			}

	}

	protected void leaveTeamEntries(CommandSender sender, String[] args, int offset) throws CommandException {
			Scoreboard scoreboard = this.getWorld();
			// Target handling is the same as in modifyScoreboardTag, but targets start right at
			// offset because there is no team argument. leaveAnyTeam decides success for each
			// entry.
			HashSet<String> succeeded = SetFactory.newHashSet();
			HashSet<String> failed = SetFactory.newHashSet();
			// A player with no targets leaves as itself; otherwise every argument from offset on
			// is a target.
			if (!(sender instanceof PlayerEntity) || offset != args.length) {
				while (offset < args.length) {
					String target = args[offset++];
					if (TextUtil.startsWith(target, "")) {
						Iterator iterator = ListOps.iterator(findAll(sender, target));

						while (IteratorOps.hasNext(iterator)) {
							Entity4 entity = (Entity4) IteratorOps.next(iterator);
							String entry = resolveEntryName(sender, EntityUtil.getUniqueId(entity).toString());
							if (ScoreboardAccess.leaveAnyTeam(scoreboard, entry)) {
								SetOps.add(succeeded, entry);
							} else {
								SetOps.add(failed, entry);
							}
						}
					} else {
						String entry = resolveEntryName(sender, target);
						if (ScoreboardAccess.leaveAnyTeam(scoreboard, entry)) {
							SetOps.add(succeeded, entry);
						} else {
							SetOps.add(failed, entry);
						}
					}
				}
			} else {
				String entry = EntityBridge.getName(this.requirePlayer(sender));
				if (ScoreboardAccess.leaveAnyTeam(scoreboard, entry)) {
					SetOps.add(succeeded, entry);
				} else {
					SetOps.add(failed, entry);
				}
			}

			// As above, successes are logged first, and any failure then throws with the failed
			// count and names.
			if (!SetOps.isEmpty(succeeded)) {
				CommandFeedback.sendFeedback(sender, BlockFlag.AFFECTED_ENTITIES, SetOps.size(succeeded));
				this.log(sender, this, decodeString3(-32088, 6661), IntegerUtils.boxInt(SetOps.size(succeeded)), joinNames(SetOps.toArrayInto(succeeded, new String[SetOps.size(succeeded)])));
			}

			if (!SetOps.isEmpty(failed)) {
				throw new CommandException(decodeString3(-32027, 12319), IntegerUtils.boxInt(SetOps.size(failed)), joinNames(SetOps.toArrayInto(failed, new String[SetOps.size(failed)])));
			}

	}

	protected void resetScore(CommandSender sender, String[] args, int offset) throws CommandException {
			Scoreboard scoreboard = this.getWorld();
			// Removes every member of the named team. The member count is sent as
			// AFFECTED_ENTITIES, an empty team throws, and then each member leaves through
			// ScoreboardAccess.leaveTeam.
			Team team = this.getPlayer(args[offset]);
			if (team != null) {
				// The loop runs over this list, built before any member leaves, rather than over
				// the team's own collection.
				List<String> members = ListUtil.copyOf(ConnectionDelegates.getItems(team));
				CommandFeedback.sendFeedback(sender, BlockFlag.AFFECTED_ENTITIES, CollectionUtils2.size(members));
				if (CollectionUtils2.isEmpty(members)) {
					throw new CommandException(decodeString3(-32014, -8271), ConnectionDelegates.getText(team));
				}

				Iterator iterator = CollectionUtils2.iterator(members);

				while (IteratorOps.hasNext(iterator)) {
					String member = (String) IteratorOps.next(iterator);
					ScoreboardAccess.leaveTeam(scoreboard, member, team);
				}

				this.log(sender, this, decodeString3(-32028, -28470), IntegerUtils.boxInt(CollectionUtils2.size(members)), ConnectionDelegates.getText(team));
			}

	}

	protected void removeObjective(CommandSender sender, String name) throws CommandException {
		// getObjective throws for an unknown name before removal is tried, so the log line follows
		// only a removal that was attempted.
		ScoreboardAccess.removeObjective(this.getWorld(), this.getObjective(name, false));
		this.log(sender, this, decodeString3(-32019, 14834), name);
	}

	protected void listObjectives(CommandSender sender) throws CommandException {
			// An empty scoreboard throws. Otherwise a dark-green header with the count is sent,
			// then one line per objective with its label, name and criteria name.
			Collection<ScoreObjective> objectives = ScoreboardAccess.getObjectives(this.getWorld());
			if (CollectionUtils2.size(objectives) <= 0) {
				throw new CommandException(decodeString3(-32075, 7295));
			}

			PlainText header = new PlainText(decodeString3(-32223, -26107), IntegerUtils.boxInt(CollectionUtils2.size(objectives)));
			BufferHelper.withFormat(StyleAccess.getChatStyle(header), ChatColor2.DARK_GREEN);
			CommandFeedback.sendFeedback(sender, header);
			Iterator iterator = CollectionUtils2.iterator(objectives);

			while (IteratorOps.hasNext(iterator)) {
				ScoreObjective objective = (ScoreObjective) IteratorOps.next(iterator);
				PlainText line = new PlainText(decodeString3(-32047, -7267), ObjectiveAccessors.getLabel(objective), ObjectiveAccessors.getName(objective), CriteriaAccess.getName(ObjectiveAccessors.getData(objective)));
				CommandFeedback.sendFeedback(sender, line);
			}

	}

	protected void setDisplaySlot(CommandSender sender, String[] args, int offset) throws CommandException {
			Scoreboard scoreboard = this.getWorld();
			String slotName = args[offset++];
			// parseSlot returns a negative value for slot names it does not know, which is checked
			// below.
			int slot = ScoreboardAccess.parseSlot(slotName);
			ScoreObjective objective = null;
			// The objective lookup runs before the slot check. An unknown objective is therefore
			// reported even when the slot name is also wrong.
			if (args.length == 4) {
				objective = this.getObjective(args[offset], false);
			}

			if (slot < 0) {
				throw new CommandException(decodeString3(-32042, -16228), slotName);
			} else {
				// With three arguments the objective stays null and is passed on as null. The
				// shorter log message, which has no objective, is then used.
				ScoreboardAccess.setDisplaySlot(scoreboard, slot, objective);
				if (objective != null) {
					this.log(sender, this, decodeString3(-32120, 8310), ScoreboardAccess.slotName(slot), ObjectiveAccessors.getLabel(objective));
				} else {
					this.log(sender, this, decodeString3(-32044, -27827), ScoreboardAccess.slotName(slot));
				}

			}
		
	}

	protected void listPlayerScores(CommandSender sender, String[] args, int offset) throws CommandException {
			Scoreboard scoreboard = this.getWorld();
			// With an entry argument, that one entry's scores are listed; without one, every name
			// from getObjectiveNames is listed.
			if (args.length > offset) {
				String entry = resolveEntryName(sender, args[offset]);
				Map<ScoreObjective, ScoreEntry> scores = ScoreboardAccess.getScores(scoreboard, entry);
				// The count is sent before the empty check, so an entry with no scores still
				// reports 0 before the error.
				CommandFeedback.sendFeedback(sender, BlockFlag.QUERY_RESULT, MapOps.sizeOf(scores));
				if (MapOps.sizeOf(scores) <= 0) {
					throw new CommandException(decodeString3(-32031, 29836), entry);
				}

				PlainText header = new PlainText(decodeString3(-32096, -3697), IntegerUtils.boxInt(MapOps.sizeOf(scores)), entry);
				BufferHelper.withFormat(StyleAccess.getChatStyle(header), ChatColor2.DARK_GREEN);
				CommandFeedback.sendFeedback(sender, header);
				Iterator iterator = CollectionUtils2.iterator(scores.values());

				while (IteratorOps.hasNext(iterator)) {
					ScoreEntry score = (ScoreEntry) IteratorOps.next(iterator);
					// Each line shows the score value, the objective's name and the objective's
					// label.
					PlainText line = new PlainText(decodeString3(-32005, 19657), IntegerUtils.boxInt(ScoreHelper.getScore(score)), ObjectiveAccessors.getName(ScoreHelper.getObjective(score)), ObjectiveAccessors.getLabel(ScoreHelper.getObjective(score)));
					CommandFeedback.sendFeedback(sender, line);
				}
			} else {
				Collection<String> entries = ScoreboardAccess.getObjectiveNames(scoreboard);
				// Same order here: the name count is reported first, and an empty result then
				// throws.
				CommandFeedback.sendFeedback(sender, BlockFlag.QUERY_RESULT, CollectionUtils2.size(entries));
				if (CollectionUtils2.size(entries) <= 0) {
					throw new CommandException(decodeString3(-32034, -3614));
				}

				PlainText header = new PlainText(decodeString3(-32051, -15592), IntegerUtils.boxInt(CollectionUtils2.size(entries)));
				BufferHelper.withFormat(StyleAccess.getChatStyle(header), ChatColor2.DARK_GREEN);
				CommandFeedback.sendFeedback(sender, header);
				LiteralText entryList = new LiteralText(joinNames(CollectionUtils2.toArray(entries)));
				CommandFeedback.sendFeedback(sender, entryList);
			}

	}

	protected void setScore(CommandSender sender, String[] args, int offset) throws CommandException {
			// The action is the subcommand word at args[1], one before offset. It decides both how
			// the amount is parsed and which operation runs.
			final String action = args[offset - 1];
			// The raw entry argument is kept for findEntity below, because entry holds the
			// resolved name.
			int entryIndex = offset;
			String entry = resolveEntryName(sender, args[offset++]);
			// Entry names longer than 40 characters are refused before the objective is looked up.
			if (TextUtil.length(entry) > 40) {
				throw new CommandLengthException(decodeString3(-32061, -12071), entry, IntegerUtils.boxInt(40));
			} else {
				// Passing true refuses objectives whose criteria is read-only, so those scores
				// cannot be written here.
				ScoreObjective objective = this.getObjective(args[offset++], true);
				// Only the set action accepts a negative amount. The other two need amount >= 0
				// through parseIntAtLeast, so -3 works for set but throws for the others.
				int amount = TextUtil.equalsIgnoreCase(action, decodeString3(-32048, 29197)) ? parseInt(args[offset++]) : parseIntAtLeast(args[offset++], 0);
				// Any argument after the amount starts a data tag. The tag test uses the entity
				// found from the raw argument, so that argument must name an entity.
				if (args.length > offset) {
					Entity4 entity = findEntity(sender, args[entryIndex]);

					try {
						// Every remaining argument is joined by joinFrom and parsed. A
						// ResourceException from parsing is rethrown as a CommandException
						// carrying its message.
						NbtCompound expected = JsonParser2.parse(joinFrom(args, offset));
						NbtCompound actual = new NbtCompound();
						EntityUtil.removeItem(entity, actual);
						// The parsed tag is compared with actual, which was filled through
						// EntityUtil.removeItem, and true is passed as the third argument. A
						// mismatch throws and leaves the score unchanged.
						if (!NbtMatcher.matches(expected, actual, true)) {
							throw new CommandException(decodeString3(-32068, 6209), entry);
						}
					} catch (ResourceException e) {
						throw new CommandException(decodeString3(-32046, -11532), e.getMessage());
					}
				}

				// The score is touched only after every check above has passed.
				ScoreEntry score = ScoreboardAccess.getScore(this.getWorld(), entry, objective);
				// The word that execute matched in its third setScore branch sets the score, the
				// first branch's word removes the amount, and any other word adds it.
				if (TextUtil.equalsIgnoreCase(action, decodeString3(-32048, 29197))) {
					ScoreHelper.setScore(score, amount);
				} else if (TextUtil.equalsIgnoreCase(action, decodeString3(-32024, -16939))) {
					ScoreHelper.removeScore(score, amount);
				} else {
					ScoreHelper.addScore(score, amount);
				}

				// The log carries the score read after the change, not the amount given.
				this.log(sender, this, decodeString3(-32064, -24434), ObjectiveAccessors.getLabel(objective), entry, IntegerUtils.boxInt(ScoreHelper.getScore(score)));
			}

	}

	protected void setObjectiveDisplay(CommandSender sender, String[] args, int offset) throws CommandException {
			Scoreboard scoreboard = this.getWorld();
			// Binds the resolved entry to an objective through setPlayerObjective. When no
			// objective follows, it passes null.
			String entry = resolveEntryName(sender, args[offset++]);
			if (args.length > offset) {
				ScoreObjective objective = this.getObjective(args[offset++], false);
				ScoreboardAccess.setPlayerObjective(scoreboard, entry, objective);
				this.log(sender, this, decodeString3(-32094, -23593), ObjectiveAccessors.getLabel(objective), entry);
			} else {
				ScoreboardAccess.setPlayerObjective(scoreboard, entry, null);
				this.log(sender, this, decodeString3(-32216, -4799), entry);
			}

	}

	protected void unlockObjective(CommandSender sender, String[] args, int offset) throws CommandException {
			Scoreboard scoreboard = this.getWorld();
			// Unlike the other handlers, this one resolves the entry with resolveString rather
			// than resolveEntryName.
			String entry = resolveString(sender, args[offset++]);
			if (TextUtil.length(entry) > 40) {
				throw new CommandLengthException(decodeString3(-32061, -12071), entry, IntegerUtils.boxInt(40));
			} else {
				ScoreObjective objective = this.getObjective(args[offset], false);
				// Only objectives whose criteria is ScoreCriteria.TRIGGER can be unlocked. The
				// check compares by identity, so only that exact criteria object passes.
				if (ObjectiveAccessors.getData(objective) != ScoreCriteria.TRIGGER) {
					throw new CommandException(decodeString3(-32090, 22538), ObjectiveAccessors.getLabel(objective));
				} else {
					ScoreEntry score = ScoreboardAccess.getScore(scoreboard, entry, objective);
					// setLocked(false) is applied to the score that getScore returns for this
					// entry and objective.
					ScoreHelper.setLocked(score, false);
					this.log(sender, this, decodeString3(-32116, -3026), ObjectiveAccessors.getLabel(objective), entry);
				}
			}

	}

	/**
	 * Despite its name, this handler tests whether the entry's score lies in an inclusive range.
	 * It succeeds with a log line or fails with a CommandException.
	 */
	protected void changeTeamMembership(CommandSender sender, String[] args, int offset) throws CommandException {
			Scoreboard scoreboard = this.getWorld();
			String entry = resolveEntryName(sender, args[offset++]);
			if (TextUtil.length(entry) > 40) {
				throw new CommandLengthException(decodeString3(-32061, -12071), entry, IntegerUtils.boxInt(40));
			} else {
				ScoreObjective objective = this.getObjective(args[offset++], false);
				// The entry must already have a score in this objective; otherwise it throws with
				// the objective label and the entry.
				if (!ScoreboardAccess.hasEntry(scoreboard, entry, objective)) {
					throw new CommandException(decodeString3(-32215, 23670), ObjectiveAccessors.getLabel(objective), entry);
				} else {
					// When args[4] equals the literal checked here, min is Integer.MIN_VALUE,
					// which leaves the range open below. Otherwise min is parsed as a signed int.
					int min = args[offset].equals("") ? Integer.MIN_VALUE : parseInt(args[offset]);
					int max;
					// max is read only if args[5] exists and is not that literal, and
					// parseIntAtLeast forces max >= min. With no usable max, the range is open
					// above.
					if (++offset < args.length && !args[offset].equals("")) {
						max = parseIntAtLeast(args[offset], min);
					} else {
						max = Integer.MAX_VALUE;
					}

					ScoreEntry score = ScoreboardAccess.getScore(scoreboard, entry, objective);
					// Both bounds are inclusive. A score of 7 passes for min 5 and max 10 as well
					// as for min 7 and max 7, but throws for min 8.
					if (ScoreHelper.getScore(score) >= min && ScoreHelper.getScore(score) <= max) {
						this.log(sender, this, decodeString3(-32041, -22532), IntegerUtils.boxInt(ScoreHelper.getScore(score)), IntegerUtils.boxInt(min), IntegerUtils.boxInt(max));
					} else {
						throw new CommandException(decodeString3(-32016, 6135), IntegerUtils.boxInt(ScoreHelper.getScore(score)), IntegerUtils.boxInt(min), IntegerUtils.boxInt(max));
					}
				}
			}

	}

	protected void operateScores(CommandSender sender, String[] args, int offset) throws CommandException {
			Scoreboard scoreboard = this.getWorld();
			// The offsets are fixed: target entry at 2, target objective at 3, operation at 4,
			// source entry at 5, source objective at 6.
			String targetEntry = resolveEntryName(sender, args[offset++]);
			// The target objective must be writable, so true is passed. The source objective is
			// only read, so it may be read-only.
			ScoreObjective targetObjective = this.getObjective(args[offset++], true);
			String operation = args[offset++];
			String sourceEntry = resolveEntryName(sender, args[offset++]);
			ScoreObjective sourceObjective = this.getObjective(args[offset], false);
			// The 40-character checks come after both objective lookups, so an unknown objective
			// is reported first.
			if (TextUtil.length(targetEntry) > 40) {
				throw new CommandLengthException(decodeString3(-32035, 27352), targetEntry, IntegerUtils.boxInt(40));
			} else if (TextUtil.length(sourceEntry) > 40) {
				throw new CommandLengthException(decodeString3(-32061, -12071), sourceEntry, IntegerUtils.boxInt(40));
			} else {
				// The target score is fetched before the source check, so a missing source still
				// throws after this call has run.
				ScoreEntry target = ScoreboardAccess.getScore(scoreboard, targetEntry, targetObjective);
				if (!ScoreboardAccess.hasEntry(scoreboard, sourceEntry, sourceObjective)) {
					throw new CommandException(decodeString3(-32055, -18065), ObjectiveAccessors.getLabel(sourceObjective), sourceEntry);
				} else {
					ScoreEntry source = ScoreboardAccess.getScore(scoreboard, sourceEntry, sourceObjective);
					// Arithmetic is plain Java int arithmetic and wraps on overflow. A target of
					// 2147483647 plus a source of 1 becomes -2147483648.
					if (operation.equals(decodeString3(-32102, -2311))) {
						ScoreHelper.setScore(target, ScoreHelper.getScore(target) + ScoreHelper.getScore(source));
					} else if (operation.equals(decodeString3(-32097, 8396))) {
						ScoreHelper.setScore(target, ScoreHelper.getScore(target) - ScoreHelper.getScore(source));
					} else if (operation.equals(decodeString3(-32053, -25388))) {
						ScoreHelper.setScore(target, ScoreHelper.getScore(target) * ScoreHelper.getScore(source));
					} else if (operation.equals(decodeString3(-32109, -11002))) {
						// Dividing by a zero source does nothing and reports no error. Division
						// truncates toward zero, so -7 divided by 2 gives -3.
						if (ScoreHelper.getScore(source) != 0) {
							ScoreHelper.setScore(target, ScoreHelper.getScore(target) / ScoreHelper.getScore(source));
						}
					} else if (operation.equals(decodeString3(-32002, -1442))) {
						// The remainder follows the sign of the target: -7 with source 2 gives -1.
						// A zero source again leaves the target unchanged.
						if (ScoreHelper.getScore(source) != 0) {
							ScoreHelper.setScore(target, ScoreHelper.getScore(target) % ScoreHelper.getScore(source));
						}
					} else if (operation.equals("")) {
						ScoreHelper.setScore(target, ScoreHelper.getScore(source));
					} else if (operation.equals("")) {
						ScoreHelper.setScore(target, NumberHelper.minInt(ScoreHelper.getScore(target), ScoreHelper.getScore(source)));
					} else if (operation.equals("")) {
						ScoreHelper.setScore(target, NumberHelper.maxInt(ScoreHelper.getScore(target), ScoreHelper.getScore(source)));
					} else {
						// The last accepted operation swaps the two scores. Any other word throws
						// with the operation named.
						if (!operation.equals(decodeString3(-32117, -1692))) {
							throw new CommandException(decodeString3(-32032, -8365), operation);
						}

						// The old target value is saved first, because the target is overwritten
						// before the source is set.
						int previous = ScoreHelper.getScore(target);
						ScoreHelper.setScore(target, ScoreHelper.getScore(source));
						ScoreHelper.setScore(source, previous);
					}

					this.log(sender, this, decodeString3(-32211, -17719));
				}
			}

	}

	@Override
	public List<String> complete(CommandSender sender, String[] args, GridPosition pos) {
		// The first word suggests the three group words. Later positions depend on the group and
		// the subcommand, and null is returned when nothing applies.
		if (args.length == 1) {
			return suggestOptions(args, decodeString3(-32021, -1918), decodeString3(-32052, 25117), decodeString3(-32121, -18503));
		} else if (TextUtil.equalsIgnoreCase(args[0], decodeString3(-32077, 22316))) {
			if (args.length == 2) {
				// Second-word suggestions for the first group. Later positions offer criteria
				// names, objective names or ScoreboardAccess.getTeamNames depending on the
				// subcommand.
				return suggestOptions(args, new String[]{decodeString3(-32124, -11262), decodeString3(-32127, -4359), decodeString3(-32029, -22292), decodeString3(-32007, -14156)});
			} else if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32024, -16939))) {
				if (args.length == 4) {
					return filterSuggestions(args, MapOps.keys(ScoreCriteria.BY_NAME));
				}
			} else if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32037, -16183))) {
				if (args.length == 3) {
					return filterSuggestions(args, this.getObjectiveNamesFor(false));
				}
			} else if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32056, -28080))) {
				if (args.length == 3) {
					return filterSuggestions(args, ScoreboardAccess.getTeamNames());
				}

				if (args.length == 4) {
					return filterSuggestions(args, this.getObjectiveNamesFor(false));
				}
			}
		} else if (TextUtil.equalsIgnoreCase(args[0], decodeString3(-32050, -9866))) {
			if (args.length == 2) {
				return suggestOptions(
					args,
					decodeString3(-32112, 17127),
					decodeString3(-32024, -16939),
					decodeString3(-32037, -16183),
					decodeString3(-32072, -7938),
					decodeString3(-32118, -10371),
					decodeString3(-32224, 219),
					decodeString3(-32066, 12506),
					decodeString3(-32081, 5906)
				);
			}

			// The four subcommands named in this test fall to the final else. There, position 3
			// suggests launch arguments and position 4 suggests names from
			// getObjectiveNamesFor(true).
			if (!TextUtil.equalsIgnoreCase(args[1], decodeString3(-32048, 29197))
				&& !TextUtil.equalsIgnoreCase(args[1], decodeString3(-32024, -16939))
				&& !TextUtil.equalsIgnoreCase(args[1], decodeString3(-32037, -16183))
				&& !TextUtil.equalsIgnoreCase(args[1], decodeString3(-32091, 22006))) {
				// For unlockObjective, position 4 offers only labels of objectives whose criteria
				// is TRIGGER, the only kind that handler accepts.
				if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32103, 7030))) {
					if (args.length == 3) {
						return filterSuggestions(args, GameApi.getLaunchArgs(GameApi.getMinecraft()));
					}

					if (args.length == 4) {
						return filterSuggestions(args, getWritableObjectiveNames());
					}
				} else if (!TextUtil.equalsIgnoreCase(args[1], decodeString3(-32118, -10371)) && !TextUtil.equalsIgnoreCase(args[1], decodeString3(-32010, -16667))) {
					// For operateScores, each of positions 3 to 7 has its own source. Position 5
					// offers the operation words, and position 4 excludes read-only objectives to
					// match the target's writability check.
					if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32085, -31629))) {
						if (args.length == 3) {
							return filterSuggestions(args, ScoreboardAccess.getObjectiveNames(this.getWorld()));
						}

						if (args.length == 4) {
							return filterSuggestions(args, this.getObjectiveNamesFor(true));
						}

						if (args.length == 5) {
							return suggestOptions(
								args,
								decodeString3(-32107, 7099),
								decodeString3(-32039, -12834),
								decodeString3(-32040, -20360),
								decodeString3(-32070, -3508),
								decodeString3(-32009, -16472),
								"",
								"",
								"",
								decodeString3(-32214, -25813)
							);
						}

						if (args.length == 6) {
							return filterSuggestions(args, GameApi.getLaunchArgs(GameApi.getMinecraft()));
						}

						if (args.length == 7) {
							return filterSuggestions(args, this.getObjectiveNamesFor(false));
						}
					}
				} else {
					if (args.length == 3) {
						return filterSuggestions(args, ScoreboardAccess.getObjectiveNames(this.getWorld()));
					}

					if (args.length == 4 && TextUtil.equalsIgnoreCase(args[1], decodeString3(-32010, -16667))) {
						return filterSuggestions(args, this.getObjectiveNamesFor(false));
					}
				}
			} else {
				if (args.length == 3) {
					return filterSuggestions(args, GameApi.getLaunchArgs(GameApi.getMinecraft()));
				}

				if (args.length == 4) {
					return filterSuggestions(args, this.getObjectiveNamesFor(true));
				}
			}
		} else if (TextUtil.equalsIgnoreCase(args[0], decodeString3(-32095, 3089))) {
			if (args.length == 2) {
				return suggestOptions(
					args,
					decodeString3(-32024, -16939),
					decodeString3(-32037, -16183),
					decodeString3(-32018, -29305),
					decodeString3(-32008, 18454),
					decodeString3(-32003, -20698),
					decodeString3(-32118, -10371),
					decodeString3(-32128, -22642)
				);
			}

			// For modifyScoreboardTag, position 3 offers names from getPlayerNames. Every later
			// position offers launch arguments, because any number of targets may follow.
			if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32045, -19367))) {
				if (args.length == 3) {
					return filterSuggestions(args, ScoreboardAccess.getPlayerNames(this.getWorld()));
				}

				if (args.length >= 4) {
					return filterSuggestions(args, GameApi.getLaunchArgs(GameApi.getMinecraft()));
				}
			} else {
				// For leaveTeamEntries, every position offers launch arguments, because there is
				// no team argument.
				if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32125, 14081))) {
					return filterSuggestions(args, GameApi.getLaunchArgs(GameApi.getMinecraft()));
				}

				if (!TextUtil.equalsIgnoreCase(args[1], decodeString3(-32054, -511))
					&& !TextUtil.equalsIgnoreCase(args[1], decodeString3(-32118, -10371))
					&& !TextUtil.equalsIgnoreCase(args[1], decodeString3(-32037, -16183))) {
					// For modifyTeam, position 3 offers names, position 4 offers the five option
					// words, and position 5 offers values chosen by the option in args[3].
					if (TextUtil.equalsIgnoreCase(args[1], decodeString3(-32012, 3604))) {
						if (args.length == 3) {
							return filterSuggestions(args, ScoreboardAccess.getPlayerNames(this.getWorld()));
						}

						if (args.length == 4) {
							return suggestOptions(
								args, decodeString3(-32058, -14503), decodeString3(-32084, 283), decodeString3(-32119, 13887), decodeString3(-32111, -28553), decodeString3(-32099, -15879)
							);
						}

						if (args.length == 5) {
							if (TextUtil.equalsIgnoreCase(args[3], decodeString3(-32086, 4855))) {
								return filterSuggestions(args, ComponentHelper2.listOf(true, false));
							}

							if (TextUtil.equalsIgnoreCase(args[3], decodeString3(-32115, -15755)) || TextUtil.equalsIgnoreCase(args[3], decodeString3(-32033, 5644))) {
								return filterSuggestions(args, TeamColors.listNames());
							}

							if (TextUtil.equalsIgnoreCase(args[3], decodeString3(-32110, 31233)) || TextUtil.equalsIgnoreCase(args[3], decodeString3(-32001, -11250))) {
								return suggestOptions(args, new String[]{decodeString3(-32080, -23230), decodeString3(-32113, 18092)});
							}
						}
					}
				} else if (args.length == 3) {
					return filterSuggestions(args, ScoreboardAccess.getPlayerNames(this.getWorld()));
				}
			}
		}

		return null;
	}

	protected List<String> getObjectiveNamesFor(boolean includeReadOnly) {
		// When the flag is true, objectives whose criteria is read-only are left out; when false,
		// all are kept. With three objectives, one of them read-only, true returns two labels and
		// false returns three.
		Collection<ScoreObjective> objectives = ScoreboardAccess.getObjectives(this.getWorld());
		List<String> names = ListUtil.newArrayList();
		Iterator iterator = CollectionUtils2.iterator(objectives);

		while (IteratorOps.hasNext(iterator)) {
			ScoreObjective objective = (ScoreObjective) IteratorOps.next(iterator);
			if (!includeReadOnly || !CriteriaAccess.isReadOnly(ObjectiveAccessors.getData(objective))) {
				// Labels are collected, not objective names.
				ListOps.add(names, ObjectiveAccessors.getLabel(objective));
			}
		}

		return names;
	}

	protected List<String> getWritableObjectiveNames() {
		// Collects the labels of objectives whose criteria is exactly ScoreCriteria.TRIGGER, the
		// same test unlockObjective applies.
		Collection<ScoreObjective> objectives = ScoreboardAccess.getObjectives(this.getWorld());
		List<String> names = ListUtil.newArrayList();
		Iterator iterator = CollectionUtils2.iterator(objectives);

		while (IteratorOps.hasNext(iterator)) {
			ScoreObjective objective = (ScoreObjective) IteratorOps.next(iterator);
			if (ObjectiveAccessors.getData(objective) == ScoreCriteria.TRIGGER) {
				ListOps.add(names, ObjectiveAccessors.getLabel(objective));
			}
		}

		return names;
	}

	@Override
	public boolean matches(String[] args, int position) {
		// Marks where executeForEachTarget may find its marker: position 2 in the second and third
		// groups. For operateScores, position 5 is also allowed, matching its target and source
		// entry indexes.
		if (TextUtil.equalsIgnoreCase(args[0], decodeString3(-32050, -9866))) {
			if (args.length > 1 && TextUtil.equalsIgnoreCase(args[1], decodeString3(-32085, -31629))) {
				return position == 2 || position == 5;
			} else {
				return position == 2;
			}
		} else {
			// No position in the first group is accepted, so its commands never expand per entry.
			return TextUtil.equalsIgnoreCase(args[0], decodeString3(-32095, 3089)) && position == 2;
		}
	}

	private static Exception wrapException(Exception e) {
		// Returns the exception it was given, unchanged.
		return e;
	}

	// Decodes an encrypted string constant on first use and caches the result.
	private static String decodeString3(int key, int seed) {
		// Both tables are static and shared by every call. decodedStrings3 starts empty and fills
		// one slot at a time as strings are first asked for.
		final String[] localDecoded = net.ScoreboardCommand.decodedStrings3;
		final String[] data = net.ScoreboardCommand.encodedStrings3;
		// The key picks the table slot. It is XORed with a fixed pattern and only its low 16 bits
		// are kept, so callers must pass keys that land inside the 144 slots.
		final int index = (key ^ 0xFFFF82A7) & 0xFFFF;
		// A slot decoded earlier is returned straight from the cache without repeating the work
		// below.
		if (localDecoded[index] != null) {
			return localDecoded[index];
		}
		// toCharArray gives a new array, so unmasking in place leaves the stored table entry
		// intact for later lookups.
		final char[] chars = data[index].toCharArray();
		// mask1 keeps its starting value 218 only when the low byte of the first character is 255,
		// the one byte value with no case below.
		int mask1 = 218;
		// The switch maps the low byte of the first stored character to a mask through a fixed
		// 255-entry table, covering cases 0 to 254.
		switch (chars[0] & 0xff) {
			case 0: {
				mask1 = 97;
				break;
			}
			case 1: {
				mask1 = 139;
				break;
			}
			case 2: {
				mask1 = 138;
				break;
			}
			case 3: {
				mask1 = 34;
				break;
			}
			case 4: {
				mask1 = 109;
				break;
			}
			case 5: {
				mask1 = 100;
				break;
			}
			case 6: {
				mask1 = 159;
				break;
			}
			case 7: {
				mask1 = 166;
				break;
			}
			case 8: {
				mask1 = 50;
				break;
			}
			case 9: {
				mask1 = 178;
				break;
			}
			case 10: {
				mask1 = 192;
				break;
			}
			case 11: {
				mask1 = 184;
				break;
			}
			case 12: {
				mask1 = 176;
				break;
			}
			case 13: {
				mask1 = 168;
				break;
			}
			case 14: {
				mask1 = 211;
				break;
			}
			case 15: {
				mask1 = 195;
				break;
			}
			case 16: {
				mask1 = 150;
				break;
			}
			case 17: {
				mask1 = 84;
				break;
			}
			case 18: {
				mask1 = 204;
				break;
			}
			case 19: {
				mask1 = 229;
				break;
			}
			case 20: {
				mask1 = 82;
				break;
			}
			case 21: {
				mask1 = 157;
				break;
			}
			case 22: {
				mask1 = 80;
				break;
			}
			case 23: {
				mask1 = 44;
				break;
			}
			case 24: {
				mask1 = 89;
				break;
			}
			case 25: {
				mask1 = 243;
				break;
			}
			case 26: {
				mask1 = 164;
				break;
			}
			case 27: {
				mask1 = 183;
				break;
			}
			case 28: {
				mask1 = 227;
				break;
			}
			case 29: {
				mask1 = 175;
				break;
			}
			case 30: {
				mask1 = 145;
				break;
			}
			case 31: {
				mask1 = 239;
				break;
			}
			case 32: {
				mask1 = 202;
				break;
			}
			case 33: {
				mask1 = 236;
				break;
			}
			case 34: {
				mask1 = 10;
				break;
			}
			case 35: {
				mask1 = 66;
				break;
			}
			case 36: {
				mask1 = 246;
				break;
			}
			case 37: {
				mask1 = 230;
				break;
			}
			case 38: {
				mask1 = 51;
				break;
			}
			case 39: {
				mask1 = 102;
				break;
			}
			case 40: {
				mask1 = 48;
				break;
			}
			case 41: {
				mask1 = 120;
				break;
			}
			case 42: {
				mask1 = 20;
				break;
			}
			case 43: {
				mask1 = 186;
				break;
			}
			case 44: {
				mask1 = 240;
				break;
			}
			case 45: {
				mask1 = 124;
				break;
			}
			case 46: {
				mask1 = 0;
				break;
			}
			case 47: {
				mask1 = 54;
				break;
			}
			case 48: {
				mask1 = 94;
				break;
			}
			case 49: {
				mask1 = 27;
				break;
			}
			case 50: {
				mask1 = 31;
				break;
			}
			case 51: {
				mask1 = 163;
				break;
			}
			case 52: {
				mask1 = 182;
				break;
			}
			case 53: {
				mask1 = 83;
				break;
			}
			case 54: {
				mask1 = 115;
				break;
			}
			case 55: {
				mask1 = 16;
				break;
			}
			case 56: {
				mask1 = 160;
				break;
			}
			case 57: {
				mask1 = 126;
				break;
			}
			case 58: {
				mask1 = 228;
				break;
			}
			case 59: {
				mask1 = 123;
				break;
			}
			case 60: {
				mask1 = 197;
				break;
			}
			case 61: {
				mask1 = 2;
				break;
			}
			case 62: {
				mask1 = 193;
				break;
			}
			case 63: {
				mask1 = 252;
				break;
			}
			case 64: {
				mask1 = 14;
				break;
			}
			case 65: {
				mask1 = 49;
				break;
			}
			case 66: {
				mask1 = 129;
				break;
			}
			case 67: {
				mask1 = 215;
				break;
			}
			case 68: {
				mask1 = 1;
				break;
			}
			case 69: {
				mask1 = 58;
				break;
			}
			case 70: {
				mask1 = 214;
				break;
			}
			case 71: {
				mask1 = 90;
				break;
			}
			case 72: {
				mask1 = 113;
				break;
			}
			case 73: {
				mask1 = 177;
				break;
			}
			case 74: {
				mask1 = 223;
				break;
			}
			case 75: {
				mask1 = 142;
				break;
			}
			case 76: {
				mask1 = 154;
				break;
			}
			case 77: {
				mask1 = 174;
				break;
			}
			case 78: {
				mask1 = 64;
				break;
			}
			case 79: {
				mask1 = 242;
				break;
			}
			case 80: {
				mask1 = 249;
				break;
			}
			case 81: {
				mask1 = 106;
				break;
			}
			case 82: {
				mask1 = 110;
				break;
			}
			case 83: {
				mask1 = 191;
				break;
			}
			case 84: {
				mask1 = 33;
				break;
			}
			case 85: {
				mask1 = 201;
				break;
			}
			case 86: {
				mask1 = 181;
				break;
			}
			case 87: {
				mask1 = 81;
				break;
			}
			case 88: {
				mask1 = 43;
				break;
			}
			case 89: {
				mask1 = 210;
				break;
			}
			case 90: {
				mask1 = 46;
				break;
			}
			case 91: {
				mask1 = 222;
				break;
			}
			case 92: {
				mask1 = 173;
				break;
			}
			case 93: {
				mask1 = 141;
				break;
			}
			case 94: {
				mask1 = 206;
				break;
			}
			case 95: {
				mask1 = 199;
				break;
			}
			case 96: {
				mask1 = 253;
				break;
			}
			case 97: {
				mask1 = 104;
				break;
			}
			case 98: {
				mask1 = 198;
				break;
			}
			case 99: {
				mask1 = 187;
				break;
			}
			case 100: {
				mask1 = 170;
				break;
			}
			case 101: {
				mask1 = 22;
				break;
			}
			case 102: {
				mask1 = 247;
				break;
			}
			case 103: {
				mask1 = 21;
				break;
			}
			case 104: {
				mask1 = 28;
				break;
			}
			case 105: {
				mask1 = 209;
				break;
			}
			case 106: {
				mask1 = 87;
				break;
			}
			case 107: {
				mask1 = 134;
				break;
			}
			case 108: {
				mask1 = 144;
				break;
			}
			case 109: {
				mask1 = 91;
				break;
			}
			case 110: {
				mask1 = 224;
				break;
			}
			case 111: {
				mask1 = 232;
				break;
			}
			case 112: {
				mask1 = 196;
				break;
			}
			case 113: {
				mask1 = 98;
				break;
			}
			case 114: {
				mask1 = 237;
				break;
			}
			case 115: {
				mask1 = 17;
				break;
			}
			case 116: {
				mask1 = 203;
				break;
			}
			case 117: {
				mask1 = 69;
				break;
			}
			case 118: {
				mask1 = 24;
				break;
			}
			case 119: {
				mask1 = 241;
				break;
			}
			case 120: {
				mask1 = 212;
				break;
			}
			case 121: {
				mask1 = 74;
				break;
			}
			case 122: {
				mask1 = 225;
				break;
			}
			case 123: {
				mask1 = 73;
				break;
			}
			case 124: {
				mask1 = 235;
				break;
			}
			case 125: {
				mask1 = 26;
				break;
			}
			case 126: {
				mask1 = 114;
				break;
			}
			case 127: {
				mask1 = 35;
				break;
			}
			case 128: {
				mask1 = 55;
				break;
			}
			case 129: {
				mask1 = 151;
				break;
			}
			case 130: {
				mask1 = 147;
				break;
			}
			case 131: {
				mask1 = 171;
				break;
			}
			case 132: {
				mask1 = 136;
				break;
			}
			case 133: {
				mask1 = 38;
				break;
			}
			case 134: {
				mask1 = 167;
				break;
			}
			case 135: {
				mask1 = 68;
				break;
			}
			case 136: {
				mask1 = 67;
				break;
			}
			case 137: {
				mask1 = 244;
				break;
			}
			case 138: {
				mask1 = 131;
				break;
			}
			case 139: {
				mask1 = 29;
				break;
			}
			case 140: {
				mask1 = 194;
				break;
			}
			case 141: {
				mask1 = 158;
				break;
			}
			case 142: {
				mask1 = 179;
				break;
			}
			case 143: {
				mask1 = 9;
				break;
			}
			case 144: {
				mask1 = 78;
				break;
			}
			case 145: {
				mask1 = 118;
				break;
			}
			case 146: {
				mask1 = 248;
				break;
			}
			case 147: {
				mask1 = 108;
				break;
			}
			case 148: {
				mask1 = 72;
				break;
			}
			case 149: {
				mask1 = 216;
				break;
			}
			case 150: {
				mask1 = 172;
				break;
			}
			case 151: {
				mask1 = 153;
				break;
			}
			case 152: {
				mask1 = 96;
				break;
			}
			case 153: {
				mask1 = 143;
				break;
			}
			case 154: {
				mask1 = 140;
				break;
			}
			case 155: {
				mask1 = 11;
				break;
			}
			case 156: {
				mask1 = 77;
				break;
			}
			case 157: {
				mask1 = 149;
				break;
			}
			case 158: {
				mask1 = 121;
				break;
			}
			case 159: {
				mask1 = 37;
				break;
			}
			case 160: {
				mask1 = 165;
				break;
			}
			case 161: {
				mask1 = 217;
				break;
			}
			case 162: {
				mask1 = 61;
				break;
			}
			case 163: {
				mask1 = 99;
				break;
			}
			case 164: {
				mask1 = 130;
				break;
			}
			case 165: {
				mask1 = 75;
				break;
			}
			case 166: {
				mask1 = 56;
				break;
			}
			case 167: {
				mask1 = 25;
				break;
			}
			case 168: {
				mask1 = 23;
				break;
			}
			case 169: {
				mask1 = 76;
				break;
			}
			case 170: {
				mask1 = 254;
				break;
			}
			case 171: {
				mask1 = 101;
				break;
			}
			case 172: {
				mask1 = 152;
				break;
			}
			case 173: {
				mask1 = 137;
				break;
			}
			case 174: {
				mask1 = 250;
				break;
			}
			case 175: {
				mask1 = 41;
				break;
			}
			case 176: {
				mask1 = 132;
				break;
			}
			case 177: {
				mask1 = 70;
				break;
			}
			case 178: {
				mask1 = 40;
				break;
			}
			case 179: {
				mask1 = 7;
				break;
			}
			case 180: {
				mask1 = 122;
				break;
			}
			case 181: {
				mask1 = 103;
				break;
			}
			case 182: {
				mask1 = 188;
				break;
			}
			case 183: {
				mask1 = 112;
				break;
			}
			case 184: {
				mask1 = 219;
				break;
			}
			case 185: {
				mask1 = 125;
				break;
			}
			case 186: {
				mask1 = 92;
				break;
			}
			case 187: {
				mask1 = 180;
				break;
			}
			case 188: {
				mask1 = 18;
				break;
			}
			case 189: {
				mask1 = 135;
				break;
			}
			case 190: {
				mask1 = 79;
				break;
			}
			case 191: {
				mask1 = 185;
				break;
			}
			case 192: {
				mask1 = 133;
				break;
			}
			case 193: {
				mask1 = 205;
				break;
			}
			case 194: {
				mask1 = 86;
				break;
			}
			case 195: {
				mask1 = 161;
				break;
			}
			case 196: {
				mask1 = 8;
				break;
			}
			case 197: {
				mask1 = 47;
				break;
			}
			case 198: {
				mask1 = 6;
				break;
			}
			case 199: {
				mask1 = 107;
				break;
			}
			case 200: {
				mask1 = 71;
				break;
			}
			case 201: {
				mask1 = 4;
				break;
			}
			case 202: {
				mask1 = 3;
				break;
			}
			case 203: {
				mask1 = 234;
				break;
			}
			case 204: {
				mask1 = 62;
				break;
			}
			case 205: {
				mask1 = 255;
				break;
			}
			case 206: {
				mask1 = 65;
				break;
			}
			case 207: {
				mask1 = 226;
				break;
			}
			case 208: {
				mask1 = 220;
				break;
			}
			case 209: {
				mask1 = 213;
				break;
			}
			case 210: {
				mask1 = 53;
				break;
			}
			case 211: {
				mask1 = 207;
				break;
			}
			case 212: {
				mask1 = 251;
				break;
			}
			case 213: {
				mask1 = 12;
				break;
			}
			case 214: {
				mask1 = 30;
				break;
			}
			case 215: {
				mask1 = 36;
				break;
			}
			case 216: {
				mask1 = 57;
				break;
			}
			case 217: {
				mask1 = 116;
				break;
			}
			case 218: {
				mask1 = 93;
				break;
			}
			case 219: {
				mask1 = 119;
				break;
			}
			case 220: {
				mask1 = 238;
				break;
			}
			case 221: {
				mask1 = 156;
				break;
			}
			case 222: {
				mask1 = 208;
				break;
			}
			case 223: {
				mask1 = 59;
				break;
			}
			case 224: {
				mask1 = 148;
				break;
			}
			case 225: {
				mask1 = 85;
				break;
			}
			case 226: {
				mask1 = 88;
				break;
			}
			case 227: {
				mask1 = 32;
				break;
			}
			case 228: {
				mask1 = 19;
				break;
			}
			case 229: {
				mask1 = 63;
				break;
			}
			case 230: {
				mask1 = 42;
				break;
			}
			case 231: {
				mask1 = 15;
				break;
			}
			case 232: {
				mask1 = 117;
				break;
			}
			case 233: {
				mask1 = 5;
				break;
			}
			case 234: {
				mask1 = 200;
				break;
			}
			case 235: {
				mask1 = 221;
				break;
			}
			case 236: {
				mask1 = 95;
				break;
			}
			case 237: {
				mask1 = 146;
				break;
			}
			case 238: {
				mask1 = 127;
				break;
			}
			case 239: {
				mask1 = 111;
				break;
			}
			case 240: {
				mask1 = 155;
				break;
			}
			case 241: {
				mask1 = 39;
				break;
			}
			case 242: {
				mask1 = 105;
				break;
			}
			case 243: {
				mask1 = 52;
				break;
			}
			case 244: {
				mask1 = 231;
				break;
			}
			case 245: {
				mask1 = 189;
				break;
			}
			case 246: {
				mask1 = 162;
				break;
			}
			case 247: {
				mask1 = 128;
				break;
			}
			case 248: {
				mask1 = 190;
				break;
			}
			case 249: {
				mask1 = 13;
				break;
			}
			case 250: {
				mask1 = 45;
				break;
			}
			case 251: {
				mask1 = 169;
				break;
			}
			case 252: {
				mask1 = 245;
				break;
			}
			case 253: {
				mask1 = 233;
				break;
			}
			case 254: {
				mask1 = 60;
				break;
			}
		}
		// k1 is the seed's low byte minus the mask, wrapped into 0 to 255. A low byte of 32 with
		// mask 97 gives -65, which becomes 191.
		int k1 = (seed & 0xff) - mask1;
		if (k1 < 0) {
			k1 += 256;
		}
		// k2 is built the same way from bits 8 to 15 of the seed. The & 0xffff keeps negative
		// seeds to those 16 bits before the shift.
		int k2 = ((seed & 0xffff) >>> 8) - mask1;
		if (k2 < 0) {
			k2 += 256;
		}
		// Even positions are unmasked with k1 and odd positions with k2. Each key then evolves
		// from the character just produced.
		for (int i = 0; i < chars.length; i++) {
			if (i % 2 == 0) {
				chars[i] ^= k1;
				// Masked to eight bits, the shift pair rotates the key right by 3, so 1 becomes
				// 32. The result is then XORed with the newly unmasked character.
				k1 = (k1 >>> 3 | k1 << 5) ^ chars[i];
				k1 &= 0xff;
			} else {
				chars[i] ^= k2;
				k2 = (k2 >>> 3 | k2 << 5) ^ chars[i];
				k2 &= 0xff;
			}
		}
		// The result is interned and cached, so later calls with the same key return the same
		// String instance.
		localDecoded[index] = new String(chars).intern();
		return localDecoded[index];
	}

	/**
	 * Holds the stored entries, filled once by the static initializer. Its indexes match those of
	 * decodedStrings3.
	 */
	private static final String[] encodedStrings3;
	/**
	 * Caches decoded text, one slot for each stored entry, and fills lazily in decodeString3.
	 */
	private static final String[] decodedStrings3;
	// Splits the two packed data blocks into length-prefixed segments and unmasks each one.
	static {
		// Holds up to 144 segments from both blocks. count is the next free slot.
		final String[] strings = new String[144];
		int count = 0;
		String data = "";
		int len = data.length();
		// The first segment's length comes from this char constant rather than from the data.
		char segmentLength = '$';
		// pos starts at -1 because each pass increments it first. That steps over the length
		// character in front of every later segment.
		int pos = -1;
		int partKey = 116;
		boolean secondPart = false;
		while (true) {
			pos++;
			final char[] chars = data.substring(pos, pos + segmentLength).toCharArray();
			int i = 0;
			do {
				int mask;
				// Each character is XORed with partKey ^ mask, where mask cycles through seven
				// fixed values and restarts with every segment. For the first character with
				// partKey 116, that is 116 ^ 3 = 119.
				switch (i % 7) {
					case 0:
						mask = 3;
						break;
					case 1:
						mask = 47;
						break;
					case 2:
						mask = 1;
						break;
					case 3:
						mask = 24;
						break;
					case 4:
						mask = 50;
						break;
					case 5:
						mask = 32;
						break;
					default:
						mask = 59;
						break;
				}
				chars[i] = (char) (chars[i] ^ (partKey ^ mask));
				i++;
			} while (i < chars.length);
			// Segments are stored in the order found, so the table index is the segment's position
			// across both blocks.
			strings[count++] = new String(chars).intern();
			// After a segment, pos points at the next length character. If that is still inside
			// the block, the character is read as the next length and the loop goes on.
			if ((pos += segmentLength) < len) {
				segmentLength = data.charAt(pos);
				continue;
			}
			// The first block's end switches to the second block, with its own partKey and
			// first-segment length. The second block's end stops the loop.
			if (secondPart) {
				break;
			}
			data = "";
			len = data.length();
			segmentLength = ')';
			pos = -1;
			partKey = 91;
			secondPart = true;
		}
		encodedStrings3 = strings;
		// The cache starts empty and is the same size as the stored table, so every index
		// decodeString3 accepts fits both arrays.
		decodedStrings3 = new String[144];
	}
}
