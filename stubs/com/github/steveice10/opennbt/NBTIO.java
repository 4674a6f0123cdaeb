// Stand-in for the NBT library's NBTIO (the served NBT 1.0 lacks the members the files call): reads
// and writes one named tag in the NBT binary format (type byte, name, payload; big-endian through
// DataInput/DataOutput). Own code, written from the callers and the format.
package com.github.steveice10.opennbt;

import com.github.steveice10.opennbt.tag.builtin.ByteArrayTag;
import com.github.steveice10.opennbt.tag.builtin.ByteTag;
import com.github.steveice10.opennbt.tag.builtin.CompoundTag;
import com.github.steveice10.opennbt.tag.builtin.DoubleTag;
import com.github.steveice10.opennbt.tag.builtin.FloatTag;
import com.github.steveice10.opennbt.tag.builtin.IntArrayTag;
import com.github.steveice10.opennbt.tag.builtin.IntTag;
import com.github.steveice10.opennbt.tag.builtin.ListTag;
import com.github.steveice10.opennbt.tag.builtin.LongArrayTag;
import com.github.steveice10.opennbt.tag.builtin.LongTag;
import com.github.steveice10.opennbt.tag.builtin.ShortTag;
import com.github.steveice10.opennbt.tag.builtin.StringTag;
import com.github.steveice10.opennbt.tag.builtin.Tag;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.UncheckedIOException;

public class NBTIO {
    // Returns null for an end tag (type 0). I/O faults come out as UncheckedIOException.
    public static Tag readTag(DataInput in) {
        try {
            int id = in.readUnsignedByte();
            if (id == 0) {
                return null;
            }
            Tag tag = createTag(id, in.readUTF());
            tag.read(in);
            return tag;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // A null tag is written as an end tag.
    public static void writeTag(DataOutput out, Tag tag) {
        try {
            if (tag == null) {
                out.writeByte(0);
                return;
            }
            out.writeByte(tag.getId());
            out.writeUTF(tag.getName());
            tag.write(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // An empty tag of the given type byte.
    public static Tag createTag(int id, String name) throws IOException {
        switch (id) {
            case 1: return new ByteTag(name);
            case 2: return new ShortTag(name);
            case 3: return new IntTag(name);
            case 4: return new LongTag(name);
            case 5: return new FloatTag(name);
            case 6: return new DoubleTag(name);
            case 7: return new ByteArrayTag(name);
            case 8: return new StringTag(name);
            case 9: return new ListTag(name);
            case 10: return new CompoundTag(name);
            case 11: return new IntArrayTag(name);
            case 12: return new LongArrayTag(name);
            default: throw new IOException("Unknown NBT tag type " + id);
        }
    }
}
