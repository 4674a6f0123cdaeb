package net;

/**
 * A named uniform of a shader program. assign looks its location up in the program and forgets
 * the value last sent (reset); the location is -1 while the program has no such uniform.
 */
public abstract class OptionBase {
    private final String name;
    private int index = -1;

    public OptionBase(String name) {
        this.name = name;
    }

    public String getKey() {
        return this.name;
    }

    public int getIndex() {
        return this.index;
    }

    public void assign(int program) {
        this.index = ArbShaderBackend.getUniformLocation(program, this.name);
        this.reset();
    }

    public boolean isActive() {
        return this.index >= 0;
    }

    protected abstract void reset();
}
