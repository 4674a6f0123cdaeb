package net;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A setting holding one text value, picked out of a list of offered ones or typed in. */
public class ModeSetting implements Holder5<String> {
    private String value;
    private List<String> options = new ArrayList<>();

    public ModeSetting(String value) {
        this.value = value;
    }

    @Override
    public String get() {
        return this.value;
    }

    @Override
    public void set(String value) {
        this.value = value;
    }

    public List<String> getOptions() {
        return this.options;
    }

    public ModeSetting withOptions(String... options) {
        this.options = new ArrayList<>(Arrays.asList(options));
        return this;
    }

    /** Whether the value is this mode, ignoring case. */
    public boolean is(String mode) {
        return this.value != null && this.value.equalsIgnoreCase(mode);
    }
}
