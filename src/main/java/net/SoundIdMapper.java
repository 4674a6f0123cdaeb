package net;

/**
 * The sound packets of a protocol, registered through AxHelper. The repository holds no sound id
 * list for its versions, so sound ids stay as they are.
 */
public class SoundIdMapper {
    final Registry4 protocol;

    public SoundIdMapper(Registry4 protocol) {
        this.protocol = protocol;
    }
}
