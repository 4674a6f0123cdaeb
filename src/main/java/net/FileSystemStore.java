/*
 * Serves resources as plain files under the root directory inherited from ResourceBase. Each key
 * is resolved as a path relative to that root, and both the existence check and the buffered read
 * use that same path. keys() instead lists the subdirectories of one fixed child directory of
 * root.
 */
package net;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.io.filefilter.DirectoryFileFilter;

public class FileSystemStore extends ResourceBase {
	/**
	 * Name of the child directory of root whose subdirectories keys() enumerates; set once in the
	 * static block.
	 */
	private static final String directoryName;

	static {
		final char[] value = "".toCharArray();
		for (int arraySize = value.length, i = 0; i < arraySize; ++i) {
			value[i] ^= (char) ('S' ^ ((i % 7 == 0) ? 26
					: ((i % 7 == 1) ? 115
							: ((i % 7 == 2) ? 34
									: ((i % 7 == 3) ? 63
											: ((i % 7 == 4) ? 31
													: ((i % 7 == 5) ? 63
															: 111)))))));
		}
		directoryName = new String(value).intern();
	}

	public FileSystemStore(final File baseDir) {
		super(baseDir);
	}

	@Override
	protected InputStream openInputStream(final String key) throws IOException {
		// The caller owns and must close the returned stream; a missing file makes FileInputStream
		// throw FileNotFoundException.
		return new BufferedInputStream(new FileInputStream(new File(this.root, key)));
	}

	@Override
	protected boolean exists(final String key) {
		return FileHelper.exists(new File(this.root, key));
	}

	@Override
	public Set<String> keys() {
		final Set<String> learnKnown = SetFactory.newHashSet();
		final File key = new File(this.root, FileSystemStore.directoryName);
		// If the directory is absent or is a plain file, no names are added and an empty set is
		// returned.
		if (FileHelper.isDirectory(key)) {
			for (final File value : FileHelper.listFiles(key, DirectoryFileFilter.DIRECTORY)) {
				final String name = this.relativePath(key, value);
				// names that are not all lower case are reported instead of listed
				if (!name.equals(StringUtils2.toLowerCase(name))) {
					this.reportInvalidName(name);
				} else {
					// Passes the range 0 to length minus one, so a 5-character name keeps its
					// first 4; the set collapses duplicates.
					SetOps.add(learnKnown,
							StringUtils2.substringBetween(name, 0, StringUtils2.length(name) - 1));
				}
			}
		}
		return learnKnown;
	}
}
