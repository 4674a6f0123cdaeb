package net;

/**
 * The owner of an ExtensionFilter; the repository uses no member of it.
 */
class FileScanner {
}
