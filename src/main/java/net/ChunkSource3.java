/*
 * Interface for a source that exposes its list of section renderers and its parent chat component.
 */
package net;

import java.util.List;

public interface ChunkSource3 {
	List<SceneRenderer> getSections();
	ChatComponent getParent();
}
