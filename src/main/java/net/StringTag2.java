package net;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class StringTag2 extends Tag2 {
    private String data;

    StringTag2() {
        this.data = "";
    }

    public StringTag2(String data) {
        this.data = data;
    }

    @Override
    void write(DataOutput output) throws IOException {
        output.writeUTF(this.data);
    }

    @Override
    void load(DataInput input, int depth, ReadLimiter limiter) throws IOException {
        this.data = input.readUTF();
        ValueSetHelper.applyLong(limiter, 64L + 16L * this.data.length());
    }

    @Override
    public byte getTypeId() {
        return 8;
    }

    @Override
    public String toString() {
        return "\"" + this.data.replace("\"", "\\\"") + "\"";
    }

    @Override
    public Tag2 copy() {
        return new StringTag2(this.data);
    }

    @Override
    public boolean isEmpty() {
        return this.data.isEmpty();
    }

    @Override
    public boolean equals(Object object) {
        return super.equals(object) && this.data.equals(((StringTag2) object).data);
    }

    @Override
    public int hashCode() {
        return super.hashCode() ^ this.data.hashCode();
    }

    public String getString() {
        return this.data;
    }
}
