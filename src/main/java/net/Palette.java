package net;

/**
 * The wire value types an entity data entry can be written as, under the names the metadata
 * rewriting compares them by; NonExistent marks an entry the version does not carry.
 */
public interface Palette {
    TagType Byte = TagType.Byte;
    TagType Short = TagType.Short;
    TagType Int = TagType.Int;
    TagType String = TagType.String;
    TagType NonExistent = TagType.NonExistent;

    DataKey getKey();
}
