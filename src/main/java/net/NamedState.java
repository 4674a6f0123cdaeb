package net;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The settings text of a world, read as JSON whose keys are the field names of
 * GenerationSettings. Empty or unreadable text gives the defaults.
 */
public class NamedState {
	private static final Gson GSON = new Gson();
	private GenerationSettings settings;

	private NamedState(GenerationSettings settings) {
		this.settings = settings;
	}

	public static NamedState fromName(String name) {
		if (name == null || name.isEmpty()) {
			return new NamedState(new GenerationSettings());
		}
		try {
			GenerationSettings settings = GSON.fromJson(name, GenerationSettings.class);
			return new NamedState(settings != null ? settings : new GenerationSettings());
		} catch (JsonParseException e) {
			return new NamedState(new GenerationSettings());
		}
	}

	public GenerationSettings resolve() {
		return this.settings;
	}

	public void clear() {
		this.settings = new GenerationSettings();
	}
}
