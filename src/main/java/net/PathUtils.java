/*
 * Static forwards to java.nio.file.Path methods. getFileName and getParent can return null, for a
 * root path for example.
 */
package net;

import java.io.File;
import java.nio.file.Path;

/**
 * Utils for Paths
 */
public class PathUtils {

	public static Path getFileName(Path path) {
		return path.getFileName();
	}

	public static Path resolvePath(Path path,String name) {
		// An absolute name is returned as is, and an empty name returns path unchanged.
		return path.resolve(name);
	}

	public static Path toAbsolute(Path path) {
		return path.toAbsolutePath();
	}

	public static Path getParent(Path path) {
		return path.getParent();
	}

	public static File toFile(Path path) {
		return path.toFile();
	}

	public static Path resolveSibling(Path path, String name){
		return path.resolveSibling(name);
	}
}
