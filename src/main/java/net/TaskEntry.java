package net;

/**
 * An entry of a TaskList; the repository uses no member of it.
 */
class TaskEntry {
}
